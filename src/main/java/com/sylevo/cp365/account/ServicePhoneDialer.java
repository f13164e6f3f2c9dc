/*
 * dial shows a two-item list dialog with a new instance as its click listener; choosing the first
 * item starts a call to SERVICE_PHONE, and every choice closes the dialog.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Offers the service hotline and calls it when the number is chosen.
 */
public final class ServicePhoneDialer implements DialogInterface.OnClickListener {
    static final String SERVICE_PHONE = "4000000000";

    /**
     * The Context that showed the dialog; it is also the one that starts the call activity.
     */
    final Context context;

    private ServicePhoneDialer(Context context) {
        this.context = context;
    }

    public static void dial(Context context) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"400-000-0000", "取消"}, new ServicePhoneDialer(context))
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the displayed number and index 1 the cancel item, which only dismisses.
        if (which == 0) {
            // ACTION_CALL places the call without stopping at the dialer, and Android requires the
            // CALL_PHONE permission for it.
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SERVICE_PHONE)));
        }
        dialog.dismiss();
    }
}
