// Stand-in for the Baidu map SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
