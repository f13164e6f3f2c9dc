/*
 * Background thread that decodes the image at sourcePath against a square 400dp bound and saves
 * the result to targetPath as JPEG at quality 100. Call start() so this file work runs off the
 * caller's thread, since run() itself blocks until the save finishes.
 */
package com.sylevo.cp365.customview;

import android.graphics.Bitmap;

import com.sylevo.cp365.account.BitmapUtils2;

final class ImageCompressThread extends Thread {

    final MyEditImageView imageView;
    final String sourcePath;
    final String targetPath;

    ImageCompressThread(MyEditImageView myEditImageView, String sourcePath, String targetPath) {
        this.imageView = myEditImageView;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public final void run() {
        super.run();
        int defaultM = BitmapUtils2.dpToPx(imageView.context, 400.0F);
        int screenM = BitmapUtils2.dpToPx(imageView.context, 400.0F);
        Bitmap b1 = BitmapUtils2.decodeSampledBitmap(sourcePath, defaultM, screenM);
        BitmapUtils2.saveBitmap(b1, targetPath, Bitmap.CompressFormat.JPEG, 100);
    }
}
