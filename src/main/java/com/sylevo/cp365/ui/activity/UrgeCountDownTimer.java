/*
 * Countdown started by CountDownCallback for the back-out window, ticking once a second. Each tick
 * writes the remaining time into tv_countdowntime. When it finishes, it hides the countdown row,
 * resets the right button text and calls refreshFinishButton to restyle it.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

final class UrgeCountDownTimer extends CountDownTimer {
    final CountDownCallback countDownCallback;

    UrgeCountDownTimer(CountDownCallback countDownCallback, long millisInFuture) {
        super(millisInFuture, 1000);
        this.countDownCallback = countDownCallback;
    }

    // Shows the remaining time as 00:mm:ss.
    @Override
    public final void onTick(long millisUntilFinished) {
        // Minutes are the whole seconds divided by 60 and seconds are the remainder, each padded
        // to two digits: 125,400 ms gives 125 s, which is 2 min 5 s, shown as "00:02:05".
        long secondsVal1 = (millisUntilFinished / 1000) / 60;
        long secondVal2 = (millisUntilFinished / 1000) % 60;
        StringBuilder sb = new StringBuilder();
        sb.append("00:");
        sb.append(secondsVal1 < 10 ? "0" + secondsVal1 : String.valueOf(secondsVal1));
        sb.append(":");
        sb.append(secondVal2 < 10 ? "0" + secondVal2 : String.valueOf(secondVal2));
        this.countDownCallback.activity.tv_countdowntime.setText(sb.toString());
    }

    @Override
    public final void onFinish() {
        this.countDownCallback.activity.ll_countdown.setVisibility(View.GONE);
        this.countDownCallback.activity.rightButton.setText("完成");
        BetRecordInfoActivity.refreshFinishButton(this.countDownCallback.activity);
    }
}
