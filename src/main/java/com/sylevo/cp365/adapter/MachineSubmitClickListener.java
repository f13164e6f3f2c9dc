/*
 * Confirms the text in a machine row: it hides the keyboard, stores the text at this row's index
 * and appends an empty row for the next entry.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class MachineSubmitClickListener implements View.OnClickListener{

    final StationSubmitMachineAdapter adapter;
    final StationSubmitMachineAdapter$MachineHolder holder;
    final int position;

    MachineSubmitClickListener(StationSubmitMachineAdapter adapter,
                               StationSubmitMachineAdapter$MachineHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Empty input does nothing. Example: items ["A", ""] with position 1 becomes ["A", text,
        // ""], then row 1 is refreshed and row 2 is inserted.
        if (holder.et.length() > 0) {
            InputMethodManager m = (InputMethodManager) holder.et.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(holder.et.getWindowToken(), 0);
            adapter.items.set(position, holder.et.getText().toString());
            adapter.items.add("");
            adapter.notifyItemChanged(position);
            adapter.notifyItemInserted(adapter.items.size() - 1);
        }
    }
}
