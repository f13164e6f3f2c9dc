/*
 * Error handler for the bonus-check request: after the base class handles the error, it closes the
 * fragment's progress dialog so the screen is not left blocked.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BonusErrorSubscriber extends ErrorToastAction {
  final BonusAwardListener callback;

  BonusErrorSubscriber(BonusAwardListener callback, Context context) {
    super(context);
    this.callback = callback;
  }

  @Override
  public final void showError(Throwable e) {
    super.showError(e);
    this.callback.fragment.closeProgress();
  }

  @Override
  public final void call(Object e) {
    this.showError((Throwable) e);
  }
}
