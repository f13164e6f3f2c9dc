/*
 * Handles the reply to a bonus-status update. On status "0" it toasts a success message and
 * reloads the order list; any other status shows nothing.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.ResultBean;

import rx.functions.Action1;

final class BonusResultSubscriber implements Action1<ResultBean> {
    final OrderActionListener parent;

    BonusResultSubscriber(final OrderActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(ResultBean resultBean) {
        if (resultBean.status.equals("0")) {
            parent.orderFragment.showToast("派奖提交成功");
            parent.orderFragment.refresh();
        }
    }
}
