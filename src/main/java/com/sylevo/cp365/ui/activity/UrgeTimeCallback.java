/*
 * Handles the urge-time reply that drives the ticket-issue reminder and the reply-to-urge button.
 * Loading is dismissed first, then status picks one of three paths. "0" marks photoUploaded, shows
 * the reminder with msg1 and starts a TicketCountdownTimer that runs until urgeTiem. "1" shows the
 * ended text, sets msg2 and stops any running timer. Anything else may toast a deadline warning
 * and hides the reminder. Afterwards, a non-empty replyStatus sets the reply button's text and
 * enabled state.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caibodata.UrgeDownTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.functions.Action1;

final class UrgeTimeCallback implements Action1 {
    final BetRecordInfoActivity activity;

    UrgeTimeCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object t) {
        UrgeDownTime urgeDownTime = (UrgeDownTime) t;
        this.activity.dismissLoading();
        // A switch on a String throws NullPointerException when the value is null, so status must
        // be present.
        switch (urgeDownTime.status) {
            case "0":
                this.activity.photoUploaded = true;
                this.activity.reminder_rl.setVisibility(View.VISIBLE);
                this.activity.count_down_tv.setText(urgeDownTime.msg1);
                // With Locale.US, the pattern is parsed with fixed symbols whatever the device
                // locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    org.joda.time.Period interval = BetRecordInfoActivity.getInterval(simpleDateFormat.parse(urgeDownTime.systemtime), simpleDateFormat.parse(urgeDownTime.urgeTiem));
                    // The whole time left is used, so 1 h 2 min 30 s gives 3,750,000 ms.
                    // tip_content is only set after the timer starts.
                    this.activity.cuidanTimer = new TicketCountdownTimer(this, interval.toStandardDuration().getMillis());
                    this.activity.cuidanTimer.start();
                    this.activity.tip_content.setText(urgeDownTime.msg2);
                    break;
                } catch (ParseException e) {
                    e.printStackTrace();
                    break;
                }
            case "1":
                this.activity.reminder_rl.setVisibility(View.VISIBLE);
                this.activity.count_down_tv.setText(Html.fromHtml("出票倒计时：<font color='#ff3b30'>已结束</font>"));
                this.activity.tip_content.setText(urgeDownTime.msg2);
                if (this.activity.cuidanTimer != null) {
                    this.activity.cuidanTimer.cancel();
                    this.activity.cuidanTimer = null;
                    break;
                }
                break;
            default:
                // The warning is shown only for order status 2 or 3; for any other status the
                // reminder is hidden without a message.
                if (this.activity.orderInfo.getStatus() == 2 || this.activity.orderInfo.getStatus() == 3) {
                    this.activity.showToast("请在官方截期之前完成订单，否则将无法收到用户的购彩资金");
                }
                this.activity.reminder_rl.setVisibility(View.GONE);
                break;
        }
        // replyStatus is checked on every status path; when it is empty, the reply button is left
        // as it was.
        if (!TextUtils.isEmpty(urgeDownTime.replyStatus)) {
            switch (urgeDownTime.replyStatus) {
                case "0":
                    this.activity.btn_replycuidan.setText("已回应催单");
                    this.activity.btn_replycuidan.setEnabled(false);
                    return;
                case "1":
                    this.activity.btn_replycuidan.setText("回应催单");
                    // For replyStatus "1" the button is enabled only when status is "0";
                    // replyStatus "0" always disables it.
                    this.activity.btn_replycuidan.setEnabled(urgeDownTime.status.equals("0"));
                    return;
                default:
                    return;
            }
        }
    }
}
