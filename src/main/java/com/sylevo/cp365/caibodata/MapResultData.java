package com.sylevo.cp365.caibodata;

import com.baidu.mapapi.model.LatLng;

/**
 * One place of the map picker's lists: a nearby place from reverse geocoding or a search result.
 */
public class MapResultData {
    public String address;
    public String city;
    public String district;
    public String name;
    public String province;
    public double lat;
    public double lon;
    public LatLng location;
}
