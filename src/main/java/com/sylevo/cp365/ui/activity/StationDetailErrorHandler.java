/*
 * Error callback for MyStationDetailActivity requests that only runs the inherited error handling
 * and changes no activity state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class StationDetailErrorHandler extends ErrorToastAction
{
  final MyStationDetailActivity activity;
  
  StationDetailErrorHandler(MyStationDetailActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void showError(Throwable throwable)
  {
    super.showError(throwable);
  }
}
