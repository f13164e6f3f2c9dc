/*
 * Handles the picture upload reply. A null reply, or one without a URL, toasts a failure and
 * dismisses the loading indicator. A reply with a URL passes it to submitTicketPicture for the
 * activity.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.UploadPicData;

import rx.functions.Action1;

final class UploadPicCallback implements Action1 {
    final BetRecordInfoActivity activity;

    UploadPicCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object t) {
        UploadPicData uploadPicData = (UploadPicData) t;
        if (uploadPicData == null || TextUtils.isEmpty(uploadPicData.getUrl())) {
            this.activity.showToast("图片上传失败");
            this.activity.dismissLoading();
            return;
        }
        // On success the loading indicator stays up while submitTicketPicture runs.
        BetRecordInfoActivity.submitTicketPicture(this.activity, uploadPicData.getUrl());
    }
}
