/*
 * Error callback for a failed next-page request in MyBetDetailActivity: after the inherited error
 * handling runs, it switches the detail helper to its retry state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BetDetailLoadMoreErrorHandler extends ErrorToastAction
{
  final MyBetDetailActivity activity;
  
  BetDetailLoadMoreErrorHandler(MyBetDetailActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.detailHelper.showRetry();
  }
}
