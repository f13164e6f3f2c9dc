/*
 * Handles the batch order submit reply. It closes the progress, reloads the list on status "0",
 * and toasts the server message when there is one.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.BatchData;

import rx.functions.Action1;

final class BatchSubmitSubscriber implements Action1<BatchData> {
    final BatchSubmitConfirmListener parent;

    BatchSubmitSubscriber(final BatchSubmitConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(BatchData batchData) {
        parent.fragment.closeProgress();
        // Only status "0" reloads; any other status leaves the list as it is.
        if (batchData.getStatus().equals("0")) {
            parent.fragment.refresh();
        }
        // Null or empty messages are skipped, so such a reply shows no toast.
        if (!TextUtils.isEmpty(batchData.getMessage())) {
            parent.fragment.showToast(batchData.getMessage());
        }
    }
}
