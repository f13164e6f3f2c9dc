/*
 * Error callback for an OrderActivity request that runs only the inherited error handling and
 * changes no activity state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderSilentErrorHandler extends ErrorToastAction
{
  final OrderActivity activity;
  
  OrderSilentErrorHandler(OrderActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
  }
}
