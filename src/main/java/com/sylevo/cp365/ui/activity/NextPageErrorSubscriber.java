/*
 * Error callback for loading a further private-letter page: after the inherited error toast, it
 * puts loadMoreHelper into its retry state, and page is not advanced, so a retry requests the same
 * page.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class NextPageErrorSubscriber extends ErrorToastAction {

    final PrivateLetterLoadListener parent;

    NextPageErrorSubscriber(PrivateLetterLoadListener privateLetterLoadListener, Context context) {
        super(context);
        this.parent = privateLetterLoadListener;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        parent.activity.loadMoreHelper.showRetry();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
