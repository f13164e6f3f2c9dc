/*
 * Handles the photo-source dialog. Choice 0 creates an image file, records its absolute path as
 * picPath and starts a camera capture. Choice 1 calls pickFromAlbum.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

import com.sylevo.cp365.account.CameraUtils;

import java.io.File;

final class StationSubmitPhotoDialogListener implements DialogInterface.OnClickListener {
    final StationSubmitActivity activity;

    StationSubmitPhotoDialogListener(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                File imageFile = CameraUtils.createImageFile();
                // When no file is created, picPath keeps its previous value and
                // createCaptureIntent receives null.
                if (imageFile != null) {
                    this.activity.picPath = imageFile.getAbsolutePath();
                }
                // Request code 1 is the value that onActivityResult has to match to pick up the
                // captured photo.
                this.activity.startActivityForResult(CameraUtils.createCaptureIntent(imageFile), 1);
                return;
            // Item 1 goes to pickFromAlbum; any other index does nothing.
            case 1:
                this.activity.pickFromAlbum();
                return;
            default:
                return;
        }
    }
}
