/*
 * Order-list dialog button handler that dismisses its dialog for either button index and does
 * nothing more.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class OrderDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderListFragment fragment;

    OrderDialogDismissListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
