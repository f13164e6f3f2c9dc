/*
 * Handles the reply to a profile-authentication request from the complete-profile screen. It keeps
 * the entered name, ID number and phone so they can be stored once the request succeeds.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.AuthenticationData;

import rx.functions.Action1;

final class AuthenticationCallback implements Action1 {
    final CompleteProfileActivity activity;
    final String trueName;
    final String idCard;
    final String phone;

    AuthenticationCallback(CompleteProfileActivity instance, String arg2, String arg3, String arg4) {
        activity = instance;
        trueName = arg2;
        idCard = arg3;
        phone = arg4;
    }

    @Override
    public final void call(Object obj) {
        AuthenticationData data = (AuthenticationData) obj;
        activity.dismissLoading();
        // Code 0 means success. If the account already has a bound mobile, the profile is
        // complete. Otherwise the name and ID fields are locked and the verify-code row is shown
        // so the phone can be bound.
        if (data.code == 0) {
            if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                activity.showAlert("完善资料成功", "提示");
                activity.btn_nextstep.setText("下一步");
            } else {
                activity.et_truename.setEnabled(false);
                activity.et_idenditycard.setEnabled(false);
                activity.rl_verifycode.setVisibility(View.VISIBLE);
            }
            // The stored user info is updated with the entered values after either success branch.
            CaiboApp.getInstance().updateUserInfo(trueName, idCard, phone, "0", null);
        } else if (!TextUtils.isEmpty(data.msg)) {
            activity.showAlert(data.msg, "提示");
        }
    }
}
