// Stand-in for the Baidu map SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.map;

/** A marker's icon; the plain map draws every marker as the same dot. */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
