/*
 * Handles a failed change-password request. It runs the base error handling for each received
 * throwable, then dismisses the activity's loading indicator so the screen does not stay blocked.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class ChangePassWordErrorSubscriber extends ErrorToastAction {
	final ChangePassWordActivity activity;

	ChangePassWordErrorSubscriber(ChangePassWordActivity instance, Context arg2) {
		super(arg2);
		activity = instance;
	}

	@Override
	public final void showError(Throwable throwable) {
		super.showError(throwable);
		activity.dismissLoading();
	}

	@Override
	public final void call(Object obj) {
        showError((Throwable) obj);
	}
}
