/*
 * Error handler reached through SearchPagingListener. After the inherited ErrorToastAction
 * handling, it switches the search activity's load-more footer to its retry state so the user can
 * try the failed request again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class CancelOrderSubscriber extends ErrorToastAction {
    final SearchPagingListener listener;

    CancelOrderSubscriber(SearchPagingListener searchpaginglistener, Context context) {
        super(context);
        listener = searchpaginglistener;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        listener.activity.loadMoreController.showRetry();
    }

    @Override
    public final void call(Object o) {
        showError((Throwable) o);
    }
}
