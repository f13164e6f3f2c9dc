/*
 * Exercises BetRecordInfoActivity against TestServer. The server's state keeps orders, bets,
 * tickets and urges as JSON rows that the tests both seed and read back. Each test logs in as
 * stationmaster, waits for the dashboard to start, then opens an order the way the lists do.
 * Actions on the screen change the order's status on the server, and the tests check that status
 * along with the buttons' text and enabled state. The last test checks LotteryUtils' bet-number
 * splitting on its own.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.account.LotteryUtils;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.o2o.master.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * One order in detail against the stand-in server: accept, grab, reject, ticket photo and finish,
 * back out, the urge reply, the split tickets and the picture preview.
 */
@RunWith(RobolectricTestRunner.class)
public class BetRecordInfoActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    @Before
    public void logIn() throws Exception {
        LoginActivity login = LoginActivityTest.logIn("stationmaster", "abc123");
        // Log-in opens the dashboard; the screens below are opened as its lists open them.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    JsonObject order(String id) {
        // Used both to read an order after an action and to set properties on it before a screen
        // loads it.
        return standIn.server.state.find("orders", "id", id);
    }

    /** Opens the detail as the order lists do, once the bet is drawn. */
    BetRecordInfoActivity open(String id) throws Exception {
        // Gson maps the server row into OrderInfo, so createIntent receives the object the lists
        // would pass.
        OrderInfo info = new Gson().fromJson(order(id), OrderInfo.class);
        Intent intent = BetRecordInfoActivity.createIntent(CaiboApp.getInstance(), info.getOrderid(), info);
        BetRecordInfoActivity activity = Robolectric.buildActivity(BetRecordInfoActivity.class, intent).setup().get();
        // The screen is ready once the bet detail has arrived and at least one row of bet content
        // is drawn. The tests read the buttons only after this.
        waitFor(() -> activity.betDetail != null && activity.betContentListLayout.getChildCount() > 0);
        return activity;
    }

    static void confirmAlarm() throws Exception {
        // waitFor idles the main looper between checks, so a dialog shown after a reply still
        // turns up here before its OK is pressed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlarmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.control_alarmdialog_ok).performClick();
    }

    @Test
    public void acceptThenPhotographTheTicketAndFinish() throws Exception {
        BetRecordInfoActivity activity = open("5001");
        // In the number-lottery draw layout, the first ball reads 05, taken from the seeded draw
        // for order 5001.
        LinearLayout drawBalls = (LinearLayout) activity.kaijiangContentLayout.findViewById(R.id.shuzicai_ball_left);
        assertEquals("05", ((Button) drawBalls.getChildAt(0)).getText().toString());
        assertEquals("受理", activity.rightButton.getText().toString());

        // Accepting leaves the order at status 2 on the server. The left button becomes the
        // ticket-photo action, and the right button stays disabled until a photo is chosen.
        activity.rightButton.performClick();
        waitFor(() -> "出票拍照".equals(activity.leftButton.getText().toString()));
        assertEquals(2, order("5001").get("status").getAsInt());
        assertFalse(activity.rightButton.isEnabled());

        activity.leftButton.performClick();
        confirmAlarm();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the source list starts an activity for result. Its intent is kept so the photo
        // can be delivered as the answer to that request.
        shadowOf(source.getListView()).performItemClick(1);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "ticket.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small real JPEG is written to the cache directory, so the screen gets a decodable
            // file at the returned URI.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(activity.rightButton.isEnabled());

        activity.rightButton.performClick();
        // After finishing, the server holds status 4 and a picture path that contains /upload/.
        waitFor(activity::isFinishing);
        assertEquals(4, order("5001").get("status").getAsInt());
        assertTrue(order("5001").get("picture").getAsString().contains("/upload/"));
    }

    @Test
    public void grabAndRejectFollowTheOrderStatus() throws Exception {
        BetRecordInfoActivity grab = open("5002");
        assertEquals("抢约", grab.rightButton.getText().toString());
        // Order 5002 is offered for grabbing, so the left button is hidden (8 is View.GONE).
        assertEquals(8, grab.leftButton.getVisibility());
        grab.rightButton.performClick();
        // Grabbing leads to status 3, a right button reading 完成, and merchant_no 61010001 on the
        // order.
        waitFor(() -> order("5002").get("status").getAsInt() == 3 && "完成".equals(grab.rightButton.getText().toString()));
        assertEquals("61010001", order("5002").get("merchant_no").getAsString());

        BetRecordInfoActivity reject = open("5001");
        reject.leftButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(reject::isFinishing);
        assertEquals(1, order("5001").get("status").getAsInt());
        assertEquals("", order("5001").get("merchant_no").getAsString());
    }

    @Test
    public void backingOutNeedsAReasonOfAtMostForty() throws Exception {
        // Order 5003 gets the server's current time as its update time before the screen loads it.
        // The test then expects the back-out action on the right button.
        order("5003").addProperty("updatetime", stub.server.Wire.now());
        BetRecordInfoActivity activity = open("5003");
        waitFor(() -> "退约".equals(activity.rightButton.getText().toString()));

        activity.rightButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppCompatEditText reason = (AppCompatEditText) dialog.findViewById(R.id.backaboutorder_et_note);
        // 41 characters is one over the limit of 40, so the toast must appear.
        char[] longText = new char[41];
        Arrays.fill(longText, '票');
        reason.setText(new String(longText));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您输入的内容超出限制", ShadowToast.getTextOfLatestToast());
        // A status still at 2 shows that the over-long reason did not change the order.
        assertEquals(2, order("5003").get("status").getAsInt());

        reason.setText("机器故障，无法出票");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A reason within 40 characters is accepted. The status becomes 6, and the screen later
        // shows the reason text.
        waitFor(() -> "退约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, order("5003").get("status").getAsInt());
        waitFor(() -> "机器故障，无法出票".equals(activity.tv_backorderreason.getText().toString()));

    }

    @Test
    public void answeringTheUrgeLocksTheReplyButton() throws Exception {
        BetRecordInfoActivity activity = open("5003");
        // The reply button is enabled only after the urge for this order has loaded. After the
        // reply, the server's urge row for the order has replyStatus "0".
        waitFor(() -> activity.btn_replycuidan.isEnabled());
        assertEquals("回应催单", activity.btn_replycuidan.getText().toString());
        activity.btn_replycuidan.performClick();
        waitFor(() -> "已回应催单".equals(activity.btn_replycuidan.getText().toString()));
        assertFalse(activity.btn_replycuidan.isEnabled());
        assertEquals("0", standIn.server.state.find("urges", "orderid", "P20260101000003").get("replyStatus").getAsString());
    }

    @Test
    public void theMenuOpensALetterToTheCustomer() throws Exception {
        BetRecordInfoActivity activity = open("5001");
        // The menu item is passed in directly with RoboMenuItem, without inflating the options
        // menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.order_menu_sendowner));
        // peek leaves the start in place for the get on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SendLetterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void footballBetShowsOneRowPerMatchAndOpensTheSplitTickets() throws Exception {
        // Order 5001 is copied by re-parsing its JSON, so the new order 5100 can be changed
        // without touching the seeded row.
        JsonObject order = new JsonParser().parse(order("5001").toString()).getAsJsonObject();
        order.addProperty("id", "5100");
        order.addProperty("orderid", "P20260101000100");
        // lottery_type 201, together with the bet's playType 10 and chuangfa 2x1, is what the
        // screen shows below as 足球胜平负 and 2串1.
        order.addProperty("lottery_type", "201");
        order.addProperty("status", 4);
        order.addProperty("picture", "");
        standIn.server.state.rows("orders").add(order);
        JsonObject bet = new JsonParser().parse(standIn.server.state.find("bets", "orderid", "P20260101000001").toString()).getAsJsonObject();
        bet.addProperty("orderid", "P20260101000100");
        bet.addProperty("lotteryId", "201");
        bet.addProperty("playType", "10");
        bet.addProperty("chuangfa", "2x1");
        JsonArray codes = new JsonArray();
        // Two match rows in the semicolon-separated format that the screen parses into betItems.
        // The assertions below read the guest team and the dan flag from them.
        codes.add(new JsonPrimitive("周三001;曼联;0;0;2:1;胜;-;;胜,平;;2026-01-07 20:00;1.50 3.20 4.10;true;切尔西;英超;9001;-"));
        codes.add(new JsonPrimitive("周三002;皇马;-1;1;;-;-;;负;;2026-01-07 22:00;2.05 3.30 2.90;;巴萨;西甲;9002;-"));
        bet.add("betCodes", codes);
        standIn.server.state.rows("bets").add(bet);
        // 51 tickets is one more than the 50 the ticket list loads first, so the last ticket needs
        // a second page.
        for (int i = 0; i < 51; i++) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("orderid", "P20260101000100");
            ticket.addProperty("lotteryId", "201");
            ticket.addProperty("playType", "10");
            ticket.addProperty("betContent", "1:周三001:[胜]:曼联^0^切尔西/2:周三002:[负]:皇马^-1^巴萨_2x1");
            standIn.server.state.rows("tickets").add(ticket);
        }

        BetRecordInfoActivity activity = open("5100");
        assertEquals(2, activity.betItems.size());
        assertEquals("切尔西", activity.betItems.get(0).guestName);
        assertTrue(activity.betItems.get(1).isDan);
        assertEquals("足球胜平负", activity.playWayText.getText().toString());
        assertEquals("2串1", activity.chuangfaText.getText().toString());

        assertTrue(activity.zucai_betdetail_btn.isShown());
        activity.zucai_betdetail_btn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        MyBetDetailActivity tickets = Robolectric.buildActivity(MyBetDetailActivity.class, next).setup().get();
        waitFor(() -> tickets.tickets.size() == 50);
        // The RecyclerView is measured and laid out by hand, so it creates item views whose split
        // count can be read.
        tickets.mDetailRecyclerView.measure(0, 0);
        tickets.mDetailRecyclerView.layout(0, 0, 480, 2000);
        TextView split = (TextView) tickets.mDetailRecyclerView.getChildAt(0).findViewById(R.id.ticket_spiltnum);
        assertTrue(split.getText().length() > 0);
        MyBetDetailActivity.loadNextPage(tickets);
        waitFor(() -> tickets.tickets.size() == 51);
    }

    @Test
    public void theTicketPhotoOpensInThePreview() throws Exception {
        // The picture URL points under the server's upload path, and ticketstatus 2 shows as 出票正确.
        // The test waits for the photo area to become visible (0 is View.VISIBLE).
        order("5001").addProperty("picture", standIn.server.baseUrl() + "/upload/none.jpg");
        order("5001").addProperty("ticketstatus", "2");
        BetRecordInfoActivity activity = open("5001");
        waitFor(() -> activity.chupiao_Ll.getVisibility() == 0);
        assertEquals("出票正确", activity.ticketstatus.getText().toString());
        activity.picUrl_Img.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(standIn.server.baseUrl() + "/upload/none.jpg", preview.getStringExtra("imageurl"));
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertTrue(screen.photoView.isShown());
    }

    @Test
    public void betCodesSplitIntoBallsPerLottery() {
        // 双色球: red, blue, then the red count; 大乐透 splits at "_:_"; 排列三 positions at "*".
        assertEquals(Arrays.asList("01", "05", "12", "07", "3"), LotteryUtils.parseBetNumbers("01,05,12+07", "001", "复式"));
        assertEquals(Arrays.asList("02", "11", "04", "09", "2"), LotteryUtils.parseBetNumbers("02,11_:_04,09", "113", "单式"));
        // Each digit of a position becomes its own ball, and "|" marks where the next
        // "*"-separated position starts.
        assertEquals(Arrays.asList("1", "2", "|", "3", "|", "4"), LotteryUtils.parseBetNumbers("12*3*4", "108", "复式"));
        // Each character becomes one element, and "|" separates the comma-separated groups.
        assertEquals(Arrays.asList("大", "单", "|", "小", "双"), LotteryUtils.parseBetNumbers("大单,小双", "006", "大小单双"));
    }
}
