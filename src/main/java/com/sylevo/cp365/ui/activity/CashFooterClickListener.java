/*
 * Footer click handler for the "all" list, used to retry or load more. It disables further footer
 * clicks, shows the spinner and loading text, and clears loadingAll, which CashInfoSubscriber sets
 * when a page comes back empty. It then asks the activity to load the next page of the current
 * tab.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

final class CashFooterClickListener implements View.OnClickListener {
    final CashInfoActivity activity;

    CashFooterClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.allLoadingView.setClickable(false);
        this.activity.allProgress.setVisibility(View.VISIBLE);
        this.activity.allLoadingText.setText(this.activity.getString(R.string.loading));
        this.activity.loadingAll = false;
        this.activity.loadMoreCurrentTab();
    }
}
