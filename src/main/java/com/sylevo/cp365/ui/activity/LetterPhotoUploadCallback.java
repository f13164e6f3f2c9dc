/*
 * After a photo upload succeeds, sends the mail with the typed content and the returned image URL,
 * then requests a mail list reload. It clears the stored compressed photo path so the same picture
 * is not attached to the next mail.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.UploadPicData;

import rx.functions.Action1;

final class LetterPhotoUploadCallback
    implements Action1 {

    final SendLetterActivity activity;

    LetterPhotoUploadCallback(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void call(Object obj) {
        UploadPicData data = (UploadPicData) obj;
        activity.sendMail(activity.getContent(), data.getUrl());
        activity.loadMailList(1, 0);
        activity.compressedPhotoPath = "";
    }
}
