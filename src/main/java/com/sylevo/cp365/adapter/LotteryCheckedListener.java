/*
 * Stores one lottery row's checkbox state in the adapter's lotteries list and announces each
 * change on the default EventBus.
 */
package com.sylevo.cp365.adapter;

import android.widget.CompoundButton;

import com.sylevo.cp365.model.BoolHolder;

import de.greenrobot.event.EventBus;

final class LotteryCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final StationSubmitLotteryAdapter adapter;
    /**
     * Captured at creation, so the listener always writes to this index even if the row later
     * moves.
     */
    final int position;

    LotteryCheckedListener(StationSubmitLotteryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        adapter.lotteries.get(position).isChecked = b;
        EventBus.getDefault().post(new BoolHolder(b));
    }
}
