/*
 * Error handler for the password authentication request from AuthenticationClickListener. It shows
 * the inherited toast and closes the progress that listener opened.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class PasswordVerifyErrorSubscriber extends ErrorToastAction {
    final AuthenticationClickListener parent;

    PasswordVerifyErrorSubscriber(final AuthenticationClickListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        parent.fragment.closeProgress();
    }

    @Override
    public void call(Object e) {
        // Uses the override so the progress is closed too.
        showError((Throwable) e);
    }
}
