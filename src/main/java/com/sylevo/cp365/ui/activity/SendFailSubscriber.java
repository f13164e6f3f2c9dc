/*
 * Error handler for sending a letter from SendLetterActivity. Besides the inherited
 * ErrorToastAction handling, it shows a fixed failure toast and re-enables the send button so the
 * user can try again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class SendFailSubscriber extends ErrorToastAction {
    final SendLetterActivity activity;

    SendFailSubscriber(SendLetterActivity sendletteractivity, Context context) {
        super(context);
        activity = sendletteractivity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        activity.showToast("\u53D1\u9001\u5931\u8D25");
        activity.mSendButton.setEnabled(true);
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
