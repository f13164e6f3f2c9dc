/*
 * Footer click handler for the TiKuan list. It disables further footer clicks and shows the
 * spinner and loading text. It then clears loadingPull, which TiKuanSubscriber sets after an empty
 * page, and asks the activity to load the next page of the current tab.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

final class TiKuanFooterClickListener implements View.OnClickListener {
    final CashInfoActivity activity;

    TiKuanFooterClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.pullLoadingView.setClickable(false);
        this.activity.pullProgress.setVisibility(View.VISIBLE);
        this.activity.pullLoadingText.setText(this.activity.getString(R.string.loading));
        this.activity.loadingPull = false;
        this.activity.loadMoreCurrentTab();
    }
}
