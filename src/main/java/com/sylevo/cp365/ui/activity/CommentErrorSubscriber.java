/*
 * Error action for comment loading. It passes each received throwable straight to the base error
 * handling and leaves the activity's loading and refresh state untouched.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class CommentErrorSubscriber extends ErrorToastAction {
    final CommentActivity activity;

    CommentErrorSubscriber(CommentActivity instance, Context arg2) {
        super(arg2);
        activity = instance;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public final void call(Object obj) {
        super.showError((Throwable) obj);
    }
}
