/*
 * Check listener for OrderHandleAction's result dialog; its canHandle accepts any value of which
 * by returning true and does nothing else.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class OrderAcceptFilter
  implements IntCheckListener
{
  final OrderActivity activity;
  
  OrderAcceptFilter(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean canHandle(int which)
  {
    return true;
  }
}
