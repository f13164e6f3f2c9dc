/*
 * Confirm callback for handling an order item: canHandle shows a wait dialog, starts grabOrder for
 * the stored item, and returns false each time.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.cp365.model.ItemData;

final class OrderHandleConfirmListener
  implements IntCheckListener
{
  final OrderActivity activity;
  final ItemData item;
  
  OrderHandleConfirmListener(OrderActivity activity, ItemData item)
  {
    this.activity = activity;
    this.item = item;
  }
  
  @Override
  public final boolean canHandle(int which)
  {
    activity.showLoading("请稍候");
    activity.grabOrder(item);
    return false;
  }
}
