/*
 * Handles the handleOrder reply started by OrderActionListener.onBonusSubmit. It closes the
 * progress, reloads the list when the status is 0, and always toasts the server message.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.HandleOrderData;

import rx.functions.Action1;

final class HandleOrderSubscriber implements Action1<HandleOrderData> {
    final OrderActionListener parent;

    HandleOrderSubscriber(final OrderActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(HandleOrderData handleOrderData) {
        parent.orderFragment.closeProgress();
        if (handleOrderData.status == 0) {
            parent.orderFragment.refresh();
        }
        parent.orderFragment.showToast(handleOrderData.message);
    }
}
