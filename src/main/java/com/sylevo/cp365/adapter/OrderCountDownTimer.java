/*
 * Counts down in one-second steps from the given milliseconds, writing the time left into a
 * TextView as red HTML text. On finish it shows the ended text and posts IntHolder(9) on the
 * EventBus.
 */
package com.sylevo.cp365.adapter;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;

final class OrderCountDownTimer extends CountDownTimer {
    final OrderExpandableAdapter adapter;
    final TextView timeView;

    OrderCountDownTimer(OrderExpandableAdapter orderExpandableAdapter, long timer, TextView textView) {
        super(timer, 1000);
        this.adapter = orderExpandableAdapter;
        this.timeView = textView;
    }

    @Override
    public final void onTick(long l) {
        long dsecond = (l / 1000) % 60;
        String second = dsecond < 10 ? "0" + dsecond : String.valueOf(dsecond);
        // Minutes are not wrapped at 60 and hours always show as 00, so 3930000 ms renders as
        // 00:65:30.
        long dmintue = (l / 1000) / 60;
        this.timeView.setText(Html.fromHtml("出票倒计时：<font color='#ff3b30'>" + ("00:" + (dmintue < 10 ? "0" + dmintue : String.valueOf(dmintue)) + ":" + second) + "</font>"));
    }

    @Override
    public final void onFinish() {
        this.timeView.setText(Html.fromHtml("出票倒计时：<font color='#ff3b30'>已结束</font>"));
        EventBus.getDefault().post(new IntHolder(9));
    }
}
