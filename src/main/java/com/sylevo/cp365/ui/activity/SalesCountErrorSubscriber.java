/*
 * Error handler for the sales-count request. It shows the error through the inherited toast
 * handling, then hides the activity's loading view.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class SalesCountErrorSubscriber extends ErrorToastAction {
 final SalesCountActivity activity;

 SalesCountErrorSubscriber(final SalesCountActivity activity,
                           final Context contextrror) {
  super(contextrror);
  this.activity = activity;
 }

 @Override
 public final void showError(final Throwable e) {
  super.showError(e);
  activity.hideLoadingView();
 }
}
