/*
 * Footer click handler for the freeze list. It disables further footer clicks and shows the
 * spinner and loading text. It then clears loadingFreeze, which FreezeDetailSubscriber sets after
 * an empty page, and asks the activity to load the next page of the current tab.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

final class FreezeFooterClickListener implements View.OnClickListener {
    final CashInfoActivity activity;

    FreezeFooterClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.freezeLoadingView.setClickable(false);
        this.activity.freezeProgress.setVisibility(View.VISIBLE);
        this.activity.freezeLoadingText.setText(this.activity.getString(R.string.loading));
        this.activity.loadingFreeze = false;
        this.activity.loadMoreCurrentTab();
    }
}
