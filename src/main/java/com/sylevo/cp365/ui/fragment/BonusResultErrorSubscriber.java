/*
 * Error handler for the bonus-status update request. It only shows the inherited error toast,
 * because OrderActionListener.onOrderStatusUpdate opens no progress that would need closing.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BonusResultErrorSubscriber extends ErrorToastAction {
    final OrderActionListener parent;

    BonusResultErrorSubscriber(final OrderActionListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public void call(Object e) {
        super.showError((Throwable) e);
    }
}
