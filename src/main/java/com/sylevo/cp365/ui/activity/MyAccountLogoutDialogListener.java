/*
 * Dialog button handler that logs out through CaiboApp, opens LoginActivity and finishes the
 * account screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;

final class MyAccountLogoutDialogListener
        implements DialogInterface.OnClickListener {
    final MyAccountActivity activity;

    MyAccountLogoutDialogListener(MyAccountActivity myaccountactivity) {
        activity = myaccountactivity;
    }

    /**
     * The button index is ignored, so any dialog button wired to this listener logs out.
     */
    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        (CaiboApp.getInstance()).logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
