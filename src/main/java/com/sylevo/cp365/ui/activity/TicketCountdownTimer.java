/*
 * Countdown that ticks once per second. On each tick it writes the remaining time as 00:MM:SS into
 * the activity's count_down_tv, after a fixed label, with the time in a colored font span. When it
 * finishes, it asks BetRecordInfoActivity to refresh the urge info.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;
import android.text.Html;

final class TicketCountdownTimer extends CountDownTimer {
    final UrgeTimeCallback owner;

    TicketCountdownTimer(UrgeTimeCallback owner, long millisInFuture) {
        super(millisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        BetRecordInfoActivity.refreshUrgeInfo(this.owner.activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 125000 ms gives 125 s, which shows as 00:02:05. The hour field is fixed at
        // 00, so 3600000 ms shows 00:60:00.
        long minutecLeft = (millisUntilFinished / 1000) / 60;
        long secondsLeft = (millisUntilFinished / 1000) % 60;
        String time = "00:" + (minutecLeft < 10
                ? "0" + minutecLeft
                : String.valueOf(minutecLeft)) + ":" + (secondsLeft < 10
                ? "0" + secondsLeft
                : String.valueOf(secondsLeft));
        this.owner.activity.count_down_tv.setText(Html.fromHtml("出票倒计时：<font color=\'#ff3b30\'>" + time + "</font>"));
    }
}
