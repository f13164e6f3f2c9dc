/*
 * Connects the about screen's click to AboutActivity.doUpdate through ButterKnife's debouncing
 * base class, whose doClick runs in place of onClick.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a burst of taps runs doUpdate only once.
 */
final class AboutUpdateClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutUpdateClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.doUpdate();
  }
}
