/*
 * Maps an Integer order type to the order list observable for the current account's merchant
 * number, always asking for page 1 with fixed arguments.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;

import rx.functions.Func1;

final class OrderQueryFunc
  implements Func1
{
  final OrderActivity activity;
  
  OrderQueryFunc(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final Object call(Object object)
  {
    Integer type = (Integer)object;
    return activity.dataManager.getOrderList(CaiboApp.getInstance().getCurrentAccount().merchant_no, String.valueOf(type), 1, -1, "", 0);
  }
}
