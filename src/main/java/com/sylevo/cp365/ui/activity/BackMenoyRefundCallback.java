/*
 * Handles the refund reply for BackMenoyActivity. After hiding the loading view it does one of
 * three things. It reports a missing reply. On status "0" it confirms the refund, clears the
 * amount field and reloads the balance. On status "1" it shows the server's failure message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.BackMenoyResultBean;

import rx.functions.Action1;

final class BackMenoyRefundCallback implements Action1 {
    final BackMenoyActivity activity;

    BackMenoyRefundCallback(BackMenoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        BackMenoyResultBean result = (BackMenoyResultBean) o;
        activity.hideLoadingView();
        if (null == result) {
            activity.showToast("未返还数据");
        }else if (result.status.equals("0")) {
            // Confirming this dialog runs RefundDialogConfirmListener, which finishes the
            // activity.
            activity.showConfirmDialog(result.message, "退款成功", new RefundDialogConfirmListener(this));
            activity.mMoneyEditText.setText("");
            BackMenoyActivity.refreshBalance(activity, false);
        } else if (result.status.equals("1")) {
            activity.showAlert(result.message, "退款失败");
        }
    }
}
