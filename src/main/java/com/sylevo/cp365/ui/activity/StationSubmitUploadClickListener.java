/*
 * Forwards a click to the activity's uploadPic. DebouncingOnClickListener drops rapid repeat taps,
 * so one burst of taps starts one upload call.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StationSubmitUploadClickListener extends DebouncingOnClickListener {
  final StationSubmitActivity$$ViewBinder binder;
  final StationSubmitActivity activity;

  StationSubmitUploadClickListener(StationSubmitActivity$$ViewBinder binder, StationSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.uploadPic();
  }
}
