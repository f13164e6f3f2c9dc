/*
 * Handles the password authentication reply and closes the progress. Code 0 passes the result to
 * the fragment's onAuthenticated, code 1 shows a wrong-password alert, and any other code shows a
 * failure toast.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class PasswordVerifySubscriber implements Action1<GetAuthenticationData> {
    final AuthenticationClickListener parent;

    PasswordVerifySubscriber(final AuthenticationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(GetAuthenticationData getAuthenticationData) {
        // Closed first so that every branch, including the alert, runs with the progress already
        // gone.
        parent.fragment.closeProgress();
        if (getAuthenticationData.code == 0) {
            parent.fragment.onAuthenticated(getAuthenticationData);
        } else if (getAuthenticationData.code == 1) {
            parent.fragment.showAlert("您输入的密码不正确", parent.fragment.getString(R.string.common_tips));
        } else {
            parent.fragment.showToast("提交失败");
        }
    }
}
