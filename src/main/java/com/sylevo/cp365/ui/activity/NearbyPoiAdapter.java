/*
 * List adapter that shows the activity's searchResults as rows of name and address. It reads the
 * list live from BaiduMapActivity, so calling notifyDataSetChanged after the list changes is
 * enough.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

final class NearbyPoiAdapter extends BaseAdapter {
    final BaiduMapActivity activity;

    NearbyPoiAdapter(BaiduMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list view can be attached before any results exist.
        return activity.searchResults == null ? 0 : activity.searchResults.size();
    }

    @Override
    public final Object getItem(int i) {
        // getItem and getView read the list without a null check, which is sound because they are
        // only reached when getCount is above zero.
        return activity.searchResults.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is reused; only a missing row is inflated from the shared item
            // layout.
            view = activity.getLayoutInflater().inflate(R.layout.arrayadapter_item_one, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.poi_name)).setText(activity.searchResults.get(i).name);
        ((TextView) view.findViewById(R.id.poi_address)).setText(activity.searchResults.get(i).address);
        return view;
    }
}
