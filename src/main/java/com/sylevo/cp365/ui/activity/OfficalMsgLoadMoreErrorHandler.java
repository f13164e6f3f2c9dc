/*
 * Error callback for a failed official message load-more: it runs the inherited error handling,
 * then puts the activity's page loader into its retry state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OfficalMsgLoadMoreErrorHandler extends ErrorToastAction
{
  final OfficalMsgListRefreshListener listener;
  
  OfficalMsgLoadMoreErrorHandler(OfficalMsgListRefreshListener listener, Context context)
  {
    super(context);
    this.listener = listener;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
    listener.activity.pageLoader.showRetry();
  }
}
