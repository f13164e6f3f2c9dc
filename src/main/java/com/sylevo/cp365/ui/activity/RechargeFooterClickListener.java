/*
 * Footer click handler for the recharge list. It disables further footer clicks and shows the
 * spinner and loading text. It then clears loadingRecharge, which RechargeRecordSubscriber sets
 * after an empty page, and asks the activity to load the next page of the current tab.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

final class RechargeFooterClickListener implements View.OnClickListener {
    final CashInfoActivity activity;

    RechargeFooterClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.rechargeLoadingView.setClickable(false);
        this.activity.rechargeProgress.setVisibility(View.VISIBLE);
        this.activity.rechargeLoadingText.setText(this.activity.getString(R.string.loading));
        this.activity.loadingRecharge = false;
        this.activity.loadMoreCurrentTab();
    }
}
