// Stand-in for the Baidu map SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.map;

/** Something drawn on the map; markers are the only kind here. */
public abstract class Overlay {
}
