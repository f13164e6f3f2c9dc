/*
 * Button handler that closes its dialog whatever the button index, and changes nothing on the
 * fragment.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    DialogDismissListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
