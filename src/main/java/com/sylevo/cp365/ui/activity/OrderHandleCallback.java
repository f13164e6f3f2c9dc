/*
 * Success handler for the bonus submit in OrderActionHandler. It dismisses the loading dialog,
 * reloads the search list through its load-more listener only when status is 0, and shows the
 * server's message as a toast in every case.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;

import rx.functions.Action1;

final class OrderHandleCallback
    implements Action1 {

    final OrderActionHandler handler;

    OrderHandleCallback(OrderActionHandler orderactionhandler) {
        super();
        handler = orderactionhandler;
    }

    @Override
    public final void call(Object obj) {
        HandleOrderData data = (HandleOrderData) obj;
        handler.activity.dismissLoading();
        if (data.status == 0)
        {
            handler.activity.loadMoreListener.onReload();
        }
        handler.activity.showToast(data.message);
    }
}
