/*
 * Forwards a debounced click to the fragment's doSelectAll; the ButterKnife base class ignores
 * clicks arriving too soon after one it accepted.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectAllClickListener extends DebouncingOnClickListener {
  final OrderListFragment$$ViewBinder binder;

  final OrderListFragment fragment;

  SelectAllClickListener(OrderListFragment$$ViewBinder binder, OrderListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.doSelectAll();
  }
}
