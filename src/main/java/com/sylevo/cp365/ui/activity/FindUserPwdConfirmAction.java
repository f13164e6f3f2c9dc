/*
 * Handles the send-code result. On code 1 it shows a fixed toast, keeps the returned id in
 * validateId for the later validation step, and starts the activity's countdown; any other code
 * toasts the server's msg.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.FindUserPwdConfirm;

import rx.functions.Action1;

final class FindUserPwdConfirmAction implements Action1 {
    final FindPasswordConfirmActivity activity;

    FindUserPwdConfirmAction(FindPasswordConfirmActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        FindUserPwdConfirm data = (FindUserPwdConfirm) result;
        if(data.code == 1) {
            this.activity.showToast("短信发送成功，请查收。如一分钟内，没有收到任何短信内容，请重新获取验证码。");
            this.activity.validateId = data.id;
            this.activity.startCountDown();
        } else {
            this.activity.showToast(data.msg);
        }

    }
}
