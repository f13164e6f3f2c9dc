/*
 * Error callback for an order list load: it runs the inherited error handling, then clears the
 * isRefreshing flag, stops the spinner and hides the loading view.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderErrorHandler extends ErrorToastAction
{
  final OrderActivity activity;
  
  OrderErrorHandler(OrderActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.isRefreshing = false;
    activity.mSwipeRefreshLayout.setRefreshing(false);
    activity.hideLoadingView();
  }
}
