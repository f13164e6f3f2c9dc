/*
 * Reacts to map movement in BaiduMapActivity: when a drag or zoom starts it hides the soft
 * keyboard, and when the movement ends it reverse-geocodes the new map centre.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

final class MapStatusChangeHandler implements BaiduMap.OnMapStatusChangeListener {
    final BaiduMapActivity activity;

    MapStatusChangeHandler(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public final void onMapStatusChangeFinish(MapStatus mapStatus) {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // mapStatus.target is the map centre after the movement, so the geocode describes what now
        // sits in the middle.
        reverseGeoCodeOption.location(mapStatus.target);
        // This clears pickingLocation before the lookup, in the same way as LocationReceiver.
        activity.pickingLocation = false;
        activity.geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public final void onMapStatusChangeStart(MapStatus mapStatus) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
