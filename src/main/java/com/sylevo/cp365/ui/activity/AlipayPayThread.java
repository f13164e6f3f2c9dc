/*
 * Runs Alipay's PayTask with the given order string on its own thread, then hands the returned
 * result to the activity's dataHandler as a message whose what is 1.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class AlipayPayThread extends Thread {
    final AlipayActivity activity;
    final String payInfo;

    AlipayPayThread(AlipayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 1;
        message.obj = new PayTask(this.activity).pay(this.payInfo);
        this.activity.dataHandler.sendMessage(message);
    }
}
