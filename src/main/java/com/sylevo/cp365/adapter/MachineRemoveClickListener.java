package com.sylevo.cp365.adapter;

import android.view.View;

/**
 * Removes the item at the position bound to this row.
 */
final class MachineRemoveClickListener implements View.OnClickListener{

    final StationSubmitMachineAdapter adapter;
    final int position;

    MachineRemoveClickListener(StationSubmitMachineAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.remove(position);
        // Removing position 0 redraws the whole list. Otherwise the row is removed and the rows now
        // at that index and after it are rebound.
        if (position == 0)
            adapter.notifyDataSetChanged();
        else {
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
        }
    }
}
