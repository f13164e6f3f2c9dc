/*
 * Reaches StationInfoActivity the way a user does, through the personal page's "my station" row,
 * and waits for the station record to load. One test checks an approved station's labels, which
 * rows are visible and the account's passed flag. The other first sets the station's audit state
 * to 2 on the server. It then checks the rejected label, the hidden service row and the cleared
 * flag, and that the edit button passes the record to StationSubmitActivity.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.caibodata.StationInfo;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StationMethods;

/**
 * My station's record and its audit state, from the personal page through StationInfoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StationInfoActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /** Logs in, taps "my station" on the personal page and opens the screen that it starts. */
    StationInfoActivity openStationInfo() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // For a user who has a station, this row opens StationInfoActivity; a user without one
        // gets StationSubmitActivity in the submit tests.
        person.findViewById(R.id.personinfo_ll_mylotterystationinfo).performClick();
        Intent next = shadowOf(person).getNextStartedActivity();
        assertEquals(StationInfoActivity.class.getName(), next.getComponent().getClassName());
        final StationInfoActivity info = Robolectric.buildActivity(StationInfoActivity.class, next).setup().get();
        // stationInfo is filled by an asynchronous request, so no view is read before it arrives.
        waitFor(() -> info.stationInfo != null);
        return info;
    }

    @Test
    public void approvedStationShowsItsRecordAndTheServiceRow() throws Exception {
        StationInfoActivity info = openStationInfo();

        assertEquals("南大街1号", info.tv_address.getText().toString());
        assertEquals("审核通过", info.tv_checkstate.getText().toString());
        // Welfare lotteries are joined with an ideographic comma and a space, and ll_ticai is
        // hidden for this record.
        assertEquals("双色球\u3001 福彩3D\u3001 七乐彩", info.tv_fucai.getText().toString());
        assertEquals(View.GONE, info.ll_ticai.getVisibility());
        assertEquals("61010001", info.tv_stationno.getText().toString());
        // For an approved station the service row shows and the edit button is hidden.
        assertEquals(View.VISIBLE, info.ll_servicedail.getVisibility());
        assertEquals(View.GONE, info.btn_editinfo.getVisibility());
        assertTrue(CaiboApp.getInstance().getCurrentAccount().isStationPassed());
    }

    @Test
    public void rejectedStationOffersTheEditAndIsNoLongerPassed() throws Exception {
        // The audit value is changed in the server's state before login, so the record fetched
        // afterwards shows 审核未通过.
        StationMethods.audit(standIn.server.state, "stationmaster", 2);
        StationInfoActivity info = openStationInfo();

        assertEquals("审核未通过", info.tv_checkstate.getText().toString());
        assertEquals(View.GONE, info.ll_servicedail.getVisibility());
        // The fetch also updates the current account, so isStationPassed turns false.
        assertFalse(CaiboApp.getInstance().getCurrentAccount().isStationPassed());
        info.btn_editinfo.performClick();
        // Lets ButterKnife's debounce enable clicks again for the tests that follow.
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(StationSubmitActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the fetched record as a Parcelable under "stationinfo"; the
        // matching merchant number shows it is the same station.
        StationInfo passed = edit.getExtras().getParcelable("stationinfo");
        assertNotNull(passed);
        assertEquals("61010001", passed.getMerchantNo());
    }
}
