/*
 * Copies typed text from a machine input field into the adapter's items list and posts
 * BoolHolder(true) on the default EventBus after each change.
 */
package com.sylevo.cp365.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.cp365.model.BoolHolder;

import de.greenrobot.event.EventBus;

final class MachineInputWatcher implements TextWatcher{

    final StationSubmitMachineAdapter adapter;
    int position;

    public MachineInputWatcher(StationSubmitMachineAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the last row, the one still being entered, is written; edits to earlier rows are
        // not stored here.
        if (position == adapter.items.size() - 1) {
            adapter.items.set(position, s.toString());
            EventBus.getDefault().post(new BoolHolder(true));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
