/*
 * Handles the choice made in the photo source dialog. Item 0 creates an image file, records its
 * path in picturePath and starts the camera capture with request code 1. Item 1 opens the album,
 * and any other index is ignored.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

import com.sylevo.cp365.account.CameraUtils;

import java.io.File;

final class PhotoChoiceListener implements DialogInterface.OnClickListener {
    final BetRecordInfoActivity activity;

    PhotoChoiceListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                File tmpFile = CameraUtils.createImageFile();
                // If no file could be created, picturePath keeps its earlier value, and the
                // capture intent is still started with a null file.
                if (tmpFile != null) {
                    this.activity.picturePath = tmpFile.getAbsolutePath();
                }
                this.activity.startActivityForResult(CameraUtils.createCaptureIntent(tmpFile), 1);
                break;
            case 1:
                BetRecordInfoActivity.openAlbum(this.activity);
                break;
        }
    }
}
