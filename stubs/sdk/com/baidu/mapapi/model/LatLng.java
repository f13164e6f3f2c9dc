// Stand-in for the Baidu map SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.model;

/** A point in Baidu's bd09ll coordinates. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
