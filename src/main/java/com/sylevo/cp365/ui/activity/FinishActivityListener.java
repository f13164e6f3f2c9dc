/*
 * Listener that finishes the activity whatever code it receives, and returns true every time.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class FinishActivityListener implements IntCheckListener {
    final BetRecordInfoActivity activity;

    FinishActivityListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canHandle(int code) {
        this.activity.finish();
        return true;
    }
}
