/*
 * Shows a list of station lotteries as a RecyclerView of check boxes, each holding a lottery's
 * info text and checked state. Binding sets the box from the bean and then attaches a listener for
 * that row's position. The listener is removed before the state is set, so recycled views do not
 * report changes made while binding.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.caibodata.StationLotery;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class StationSubmitLotteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference; its size and contents drive the rows directly.
     */
    ArrayList<StationLotery> lotteries;

    public StationSubmitLotteryAdapter(ArrayList<StationLotery> lotteries2) {
        lotteries = lotteries2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stationsubmit_checkbox, parent, false);
        return new StationSubmitHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {

        StationSubmitHolder holder = (StationSubmitHolder) Holder;

        final StationLotery bean = lotteries.get(position);

        // Removing the old listener first stops setChecked from firing a listener that was
        // attached for another position when the view was recycled.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isChecked);
        holder.checkBox.setText(bean.lotteryInfo);
        // The listener is created with this adapter and the position bound now, so it has to be
        // replaced on every bind.
        holder.checkBox.setOnCheckedChangeListener(new LotteryCheckedListener(this, position));

    }

    @Override
    public final int getItemCount() {
        return lotteries.size();
    }

    static class StationSubmitHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the adapter passed in at creation; the bound check box is filled by ButterKnife in
         * the constructor.
         */
        final StationSubmitLotteryAdapter adapter;
        @Bind(R.id.stationsubmit_cb)
        CheckBox checkBox;

        public StationSubmitHolder(StationSubmitLotteryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
