/*
 * Error callback for a failed official message reload: after the inherited error handling runs, it
 * hides the loading view and stops the swipe-refresh spinner, matching the success path's cleanup.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OfficalMsgRefreshErrorHandler extends ErrorToastAction
{
  final OfficalMsgListRefreshListener listener;
  
  OfficalMsgRefreshErrorHandler(OfficalMsgListRefreshListener listener, Context context)
  {
    super(context);
    this.listener = listener;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    listener.activity.hideLoadingView();
    listener.activity.mSwipeRefreshLayout.setRefreshing(false);
  }
}
