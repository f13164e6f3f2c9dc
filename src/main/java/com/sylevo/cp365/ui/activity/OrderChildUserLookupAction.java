/*
 * Success callback for the owner lookup started from an order child click: result code 1 opens
 * SendLetterActivity with the returned user id and nickname, any other code opens nothing, and the
 * loading dialog is dismissed in both cases.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GetUserIdByUserName;

import rx.functions.Action1;

final class OrderChildUserLookupAction
  implements Action1
{
  final OrderChildClickListener listener;
  
  OrderChildUserLookupAction(OrderChildClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void call(Object object)
  {
    GetUserIdByUserName result = (GetUserIdByUserName)object;
    if (result.code == 1) {
      listener.activity.startActivity(SendLetterActivity.createIntent(listener.activity, result.userid, result.nick_name));
    }
    listener.activity.dismissLoading();
  }
}
