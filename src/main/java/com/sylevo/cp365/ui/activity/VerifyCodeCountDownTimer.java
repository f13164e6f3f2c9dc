/*
 * Counts down 60 seconds in one-second ticks while a verify code is pending, keeping the code
 * button and phone field disabled. When the countdown finishes, both are re-enabled and the button
 * label is restored.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;

import com.sylevo.o2o.master.R;

final class VerifyCodeCountDownTimer extends CountDownTimer {
    final CompleteProfileActivity activity;

    VerifyCodeCountDownTimer(CompleteProfileActivity instance) {
        super(60000, 1000);
        activity = instance;
    }

    @Override
    public final void onFinish() {
        activity.btn_verifycode.setEnabled(true);
        activity.btn_verifycode.setTextColor(activity.getResources().getColor(R.color.white));
        activity.btn_verifycode.setText("获取验证码");
        activity.et_phonenumber.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.btn_verifycode.setEnabled(false);
        activity.btn_verifycode.setTextColor(activity.getResources().getColor(R.color.verifycode_countdown_color));
        // Integer division truncates the remaining time, so 59,400 ms left shows as 59 seconds in
        // the formatted label.
        activity.btn_verifycode.setText(String.format(activity.getString(R.string.completeprofile_countdown), millisUntilFinished / 1000));
        activity.et_phonenumber.setEnabled(false);
    }
}
