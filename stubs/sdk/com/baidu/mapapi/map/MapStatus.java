// Stand-in for the Baidu map SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Where the map is centred, and at which zoom level (3 to 21). */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(3f, Math.min(21f, zoom));
    }

    /** Degrees of longitude (and, near enough, of latitude) that one pixel shows. */
    double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, zoom));
    }
}
