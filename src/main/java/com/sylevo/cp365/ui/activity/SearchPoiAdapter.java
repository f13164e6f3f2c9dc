/*
 * List adapter that renders the activity's suggestions list as rows of name and address. It reads
 * the list live from BaiduMapActivity, and PoiSearchResultListener and MapSearchTextWatcher
 * refresh it with notifyDataSetChanged.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

final class SearchPoiAdapter extends BaseAdapter {
    final BaiduMapActivity activity;

    SearchPoiAdapter(BaiduMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // A null suggestions list is shown as an empty list, not as an error.
        return activity.suggestions == null ? 0 : activity.suggestions.size();
    }

    @Override
    public final Object getItem(int i) {
        // Item access needs a non-null list, which holds whenever getCount returned more than
        // zero.
        return activity.suggestions.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new row is inflated only when no recycled view is supplied, with the same item
            // layout as NearbyPoiAdapter.
            view = activity.getLayoutInflater().inflate(R.layout.arrayadapter_item_one, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.poi_name)).setText(activity.suggestions.get(i).name);
        ((TextView) view.findViewById(R.id.poi_address)).setText(activity.suggestions.get(i).address);
        return view;
    }
}
