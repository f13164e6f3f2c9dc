/*
 * Error callback for a MyAccountActivity request: it runs the inherited error handling first, then
 * stops the activity's swipe-refresh spinner so the refresh indicator does not stay on after a
 * failure.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AccountRefreshErrorHandler extends ErrorToastAction
{
  final MyAccountActivity activity;
  
  AccountRefreshErrorHandler(MyAccountActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.mSwipeRefreshLayout.setRefreshing(false);
  }
}
