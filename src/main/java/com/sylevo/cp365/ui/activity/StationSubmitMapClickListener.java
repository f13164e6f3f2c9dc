/*
 * Passes the clicked view to the activity's openMap. DebouncingOnClickListener drops taps that
 * repeat before its reset is posted.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StationSubmitMapClickListener extends DebouncingOnClickListener {
  final StationSubmitActivity$$ViewBinder binder;
  final StationSubmitActivity activity;

  StationSubmitMapClickListener(StationSubmitActivity$$ViewBinder binder, StationSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.openMap(view);
  }
}
