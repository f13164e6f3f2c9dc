/*
 * Lists text entries in a RecyclerView where only the last row can be typed in and shows an add
 * button, while earlier rows are read-only and show a delete button. One shared
 * MachineInputWatcher follows the last row. Each bind attaches remove and submit listeners
 * carrying that row's position. items must be set before the list is shown, since binding and
 * counting read it.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class StationSubmitMachineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    MachineInputWatcher textWatcher;
    ArrayList<String> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent but not attached, which leaves attaching the row to
        // RecyclerView.
        View view = inflater.inflate(R.layout.stationsubmit_rl_additem, parent, false);
        return new StationSubmitMachineAdapter$MachineHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationSubmitMachineAdapter$MachineHolder machineHolder = (StationSubmitMachineAdapter$MachineHolder) holder;
        machineHolder.et.setText(items.get(position));
        // All rows share one watcher. Its position is moved only when the last row is bound, so it
        // always reports the index of the editable row.
        if (textWatcher == null) {
            // Made once, on the first bind, starting at that row's position.
            textWatcher = new MachineInputWatcher(this, position);
        }

        if (position == items.size() - 1) {
            machineHolder.img_add.setVisibility(View.VISIBLE);
            machineHolder.img_delete.setVisibility(View.GONE);
            machineHolder.et.setEnabled(true);
            textWatcher.position = position;
            // Removing first keeps a reused last-row view from holding the watcher twice.
            machineHolder.et.removeTextChangedListener(textWatcher);
            machineHolder.et.addTextChangedListener(textWatcher);
        } else {
            machineHolder.img_add.setVisibility(View.GONE);
            machineHolder.img_delete.setVisibility(View.VISIBLE);
            machineHolder.et.setEnabled(false);
            // A reused view that was the last row loses the watcher once it shows an earlier row.
            machineHolder.et.removeTextChangedListener(textWatcher);
        }

        if (position == 0) {
            machineHolder.tv_lable.setVisibility(View.VISIBLE);
        } else {
            machineHolder.tv_lable.setVisibility(View.GONE);
        }

        // New listeners are made on every bind, so each one carries the current position.
        machineHolder.img_delete.setOnClickListener(new MachineRemoveClickListener(this, position));
        machineHolder.img_add.setOnClickListener(new MachineSubmitClickListener(this, machineHolder, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
