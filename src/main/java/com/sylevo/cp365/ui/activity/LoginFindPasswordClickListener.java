/*
 * Debounced click handler that forwards a click to LoginActivity.findPassWord(), whichever bound
 * view fired it.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginFindPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    LoginFindPasswordClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
        this.binder = loginActivity$$ViewBinder;
        this.activity = loginActivity;
    }

    /**
     * The ButterKnife base class drops rapid repeat clicks before this runs.
     */
    @Override
    public final void doClick(View view) {
        this.activity.findPassWord();
    }
}
