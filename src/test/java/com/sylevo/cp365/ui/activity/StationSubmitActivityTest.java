/*
 * Fills in StationSubmitActivity against the TestServer rule's server and then inspects the
 * station row it stores. The helpers cover the shared steps: openForm waits for the lottery lists,
 * pickFirstLottery lays out the dialog's list and ticks an entry, and takePicture writes a JPEG to
 * the form's picPath before delivering the camera result. One test applies as newowner with a map
 * location and checks the stored fields and the screens opened next. Another edits a rejected
 * station, and a third sets fields directly to see which ones gate the submit button.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import stub.server.State;
import stub.server.StationMethods;

/**
 * Applying for a station and editing a rejected one, through StationSubmitActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StationSubmitActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /** Opens the form that the personal page starts for the user, once the lottery kinds are in. */
    static StationSubmitActivity openForm(Intent intent) throws Exception {
        // The intent may be null, as in the last test, and the form still opens for a new
        // application.
        final StationSubmitActivity form = Robolectric.buildActivity(StationSubmitActivity.class, intent).setup().get();
        // sportsLotteries is filled from a request, so nothing is ticked and no button state is
        // expected until it is non-empty.
        waitFor(() -> !form.sportsLotteries.isEmpty());
        return form;
    }

    static void waitForButton(final StationSubmitActivity form, final boolean enabled) throws Exception {
        // The button state is updated asynchronously, so the tests poll for it instead of reading
        // it once.
        waitFor(() -> form.btn_submit.isEnabled() == enabled);
    }

    /** Ticks the first lottery of the welfare or sports dialog and confirms it. */
    static void pickFirstLottery(StationSubmitActivity form, View kind) {
        // Clicking the kind label opens the dialog that holds lotteryRecycler.
        kind.performClick();
        RecyclerView list = form.lotteryRecycler;
        // A RecyclerView creates no children until it is measured and laid out, so a 600 × 600
        // pass is forced before getChildAt(0) can return a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        list.getChildAt(0).performClick();
        form.confirmBtn.performClick();
    }

    /** Takes the certificate "with the camera": the camera writes its picture into the file that the form gave it. */
    static void takePicture(StationSubmitActivity form) throws Exception {
        // Idles first so the click debounce lets the upload tap through.
        ShadowLooper.idleMainLooper();
        form.btn_upload.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 of the choice dialog is the entry that starts the camera intent taken below.
        choice.getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(form).getNextStartedActivity();
        // A 64 × 48 solid-colour bitmap saved as JPEG at quality 90 is written to picPath before
        // receiveResult, so the file exists when the form handles the result.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(form.picPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty because the picture is already in the file.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void newStationIsSentForAuditWithItsPictureAndPlace() throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        person.findViewById(R.id.personinfo_ll_mylotterystationinfo).performClick();
        Intent next = shadowOf(person).getNextStartedActivity();
        assertEquals(StationSubmitActivity.class.getName(), next.getComponent().getClassName());
        final StationSubmitActivity form = openForm(next);
        // Clears anything started during setup, so the next getNextStartedActivity returns the map
        // screen.
        shadowOf(form).clearNextStartedActivities();

        form.findViewById(R.id.stationsubmit_btn_agreeprotocal).performClick();
        pickFirstLottery(form, form.fulilotterytv);
        assertEquals("双色球", form.fulilotterytv.getText().toString());
        form.et_phonenum.setText("13700137000");
        form.et_stationnum.setText("61010002");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.stationsubmit_rl_locate).performClick();
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());
        // The map result gives latitude under "Lan" and longitude under "Lon", plus place names;
        // the stored latitude_longitude puts longitude first, so 34.26 and 108.94 become
        // "108.94,34.26".
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("Lan", 34.26).putExtra("Lon", 108.94)
                .putExtra("name", "钟楼").putExtra("province", "陕西省").putExtra("city", "西安市").putExtra("district", "碑林区"));
        takePicture(form);
        waitForButton(form, true);
        ShadowLooper.idleMainLooper();
        form.btn_submit.performClick();
        // Finishing the form marks the submit as done, after which the server row can be read.
        waitFor(() -> form.isFinishing());

        JsonObject station = standIn.server.state.find("stations", "username", "newowner");
        // A new application is stored with audit "0", waiting for review.
        assertEquals("0", State.text(station, "audit"));
        assertEquals("0", State.text(station, "lottery"));
        assertEquals("001", State.text(station, "lottery_id"));
        assertEquals("61010002", State.text(station, "merchant_no"));
        assertEquals("108.94,34.26", State.text(station, "latitude_longitude"));
        assertEquals("碑林区", State.text(station, "distict"));
        // The uploaded certificate is stored under the server's /upload/ path.
        assertTrue(State.text(station, "certificate_url").startsWith(standIn.server.baseUrl() + "/upload/"));
        // After the submit the form starts LoginSaveIntentService and opens MyAccountActivity.
        assertEquals(LoginSaveIntentService.class.getName(), shadowOf(form).getNextStartedService().getComponent().getClassName());
        assertEquals(MyAccountActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectedStationIsEditedAndGoesBackToAudit() throws Exception {
        StationMethods.audit(standIn.server.state, "stationmaster", 2);
        // Giving the rejected station an old certificate URL lets the test show that the new
        // upload replaces it.
        standIn.server.state.find("stations", "username", "stationmaster").addProperty("certificate_url", standIn.server.baseUrl() + "/upload/old.jpg");
        LoginActivityTest.logIn("stationmaster", "abc123");
        final StationInfoActivity info = Robolectric.buildActivity(StationInfoActivity.class).setup().get();
        waitFor(() -> info.stationInfo != null);
        info.btn_editinfo.performClick();
        final StationSubmitActivity form = openForm(shadowOf(info).getNextStartedActivity());

        assertEquals("61010001", form.et_stationnum.getText().toString());
        // The edit form is prefilled from the passed record, with welfare lottery names joined by
        // two spaces.
        assertEquals("双色球  福彩3D  七乐彩", form.fulilotterytv.getText().toString());
        form.et_phonenum.setText("13700137001");
        takePicture(form);
        waitForButton(form, true);
        ShadowLooper.idleMainLooper();
        form.btn_submit.performClick();
        waitFor(() -> form.isFinishing());

        JsonObject station = standIn.server.state.find("stations", "username", "stationmaster");
        assertEquals("0", State.text(station, "audit"));
        assertEquals("13700137001", State.text(station, "phone"));
        // The location is not touched in this test, so the row keeps the coordinates it already
        // had.
        assertEquals("108.947,34.259", State.text(station, "latitude_longitude"));
        assertFalse(State.text(station, "certificate_url").endsWith("/old.jpg"));
        // On the edit path the form returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void submitNeedsPhoneAddressPictureAndPlaceAndAStationNumberForWelfare() throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        StationSubmitActivity form = openForm(null);
        waitForButton(form, false);
        // The fields are set directly instead of through the dialogs and the camera, because only
        // the button state is checked; picPath needs only a name here.
        form.picPath = "certificate.jpg";
        form.latitude = 34.26;
        form.longitude = 108.94;
        form.et_address.setText("钟楼");
        form.sportsLotteries.get(0).isChecked = true;
        form.et_phonenum.setText("13700137000");
        waitForButton(form, true);

        // Ticking the model directly does not notify the form, so refreshState is called; with a
        // welfare lottery ticked, the button stays off until a station number is typed.
        form.welfareLotteries.get(0).isChecked = true;
        form.refreshState();
        waitForButton(form, false);
        form.et_stationnum.setText("61010002");
        waitForButton(form, true);
        // Clearing the phone number disables the button again.
        form.et_phonenum.setText("");
        waitForButton(form, false);
    }
}
