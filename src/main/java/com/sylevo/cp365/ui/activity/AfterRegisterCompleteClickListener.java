/*
 * Forwards a click to the activity's doCompleteProfile. DebouncingOnClickListener drops clicks
 * that arrive before its reset is posted, so a quick double tap completes the profile only once.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AfterRegisterCompleteClickListener extends DebouncingOnClickListener {
  final AfterRegisterActivity$$ViewBinder binder;
  final AfterRegisterActivity activity;

  AfterRegisterCompleteClickListener(AfterRegisterActivity$$ViewBinder binder, AfterRegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.doCompleteProfile();
  }
}
