/*
 * Error handler for the picture upload. After ErrorToastAction's error display it adds its own
 * failure toast and dismisses the loading indicator. call casts the object to Throwable and passes
 * it to showError.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class UploadPicErrorSubscriber extends ErrorToastAction {
    final BetRecordInfoActivity activity;

    UploadPicErrorSubscriber(BetRecordInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable t) {
        super.showError(t);
        this.activity.showToast("发送失败");
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
