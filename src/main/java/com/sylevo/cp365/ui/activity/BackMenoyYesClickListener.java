/*
 * Debounced click handler created by BackMenoyActivity$$ViewBinder. It holds the binder next to
 * the activity, but doClick reads only the activity and calls yesBtnClick.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BackMenoyYesClickListener extends DebouncingOnClickListener {
  final BackMenoyActivity$$ViewBinder binder;
  final BackMenoyActivity activity;

  BackMenoyYesClickListener(BackMenoyActivity$$ViewBinder binder, BackMenoyActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.yesBtnClick();
  }
}
