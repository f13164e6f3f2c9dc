/*
 * Success path for the password check: it hides the loading indicator and then branches on the
 * server's result code.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class AuthenticationResultCallback implements Action1 {
    final PasswordConfirmClickListener owner;

    AuthenticationResultCallback(PasswordConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        GetAuthenticationData result = (GetAuthenticationData) o;
        owner.activity.dismissLoading();
        // Code 0 hands the result to onAuthenticated, code 1 means a wrong password and shows an
        // alert, and any other code shows a generic failure toast.
        if (result.code == 0) {
            owner.activity.onAuthenticated(result);
        } else if (result.code == 1) {
            owner.activity.showAlert("您输入的密码不正确", owner.activity.getString(R.string.common_tips));
        } else {
            owner.activity.showToast("提交失败");
        }
    }
}
