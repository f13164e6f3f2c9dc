/*
 * Handles the batch bonus submit reply that follows BonusPasswordClickListener, and closes the
 * progress first. Status "0004" unchecks the single order and shows the fragment's
 * insufficient-balance dialog. Status "0000" shows a success dialog with the deducted amount and
 * reloads the list and the balance. Any other status unchecks the order and toasts the server
 * message.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class BonusSubmitSubscriber implements Action1<BatchData> {
    final BonusPasswordClickListener parent;

    BonusSubmitSubscriber(final BonusPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(BatchData batchData) {
        parent.fragment.closeProgress();
        switch (batchData.getStatus()) {
            case "0004":
                parent.fragment.singleOrder.isChecked = false;
                parent.fragment.showInsufficientBalanceDialog();
                break;
            case "0000":
                StringBuilder content = new StringBuilder();
                // With one order, the text names its nick name and its own checkBonus amount. With
                // several, it gives the order count and the fragment's checked bonus sum to two
                // decimals; for example, a sum of 12.5 is shown as 12.50.
                if (parent.orders.size() == 1) {
                    content.append("您对<font color='#ff3b30'>").append(((OrderInfo) parent.orders.get(0)).getNick_name()).append("</font>派奖提交成功<br><font " + "color='#ff3b30'>￥").append(((OrderInfo) parent.orders.get(0)).checkBonus).append("</font>已经从您的账户扣除");
                } else {
                    content.append("您对<font color='#ff3b30'>").append(parent.orders.size()).append("笔预约</font>派奖提交成功<br><font color='#ff3b30'>￥").append(String.format("%.2f", parent.fragment.getCheckedBonusSum())).append("</font>已经从您的账户扣除");
                }
                parent.fragment.createDeductDialog("提交成功", content.toString(), false).setPositiveButton(R.string.common_confirm, new BonusResultPositiveListener(BonusSubmitSubscriber.this)).setNegativeButton(R.string.common_cancle, new BonusResultNegativeListener(BonusSubmitSubscriber.this)).show();
                // Both reloads start right after the dialog is shown, not when it is dismissed.
                parent.fragment.refresh();
                parent.fragment.loadAccountBalance();
                break;
            default:
                parent.fragment.singleOrder.isChecked = false;
                parent.fragment.showToast(batchData.getMessage());
                break;
        }
    }
}
