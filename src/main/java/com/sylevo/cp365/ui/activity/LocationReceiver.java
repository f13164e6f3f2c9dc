/*
 * Handles one location fix for BaiduMapActivity. It stops the location client first. It then
 * either toasts a failure, or clears the map, fills the city field, drops a marker at the fix,
 * moves the map there and starts a reverse geocode of the same point.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.sylevo.o2o.master.R;

public final class LocationReceiver implements BDLocationListener {
    final BaiduMapActivity activity;
    public LocationReceiver(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        activity.locationClient.stop();
        // A fix counts as failed when it is null, when the map view is already gone, or when
        // either coordinate equals Double.MIN_VALUE.
        if (location == null || activity.mapView == null ||  location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            Toast.makeText(activity, "当前位置查询失败", Toast.LENGTH_SHORT).show();
        } else {
            activity.baiduMap.clear();
            // The city becomes the search keyword and fills the city field, which
            // MapSearchTextWatcher reads as the suggestion city.
            activity.keyword = location.getCity();
            activity.cityEdit.setText(activity.keyword);
            // The marker is flat and carries the address string as its title; clear() above
            // removes any earlier marker.
            activity.baiduMap.addOverlay(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_center))
                    .flat(true).title(location.getAddrStr()));
            activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
            reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
            // pickingLocation is set to false before the geocode starts, as MapStatusChangeHandler
            // also does; PoiSearchResultListener is the one that sets it to true.
            activity.pickingLocation = false;
            activity.geoCoder.reverseGeoCode(reverseGeoCodeOption);
        }
    }
}
