/*
 * Drives the location picker from StationSubmitActivity. The form's locate row starts
 * BaiduMapActivity, which lists places near the device or from a city search. Choosing one
 * finishes the map with a result, and handBack delivers that result so the form's address,
 * coordinates, city and district can be checked. Each test logs in as newowner before opening the
 * form.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylevo.cp365.TestServer;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking the station's place on the map for the application form: a place near the device's
 * location, or one found by a search in a city.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /** Opens the map from the form once the places near the device (at 天安门) are listed. */
    static BaiduMapActivity openMap(StationSubmitActivity form) throws Exception {
        // Earlier starts are cleared so that the next started activity read below is the map this
        // click opens.
        shadowOf(form).clearNextStartedActivities();
        // Pending main-looper work on the form runs before the click.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.stationsubmit_rl_locate).performClick();
        final BaiduMapActivity map = Robolectric.buildActivity(BaiduMapActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // The nearby search answers on other threads, so the result list is polled until it has
        // entries.
        waitFor(() -> !map.searchResults.isEmpty());
        return map;
    }

    /** Hands the map's result back to the form, as the system does when the map finishes. */
    static void handBack(StationSubmitActivity form, BaiduMapActivity map) {
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // receiveResult finds the form's original request from this intent, so the intent names
        // the same activity the form started.
        shadowOf(form).receiveResult(new Intent(form, BaiduMapActivity.class), Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    @Test
    public void aPlaceNearTheDeviceGoesIntoTheForm() throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        StationSubmitActivity form = StationSubmitActivityTest.openForm(null);
        BaiduMapActivity map = openMap(form);

        assertEquals("北京市", map.cityEdit.getText().toString());
        assertEquals("天安门", map.searchResults.get(0).name);
        // Position 1 picks the result after 天安门. The form then takes that place's name,
        // coordinates and district.
        map.searchResultListView.performItemClick(null, 1, 1);
        handBack(form, map);

        assertEquals("王府井百货大楼", form.et_address.getText().toString());
        // Coordinates are doubles and are compared to within 1e-6 degrees.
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
        // The suggestions are expected after a single looper idle, without waitFor.
        ShadowLooper.idleMainLooper();
        assertEquals("上海火车站", map.suggestions.get(0).name);
        map.suggestionListView.performItemClick(null, 0, 0);
        // The map finishes asynchronously after the pick, so its result is handed back only once
        // it is finishing.
        waitFor(() -> map.isFinishing());
        handBack(form, map);

        assertEquals("上海火车站", form.et_address.getText().toString());
        assertEquals("上海市", form.city);
        assertEquals("静安区", form.district);
    }
}
