// Stand-in for the Baidu search SDK, which can't be had here: a point's address is that of the
// nearest place of the shipped list (com.baidu.mapapi.search.core.Place), and its POIs the places
// near it; with none near, the result is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    private final LatLng location;
    private final List<PoiInfo> poiList;
    private final String address;
    private final AddressComponent addressDetail = new AddressComponent();

    ReverseGeoCodeResult(LatLng location) {
        List<Place> near = Place.near(location);
        this.location = location;
        if (near.isEmpty()) {
            error = ERRORNO.RESULT_NOT_FOUND;
            poiList = null;
            address = null;
        } else {
            Place nearest = near.get(0);
            poiList = Place.toPois(near);
            address = nearest.fullAddress();
            addressDetail.province = nearest.province;
            addressDetail.city = nearest.city;
            addressDetail.district = nearest.district;
        }
    }

    public LatLng getLocation() {
        return location;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
