/*
 * Debounced click handler created by BackMenoyActivity$$ViewBinder. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs, and doClick then calls BackMenoyActivity.iconDel.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BackMenoyIconDelClickListener extends DebouncingOnClickListener {
  final BackMenoyActivity$$ViewBinder binder;
  final BackMenoyActivity activity;

  BackMenoyIconDelClickListener(BackMenoyActivity$$ViewBinder binder, BackMenoyActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.iconDel();
  }
}
