/*
 * Feeds a CustomPopupMenu's items list into a RecyclerView, one popup_item row per string. It
 * reads the menu's list on every call rather than copying it, so the count and texts follow
 * whatever that list currently holds.
 */
package com.sylevo.cp365.customview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.o2o.master.R;

final class CustomPopupMenu$PopupAdapter extends RecyclerView.Adapter {
    final CustomPopupMenu menu;

    CustomPopupMenu$PopupAdapter(CustomPopupMenu menu) {
        super();
        this.menu = menu;
    }

    @Override
    public final int getItemCount() {
        return menu.items.size();
    }

    /**
     * Each bind sets a new PopupItemClickListener carrying this position, which replaces the
     * listener left from the row's previous use.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CustomPopupMenu$PopupAdapter$PopupHolder) holder).tv_item.setText(menu.items.get(position));;
        ((CustomPopupMenu$PopupAdapter$PopupHolder) holder).tv_item.setOnClickListener(new PopupItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item, parent, false);
        return new CustomPopupMenu$PopupAdapter$PopupHolder(CustomPopupMenu$PopupAdapter.this, view);
    }
}
