/*
 * Error callback for OfficalMsgDetailActivity requests: it runs the inherited error handling, then
 * hides the activity's loading view so it does not stay visible after a failure.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OfficalMsgDetailErrorSubscriber extends ErrorToastAction
{
  final OfficalMsgDetailActivity activity;
  
  OfficalMsgDetailErrorSubscriber(OfficalMsgDetailActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    activity.hideLoadingView();
  }
}
