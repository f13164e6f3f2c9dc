/*
 * Dialog button handler that closes the dialog it belongs to for any button index, with no other
 * effect.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class BaseDialogDismissListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    BaseDialogDismissListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
