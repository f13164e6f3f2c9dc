/*
 * Handles the reply to a mobile-binding request. On result 0 it records the phone as bound, hides
 * the verify-code row and stops any running countdown. On any other result it shows the server
 * message.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.BindMobileData;

import rx.functions.Action1;

final class BindMobileCallback implements Action1 {
    final CompleteProfileActivity activity;
    final String phone;

    BindMobileCallback(CompleteProfileActivity instance, String arg2) {
        activity = instance;
        phone = arg2;
    }

    @Override
    public final void call(Object obj) {
        BindMobileData data = (BindMobileData) obj;
        activity.dismissLoading();
        if (data.result == 0) {
            activity.showAlert("绑定手机成功", "提示");
            CaiboApp.getInstance().updateUserInfo(null, null, phone, null, "1");
            activity.rl_verifycode.setVisibility(View.GONE);
            // The countdown is cancelled and cleared so that later ticks no longer disable the
            // verify-code button once the row is hidden.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
            if (CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
                activity.btn_nextstep.setText("下一步");
            }
        } else {
            activity.showAlert(data.msg, "提示");
        }
    }
}
