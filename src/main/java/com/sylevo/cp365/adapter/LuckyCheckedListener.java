/*
 * When the lucky tab's radio button becomes checked, switches the adapter to lucky mode, redraws
 * so group 0 is remapped, and posts IntHolder(6). Unchecking does nothing here; the waiting tab's
 * listener handles the other direction.
 */
package com.sylevo.cp365.adapter;

import android.widget.CompoundButton;

import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;

final class LuckyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderExpandableAdapter adapter;

    LuckyCheckedListener(OrderExpandableAdapter orderExpandableAdapter) {
        this.adapter = orderExpandableAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.adapter.luckyMode = true;
            this.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new IntHolder(6));
        }
    }
}
