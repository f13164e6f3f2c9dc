/*
 * Retries a failed page load. It stops footerView from taking clicks, shows the progress bar and
 * loading text, clears isLoading, moves page back by one and calls loadNextPage.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

final class TiKuanJiLuRetryClickListener implements View.OnClickListener {
    final TiKuanJiLuActivity activity;

    TiKuanJiLuRetryClickListener(TiKuanJiLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.footerView.setClickable(false);
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.loadingText.setText(this.activity.getString(R.string.loading));
        this.activity.isLoading = false;
        this.activity.page--;
        TiKuanJiLuActivity.loadNextPage(this.activity);
    }
}
