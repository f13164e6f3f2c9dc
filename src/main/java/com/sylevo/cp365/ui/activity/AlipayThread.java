/*
 * Runs the blocking Alipay PayTask.pay call off the main thread. It posts the result string back
 * to the activity's handler as a message with what = 1, the case PayResultHandler acts on.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class AlipayThread extends Thread {
    final ServiceMoneyActivity activity;
    final String payInfo;

    AlipayThread(ServiceMoneyActivity servicemoneyactivity, String s) {
        super();
        activity = servicemoneyactivity;
        payInfo = s;
    }

    @Override
    public final void run() {
        // PayTask.pay blocks until the payment flow returns, which is why it runs on its own
        // thread.
        String s = (new PayTask(activity)).pay(payInfo);
        Message message = new Message();
        message.what = 1;
        message.obj = s;
        activity.handler.sendMessage(message);
    }
}
