/*
 * Forwards a debounced click on the bound view to the fragment's doApplyAll, so quick repeated
 * taps do not each start the action.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyAllClickListener extends DebouncingOnClickListener {
  /**
   * Stored with the fragment, but doClick uses only the fragment.
   */
  final OrderListFragment$$ViewBinder binder;

  final OrderListFragment fragment;

  ApplyAllClickListener(OrderListFragment$$ViewBinder binder, OrderListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.doApplyAll();
  }
}
