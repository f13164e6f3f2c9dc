/*
 * Success callback after handling an order item: it dismisses loading, reloads the affected order
 * lists, and always shows an AlarmDialog with the server message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.cp365.model.ItemData;

import rx.functions.Action1;

final class OrderHandleAction
  implements Action1
{
  final OrderActivity activity;
  final ItemData item;
  
  OrderHandleAction(OrderActivity activity, ItemData item)
  {
    this.activity = activity;
    this.item = item;
  }
  
  @Override
  public final void call(Object object)
  {
    HandleOrderData data = (HandleOrderData)object;
    activity.dismissLoading();
    // On status 0, type 4 items reload lists 3 and 4, and other types refresh and reload list 2.
    // On failure, only type 1 items trigger a refresh.
    if (data.status == 0)
    {
      if (item.type == 4)
      {
        activity.loadOrders(3);
        activity.loadOrders(4);
      }
      else
      {
        activity.refreshOrders(true);
        activity.loadOrders(2);
      }
    }
    else if (item.type == 1)
    {
      activity.refreshOrders(true);
    }
    new AlarmDialog(activity, 2, new OrderAcceptFilter(activity), "", data.message).show();
  }
}
