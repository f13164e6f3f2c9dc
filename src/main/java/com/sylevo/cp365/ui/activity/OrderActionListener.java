package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class OrderActionListener implements IntCheckListener {
    final BetRecordInfoActivity activity;

    OrderActionListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canHandle(int code) {
        // Only code 0 opens the photo source dialog. Every code is reported as handled.
        if (code == 0) {
            BetRecordInfoActivity.showPhotoSourceDialog(this.activity);
        }
        return true;
    }
}
