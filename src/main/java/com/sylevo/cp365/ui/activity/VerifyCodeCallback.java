/*
 * Handles the verify-code request reply. Result 0 shows a sent toast and starts the activity's
 * resend countdown; any other result shows the server message as an alert.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.VerifyCodeBean;

import rx.functions.Action1;

final class VerifyCodeCallback implements Action1 {
    final CompleteProfileActivity activity;

    VerifyCodeCallback(CompleteProfileActivity instance) {
        activity = instance;
    }

    @Override
    public final void call(Object obj) {
        VerifyCodeBean bean = (VerifyCodeBean) obj;
        if (bean.result == 0) {
            activity.showToast("验证短信已发送,请注意查收");
            activity.startVerifyCodeTimer();
        } else {
            activity.showAlert(bean.msg, "提示");
        }
    }
}
