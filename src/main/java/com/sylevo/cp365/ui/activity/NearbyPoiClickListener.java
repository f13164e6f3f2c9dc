/*
 * Returns the tapped nearby result to the calling screen. It packs the entry's coordinates,
 * address parts and name into a Bundle, sets RESULT_OK with it and finishes BaiduMapActivity.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class NearbyPoiClickListener implements AdapterView.OnItemClickListener {
    final BaiduMapActivity activity;

    NearbyPoiClickListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These keys must match what the receiving screen reads; latitude goes under "Lan" and
        // longitude under "Lon".
        bundle.putDouble("Lan", activity.searchResults.get(position).lat);
        bundle.putDouble("Lon", activity.searchResults.get(position).lon);
        bundle.putString("Address", activity.searchResults.get(position).address);
        bundle.putString("province", activity.searchResults.get(position).province);
        bundle.putString("district", activity.searchResults.get(position).district);
        bundle.putString("city", activity.searchResults.get(position).city);
        bundle.putString("name", activity.searchResults.get(position).name);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
