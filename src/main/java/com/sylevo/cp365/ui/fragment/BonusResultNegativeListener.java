/*
 * Negative button of the bonus-success dialog built by BonusSubmitSubscriber. It only dismisses
 * the dialog, because the list refresh has already started.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

final class BonusResultNegativeListener implements DialogInterface.OnClickListener {
    final BonusSubmitSubscriber parent;

    BonusResultNegativeListener(final BonusSubmitSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
