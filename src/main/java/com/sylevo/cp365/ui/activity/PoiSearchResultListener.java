/*
 * Receives POI search results for BaiduMapActivity. A list result replaces the suggestions with
 * name, city-prefixed address and location entries. It then shows the list and switches the search
 * button to its cancel label. A detail result is only shown as a toast.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.sylevo.cp365.caibodata.MapResultData;

final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    final BaiduMapActivity activity;

    PoiSearchResultListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Any detail error gives the same not-found toast; on success the name and address are
        // shown together.
        if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, poiDetailResult.getName() + ": " + poiDetailResult.getAddress(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onGetPoiResult(PoiResult poiResult) {
        // A null result or RESULT_NOT_FOUND gives a toast; other error codes are passed over and
        // leave the current list unchanged.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG).show();
        } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.suggestions.clear();
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                String name = poiResult.getAllPoi().get(i).name;
                // City and street address are joined with no separator, e.g. city "A" and address
                // "1 Road" give "A1 Road".
                String address = poiResult.getAllPoi().get(i).city + poiResult.getAllPoi().get(i).address;
                LatLng location = poiResult.getAllPoi().get(i).location;
                // The flag is set inside the loop, so it becomes true only when at least one POI
                // came back.
                activity.pickingLocation = true;

                MapResultData r = new MapResultData();
                r.address = address;
                r.location = location;
                r.name = name;

                // Entries go in at their loop index in a list that was just cleared, so their
                // order matches getAllPoi().
                activity.suggestions.add(i, r);
            }
            activity.btnLayout.setVisibility(View.VISIBLE);
            activity.searchButton.setText("取消");
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
