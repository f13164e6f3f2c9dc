/*
 * Error callback for an order list refresh: it runs the inherited error handling, then hides the
 * loading view and stops the swipe-refresh spinner.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderListErrorHandler extends ErrorToastAction
{
  final OrderActivity activity;
  
  OrderListErrorHandler(OrderActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.hideLoadingView();
    activity.mSwipeRefreshLayout.setRefreshing(false);
  }
}
