/*
 * Error handler for a reload request: after the base class handles the error, it updates the empty
 * view, closes the progress dialog and stops the swipe-refresh spinner. The existing list is kept,
 * and page stays at the 1 set by onReload.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class RefreshErrorSubscriber extends ErrorToastAction {
  final OrderListPageLoader loader;

  RefreshErrorSubscriber(OrderListPageLoader loader, Context context) {
    super(context);
    this.loader = loader;
  }

  @Override
  public final void showError(Throwable e) {
    super.showError(e);
    this.loader.fragment.refreshEmptyView();
    this.loader.fragment.closeProgress();
    this.loader.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void call(Object e) {
    this.showError((Throwable) e);
  }
}
