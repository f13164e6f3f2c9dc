/*
 * Error callback for a failed order count request: it runs the inherited error handling, then
 * dismisses the loading dialog; the refresh spinner is left untouched.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderCountErrorHandler extends ErrorToastAction
{
  final OrderActivity activity;
  
  OrderCountErrorHandler(OrderActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.dismissLoading();
  }
}
