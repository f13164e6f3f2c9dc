/*
 * When the waiting tab's radio button becomes checked, leaves lucky mode, redraws so group 0 reads
 * key 0 again, and posts IntHolder(5). Unchecking is left to the lucky tab's listener.
 */
package com.sylevo.cp365.adapter;

import android.widget.CompoundButton;

import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;

final class WaitingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderExpandableAdapter adapter;

    WaitingCheckedListener(OrderExpandableAdapter orderExpandableAdapter) {
        this.adapter = orderExpandableAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.adapter.luckyMode = false;
            this.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new IntHolder(5));
        }
    }
}
