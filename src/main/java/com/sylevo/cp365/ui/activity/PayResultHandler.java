/*
 * Handler that turns the raw Alipay result string posted by AlipayThread into a toast on
 * ServiceMoneyActivity. Only message what 1 is acted on, and every other what value is ignored
 * once the PayResult is built. The status is matched against five fixed codes, each paired with
 * its own fixed text.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.sylevo.cp365.alipay.PayResult;
import com.sylevo.cp365.account.StringUtils;

final class PayResultHandler extends Handler {
    final ServiceMoneyActivity activity;

    PayResultHandler(ServiceMoneyActivity servicemoneyactivity) {
        super();
        activity = servicemoneyactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        // obj is cast to String for every message before the what check, so a non-String obj
        // throws ClassCastException whatever the what value.
        PayResult payresult = new PayResult((String) message.obj);
        switch (message.what) {
            case 0:
            default:
                break;

            case 1:
                // Alipay result status codes
                String s = payresult.getResultStatus();
                String s1 = "";
                // When StringUtils.isEmpty reports the status empty, no toast is shown. A status
                // matching none of the five codes leaves s1 empty, and showToast is still called
                // with it.
                if (!StringUtils.isEmpty(s)) {
                    if (s.equals("9000"))
                        s1 = "\u8BA2\u5355\u652F\u4ED8\u6210\u529F";
                    else if (s.equals("8000"))
                        s1 = "\u6B63\u5728\u5904\u7406\u4E2D";
                    else if (s.equals("4000"))
                        s1 = "\u8BA2\u5355\u652F\u4ED8\u5931\u8D25";
                    else if (s.equals("6001"))
                        s1 = "\u7528\u6237\u4E2D\u9014\u53D6\u6D88";
                    else if (s.equals("6002"))
                        s1 = "\u7F51\u7EDC\u8FDE\u63A5\u51FA\u9519";
                    activity.showToast(s1);
                    return;
                }
                break;
        }
    }
}
