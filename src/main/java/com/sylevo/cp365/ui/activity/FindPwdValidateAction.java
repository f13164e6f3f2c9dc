/*
 * Handles the password-reset validation result. On code 1 it shows a fixed toast, opens
 * ChangePasswdActivity with the activity's nickname and the returned uuid, and finishes this
 * screen; any other code toasts the server's msg.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.FindPwdValidate;

import rx.functions.Action1;

final class FindPwdValidateAction implements Action1 {
    final FindPasswordConfirmActivity activity;

    FindPwdValidateAction(FindPasswordConfirmActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        FindPwdValidate data = (FindPwdValidate) result;
        if(data.code == 1) {
            this.activity.showToast("十分钟之内必须修改密码");
            this.activity.startActivity(ChangePasswdActivity.newIntent(this.activity, this.activity
                    .nickname, data.uuid));
            this.activity.finish();
        } else {
            this.activity.showToast(data.msg);
        }
    }
}
