/*
 * Returns a tapped map marker to whoever started GeoMapActivity. The marker's position and title
 * are stored on the activity and put into the result intent under "Lan", "Lon" and "Address", and
 * the activity finishes with RESULT_OK.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class GeoMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final GeoMapActivity activity;

    GeoMarkerClickListener(GeoMapActivity activity) {
        this.activity = activity;
    }

    public boolean onMarkerClick(Marker marker) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        this.activity.position = marker.getPosition();
        this.activity.title = marker.getTitle();
        bundle.putDouble("Lan", this.activity.position.latitude);
        bundle.putDouble("Lon", this.activity.position.longitude);
        bundle.putString("Address", this.activity.title);
        intent.putExtras(bundle);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        return false;
    }
}
