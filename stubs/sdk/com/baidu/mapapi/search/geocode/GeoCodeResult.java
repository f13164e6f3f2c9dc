// Stand-in for the Baidu search SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
