/*
 * Handles a CountDownData reply for the back-out window. A null reply, or a status other than "0",
 * hides ll_countdown. Otherwise the countdown is shown and the right button becomes an enabled
 * back-out button. An UrgeCountDownTimer then starts for the time between the reply's system time
 * and its urge time, both parsed as yyyy-MM-dd HH:mm:ss.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caibodata.CountDownData;
import com.sylevo.o2o.master.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import rx.functions.Action1;

final class CountDownCallback implements Action1 {
    final BetRecordInfoActivity activity;

    CountDownCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object data) {
        CountDownData downData = (CountDownData) data;
        // getStatus is compared without an empty check, so a non-null reply must carry a status.
        if (downData == null || !downData.getStatus().equals("0")) {
            this.activity.ll_countdown.setVisibility(View.GONE);
            return;
        }
        this.activity.ll_countdown.setVisibility(View.VISIBLE);
        this.activity.rightButton.setText("退约");
        this.activity.rightButton.setBackgroundResource(R.drawable.reject_btn_eanbled);
        this.activity.rightButton.setTextColor(this.activity.getResources().getColor(R.color.white));
        this.activity.rightButton.setEnabled(true);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            org.joda.time.Period interval = BetRecordInfoActivity.getInterval(simpleDateFormat.parse(downData.getSystemtime()), simpleDateFormat.parse(downData.getUrgeTiem()));
            // The whole time left is used, so 1 h 2 min 30 s gives 3,750,000 ms.
            this.activity.countDownTimer = new UrgeCountDownTimer(this, interval.toStandardDuration().getMillis());
            this.activity.countDownTimer.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
