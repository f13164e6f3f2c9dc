package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stub.server.StandInServer;

/**
 * Picking the station's place on the map for the application form: a place near the device's
 * location, or one found by a search in a city.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = com.sylevo.cp365.TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the map from the form once the places near the device (at 天安门) are listed. */
    static BaiduMapActivity openMap(StationSubmitActivity form) throws Exception {
        shadowOf(form).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.stationsubmit_rl_locate).performClick();
        final BaiduMapActivity map = Robolectric.buildActivity(BaiduMapActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !map.searchResults.isEmpty();
            }
        });
        return map;
    }

    /** Hands the map's result back to the form, as the system does when the map finishes. */
    static void handBack(StationSubmitActivity form, BaiduMapActivity map) {
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        shadowOf(form).receiveResult(new Intent(form, BaiduMapActivity.class), Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    @Test
    public void aPlaceNearTheDeviceGoesIntoTheForm() throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        StationSubmitActivity form = StationSubmitActivityTest.openForm(null);
        BaiduMapActivity map = openMap(form);

        assertEquals("北京市", map.cityEdit.getText().toString());
        assertEquals("天安门", map.searchResults.get(0).name);
        map.searchResultListView.performItemClick(null, 1, 1);
        handBack(form, map);

        assertEquals("王府井百货大楼", form.et_address.getText().toString());
        assertEquals(39.920490, form.latitude, 1e-6);
        assertEquals(116.417020, form.longitude, 1e-6);
        assertEquals("东城区", form.district);
    }

    @Test
    public void aPlaceFoundInAnotherCityGoesIntoTheForm() throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        final StationSubmitActivity form = StationSubmitActivityTest.openForm(null);
        final BaiduMapActivity map = openMap(form);

        map.cityEdit.setText("上海市");
        map.searchEdit.setText("火车站");
        shadowOf(map).setCurrentFocus(map.searchEdit);
        map.searchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("上海火车站", map.suggestions.get(0).name);
        map.suggestionListView.performItemClick(null, 0, 0);
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.isFinishing();
            }
        });
        handBack(form, map);

        assertEquals("上海火车站", form.et_address.getText().toString());
        assertEquals("上海市", form.city);
        assertEquals("静安区", form.district);
    }
}
