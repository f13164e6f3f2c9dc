/*
 * Sixty-second countdown for the get-code button of FindPasswordConfirmActivity, ticking once a
 * second. Each tick disables the button, greys its text and shows the seconds left; onFinish
 * enables it again with white text and the original label.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;

import com.sylevo.o2o.master.R;

final class ConfirmCodeCountDownTimer extends CountDownTimer {
    final FindPasswordConfirmActivity activity;

    ConfirmCodeCountDownTimer(FindPasswordConfirmActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.btn_getConfirmCode.setEnabled(true);
        this.activity.btn_getConfirmCode.setTextColor(this.activity.getResources().getColor(R.color.white));
        this.activity.btn_getConfirmCode.setText("获取验证码");
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.btn_getConfirmCode.setEnabled(false);
        this.activity.btn_getConfirmCode.setTextColor(this.activity.getResources().getColor(R.color.verifycode_countdown_color));
        // Seconds left come from integer division, so 59600 ms shows as 59; the result is a long
        // passed to the format string.
        this.activity.btn_getConfirmCode.setText(String.format(this.activity.getString(R.string.completeprofile_countdown), millisUntilFinished / 1000));
    }
}
