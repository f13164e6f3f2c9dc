/*
 * Error callback for a failed owner lookup: it runs the inherited error handling, then dismisses
 * the activity's loading dialog that OrderChildClickListener showed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderChildUserLookupErrorHandler extends ErrorToastAction
{
  final OrderChildClickListener listener;
  
  OrderChildUserLookupErrorHandler(OrderChildClickListener listener, Context context)
  {
    super(context);
    this.listener = listener;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    listener.activity.dismissLoading();
  }
}
