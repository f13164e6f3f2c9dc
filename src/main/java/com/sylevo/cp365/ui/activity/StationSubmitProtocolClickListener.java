/*
 * Forwards a click to the activity's agreeProtocal. DebouncingOnClickListener drops repeat taps
 * that arrive before its reset is posted.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StationSubmitProtocolClickListener extends DebouncingOnClickListener {
  final StationSubmitActivity$$ViewBinder binder;
  final StationSubmitActivity activity;

  StationSubmitProtocolClickListener(StationSubmitActivity$$ViewBinder binder, StationSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.agreeProtocal();
  }
}
