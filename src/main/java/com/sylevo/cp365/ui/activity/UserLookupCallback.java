/*
 * Success handler for the owner lookup started by OrderActionHandler.onOrderAction. Code 1 opens
 * SendLetterActivity with the returned user id and nickname; any other code opens nothing. The
 * loading dialog is dismissed in both cases.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GetUserIdByUserName;

import rx.functions.Action1;

final class UserLookupCallback
    implements Action1 {

    final OrderActionHandler handler;

    UserLookupCallback(OrderActionHandler orderactionhandler) {
        super();
        handler = orderactionhandler;
    }

    @Override
    public final void call(Object obj) {
        GetUserIdByUserName data = (GetUserIdByUserName) obj;
        if (data.code == 1)
        {
            handler.activity.startActivity(SendLetterActivity.createIntent(handler.activity, data.userid, data.nick_name));
        }
        handler.activity.dismissLoading();
    }
}
