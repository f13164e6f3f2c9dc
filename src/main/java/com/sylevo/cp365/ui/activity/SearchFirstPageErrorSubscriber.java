/*
 * Error handler for the first-page search request. It shows the error through the inherited toast
 * handling, then hides the search screen's loading view.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class SearchFirstPageErrorSubscriber extends ErrorToastAction {
    final SearchPagingListener parent;

    SearchFirstPageErrorSubscriber(final SearchPagingListener parent, final Context ctx) {
        super(ctx);
        this.parent = parent;
    }

    @Override
    public final void showError(final Throwable e) {
        super.showError(e);
        parent.activity.hideLoadingView();
    }
}
