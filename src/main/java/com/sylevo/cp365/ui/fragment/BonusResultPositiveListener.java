/*
 * Positive button of the bonus-success dialog. It only dismisses the dialog, because the list and
 * balance reloads start as soon as the dialog is shown.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class BonusResultPositiveListener implements DialogInterface.OnClickListener {
    final BonusSubmitSubscriber parent;

    BonusResultPositiveListener(final BonusSubmitSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
