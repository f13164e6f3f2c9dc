/*
 * Handles the first step of password recovery. With code 1 and a bound mobile, it opens the
 * confirm screen for that mobile and user name and closes itself; otherwise it shows a toast.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.FindUserPwdFirst;

import rx.functions.Action1;

final class FindUserPwdCallback implements Action1 {
    final FindPasswordActivity activity;
    final String userName;

    FindUserPwdCallback(FindPasswordActivity instance, String arg2) {
        activity = instance;
        userName = arg2;
    }

    @Override
    public final void call(Object obj) {
        FindUserPwdFirst first = (FindUserPwdFirst) obj;
        activity.dismissLoading();
        if (first.code == 1) {
            // Code 1 with an empty mobile means no phone is bound, so recovery cannot continue on
            // this path.
            if (!TextUtils.isEmpty(first.mobile)) {
                activity.startActivity(FindPasswordConfirmActivity.newIntent(activity, first.mobile, userName));
                activity.finish();
            } else {
                activity.showToast("没有绑定手机，无法找回密码，请联系客服");
            }
        } else {
            activity.showToast("您填写的用户名错误");
        }
    }
}
