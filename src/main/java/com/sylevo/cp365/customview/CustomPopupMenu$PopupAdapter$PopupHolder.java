/*
 * Holds one popup row's TextView and the adapter that created it. ButterKnife.bind in the
 * constructor fills tv_item through the matching ViewBinder, so the field is set once construction
 * returns.
 */
package com.sylevo.cp365.customview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class CustomPopupMenu$PopupAdapter$PopupHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.popupitem_tv)
    TextView tv_item;
    final CustomPopupMenu$PopupAdapter owner;

    public CustomPopupMenu$PopupAdapter$PopupHolder(CustomPopupMenu$PopupAdapter adapter, View view) {
        super(view);
        owner = adapter;
        ButterKnife.bind(this, view);
    }
}
