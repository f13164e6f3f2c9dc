/*
 * Handles one Baidu location fix for GeoMapActivity. It resets the locate text and stops the
 * location client. It then either toasts a failure or clears the map, adds a marker at the fix
 * titled with its address, and centres the map on it.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sylevo.o2o.master.R;

public final class GeoLocationListener implements BDLocationListener {
    final GeoMapActivity activity;

    public GeoLocationListener(GeoMapActivity activity) {
        this.activity = activity;
    }

    public void onReceiveLocation(BDLocation bdlocation) {
        this.activity.locationText.setText("查询当前位置");
        // Because the client is stopped on the first callback, each locate request yields one fix,
        // and the client must be started again for the next one.
        this.activity.locationClient.stop();
        // A null location, a null map view, or a latitude or longitude equal to Double.MIN_VALUE
        // is treated as a failed fix.
        if((bdlocation == null) || (this.activity.mapView == null) || (bdlocation.getLatitude() ==
                Double.MIN_VALUE) || (bdlocation.getLongitude() == Double.MIN_VALUE)) {
            Toast.makeText(this.activity, "当前位置查询失败", Toast.LENGTH_SHORT).show();
        } else {
            // Clearing before adding leaves only the newest marker on the map;
            // GeoMarkerClickListener later reads this marker's position and title.
            this.activity.baiduMap.clear();
            BaiduMap baiduMap = this.activity.baiduMap;
            MarkerOptions icon =
                    new MarkerOptions().position(new LatLng(bdlocation.getLatitude(), bdlocation
                            .getLongitude())).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.icon_marka)).title(
                            bdlocation.getAddrStr());
            baiduMap.addOverlay(icon);
            this.activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(
                    bdlocation.getLatitude(), bdlocation.getLongitude())));
        }
    }
}
