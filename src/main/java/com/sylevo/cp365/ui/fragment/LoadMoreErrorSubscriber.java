/*
 * Error handler for a load-more request: after the base class handles the error, it puts the
 * load-more footer into its retry state. Because page advances only on success, a retry asks for
 * the same page again.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class LoadMoreErrorSubscriber extends ErrorToastAction {
  final OrderListPageLoader loader;

  LoadMoreErrorSubscriber(OrderListPageLoader loader, Context context) {
    super(context);
    this.loader = loader;
  }

  @Override
  public final void showError(Throwable e) {
    super.showError(e);
    this.loader.fragment.loadMoreHelper.showRetry();
  }

  @Override
  public final void call(Object e) {
    this.showError((Throwable) e);
  }
}
