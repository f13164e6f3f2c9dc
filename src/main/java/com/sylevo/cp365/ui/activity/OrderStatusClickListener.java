/*
 * Butter Knife click listener that calls changeOrderStatus on OrderActivity; as a
 * DebouncingOnClickListener it ignores rapid repeat taps.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrderStatusClickListener extends DebouncingOnClickListener
{
  final OrderActivity$$ViewBinder binder;
  final OrderActivity activity;
  
  OrderStatusClickListener(OrderActivity$$ViewBinder binder, OrderActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    activity.changeOrderStatus();
  }
}
