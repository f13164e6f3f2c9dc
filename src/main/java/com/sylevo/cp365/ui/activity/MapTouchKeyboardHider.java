/*
 * Hides the soft keyboard on every touch of the map in BaiduMapActivity; using the decor view's
 * window token means this works even when no view has focus.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.map.BaiduMap;

final class MapTouchKeyboardHider implements BaiduMap.OnMapTouchListener {
    final BaiduMapActivity activity;

    MapTouchKeyboardHider(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
