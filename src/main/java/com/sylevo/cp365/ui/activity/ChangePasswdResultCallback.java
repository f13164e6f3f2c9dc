/*
 * Handles the password-change reply and always dismisses the loading indicator first. Code 1 shows
 * a success toast and closes the screen; any other code shows a failure toast and resets the
 * inputs.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.JustCode;

import rx.functions.Action1;

final class ChangePasswdResultCallback implements Action1 {
    final ChangePasswdActivity activity;

    ChangePasswdResultCallback(ChangePasswdActivity instance) {
        activity = instance;
    }

    @Override
    public final void call(Object obj) {
        JustCode code = (JustCode) obj;
        activity.dismissLoading();
        if (code.code == 1) {
            activity.showToast("修改成功");
            activity.finish();
        } else {
            activity.showToast("修改失败");
            activity.resetInputs();
        }
    }
}
