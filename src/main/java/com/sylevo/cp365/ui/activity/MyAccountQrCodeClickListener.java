package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that jumps to the QR code screen via jumpToQrCode(), with repeat taps
 * debounced.
 */
final class MyAccountQrCodeClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountQrCodeClickListener(MyAccountActivity$$ViewBinder paramMyAccountActivity$$ViewBinder, MyAccountActivity paramMyAccountActivity) {
        this.binder = paramMyAccountActivity$$ViewBinder;
        this.activity = paramMyAccountActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.jumpToQrCode();
    }
}
