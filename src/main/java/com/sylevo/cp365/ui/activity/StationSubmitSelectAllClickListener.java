/*
 * Confirms the lottery dialog by copying the activity's checkStates into the isChecked flags of
 * the list chosen by welfareSelected, then closes the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caibodata.StationLotery;

final class StationSubmitSelectAllClickListener implements View.OnClickListener {
    final StationSubmitActivity activity;

    StationSubmitSelectAllClickListener(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i;
        if (this.activity.welfareSelected) {
            // Index i of checkStates must match index i of the list, and checkStates needs at
            // least as many entries as the list or get(i) throws. For example, three lotteries
            // with states [true, false, true] check the first and third.
            for (i = 0; i < this.activity.welfareLotteries.size(); i++) {
                ((StationLotery) this.activity.welfareLotteries.get(i)).isChecked = ((Boolean) this.activity.checkStates.get(i)).booleanValue();
            }
        } else {
            for (i = 0; i < this.activity.sportsLotteries.size(); i++) {
                ((StationLotery) this.activity.sportsLotteries.get(i)).isChecked = ((Boolean) this.activity.checkStates.get(i)).booleanValue();
            }
        }
        this.activity.lotteryDialog.dismiss();
    }
}
