/*
 * Dialog button handler that dismisses its dialog whatever button index it receives, and does
 * nothing more.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class BaseDialogCancelListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    BaseDialogCancelListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
