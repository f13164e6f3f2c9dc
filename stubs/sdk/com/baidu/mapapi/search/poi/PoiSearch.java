// Stand-in for the Baidu search SDK, which can't be had here: searches the shipped place list
// (com.baidu.mapapi.search.core.Place) by keyword and city, and answers on the main thread after
// the call returns, as a network search would.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> all = Place.toPois(Place.search(option.keyword, option.city));
        int from = Math.min(all.size(), option.pageNum * option.pageCapacity);
        final PoiResult result = new PoiResult(all.subList(from, Math.min(all.size(), from + option.pageCapacity)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** Results still on their way are dropped. */
    public void destroy() {
        listener = null;
    }
}
