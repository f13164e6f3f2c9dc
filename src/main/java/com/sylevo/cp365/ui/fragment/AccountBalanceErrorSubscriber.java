/*
 * Reports a failed account-balance request with the inherited error toast, and leaves the
 * fragment's progress indicator as it is.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AccountBalanceErrorSubscriber extends ErrorToastAction {
    final OrderListFragment fragment;

    AccountBalanceErrorSubscriber(OrderListFragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public void call(Object e) {
        // Casts the untyped error to Throwable; a non-Throwable value fails the cast.
        super.showError((Throwable) e);
    }
}
