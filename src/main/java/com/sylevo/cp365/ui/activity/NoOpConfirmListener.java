/*
 * Listener that ignores both the code and the stored activity and returns true every time, so it
 * takes no action of its own.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class NoOpConfirmListener implements IntCheckListener {
    final BetRecordInfoActivity activity;

    NoOpConfirmListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canHandle(int code) {
        return true;
    }
}
