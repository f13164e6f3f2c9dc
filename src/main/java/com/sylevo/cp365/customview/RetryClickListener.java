/*
 * Handles clicks on the load-more footer text. It calls onLoadMore only while the text equals the
 * retry string that showRetry sets, so clicks on any other footer text do nothing.
 */
package com.sylevo.cp365.customview;

import android.view.View;

import com.sylevo.o2o.master.R;

final class RetryClickListener implements View.OnClickListener {

    final LoadMoreHelper helper;
    final LoadMoreListener listener;

    RetryClickListener(LoadMoreHelper helper, LoadMoreListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (helper.footerText.getText().toString().equals(helper.footerText.getContext().getResources().getString(R.string.loadmore_retry))) {
            listener.onLoadMore();
        }
    }
}
