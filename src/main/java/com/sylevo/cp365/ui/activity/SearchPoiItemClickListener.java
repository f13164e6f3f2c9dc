/*
 * When a suggestion is tapped it selects that row, stores its index in selectedIndex and
 * reverse-geocodes the suggestion's location.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

final class SearchPoiItemClickListener implements AdapterView.OnItemClickListener {
    final BaiduMapActivity activity;

    SearchPoiItemClickListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        activity.suggestionListView.setSelection(i);
        activity.selectedIndex = i;
        reverseGeoCodeOption.location(activity.suggestions.get(i).location);
        // Unlike LocationReceiver and MapStatusChangeHandler, this leaves pickingLocation as it
        // was before the lookup.
        activity.geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
}
