/*
 * Check callback created by AddDrawmoneyCardActivity; canHandle returns true for every int, so no
 * value is ever rejected.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class DrawmoneyCardChecker implements IntCheckListener {

    final AddDrawmoneyCardActivity activity;

    DrawmoneyCardChecker(AddDrawmoneyCardActivity addDrawmoneyCardActivity) {
        this.activity = addDrawmoneyCardActivity;
    }

    @Override
    public final boolean canHandle(int i) {
        return true;
    }
}
