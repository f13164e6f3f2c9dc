/*
 * Parses the string in message.obj with PayResult and branches on its result status.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.sylevo.cp365.alipay.PayResult;

/**
 * Alipay's answer: paid opens the result dialog, anything else says why it was not paid.
 */
final class AlipayDataHandler extends Handler {
    final AlipayActivity activity;

    AlipayDataHandler(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        String status = new PayResult((String) message.obj).getResultStatus();
        if ("9000".equals(status)) {
            // A request code of 0 with RESULT_OK routes success through the activity's
            // onActivityResult rather than a separate method.
            this.activity.onActivityResult(0, Activity.RESULT_OK, null);
        } else if ("8000".equals(status)) {
            this.activity.showToast("正在处理中");
        } else if ("6001".equals(status)) {
            this.activity.showToast("用户中途取消");
        } else if ("6002".equals(status)) {
            this.activity.showToast("网络连接出错");
        } else {
            // Any status not listed above, a null one included, falls through to the generic
            // failure toast.
            this.activity.showToast("订单支付失败");
        }
    }
}
