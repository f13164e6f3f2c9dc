/*
 * Error callback for an OrderActivity refresh request: it runs the inherited error handling, then
 * dismisses the loading dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderRefreshErrorHandler extends ErrorToastAction
{
  final OrderActivity activity;
  
  OrderRefreshErrorHandler(OrderActivity activity, Context context)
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
