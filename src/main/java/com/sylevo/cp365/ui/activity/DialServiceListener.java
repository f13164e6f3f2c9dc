/*
 * Click handler for a choice dialog in SendLetterActivity. Choosing the item at index 0 starts a
 * direct call to a fixed service number, and every choice closes the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DialServiceListener
    implements android.content.DialogInterface.OnClickListener {

    final SendLetterActivity activity;

    DialServiceListener(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        if (i == 0)
        {
            Intent intent = new Intent();
            // ACTION_CALL places the call at once instead of opening the dialer, which requires
            // the CALL_PHONE permission.
            intent = new Intent("android.intent.action.CALL", Uri.parse((new StringBuilder("tel:")).append("4000000000").toString()));
            activity.startActivity(intent);
        }
        // Dismiss runs for every index, so items other than 0 only close the dialog.
        dialoginterface.dismiss();
    }
}
