/*
 * Handler for the QR-code options dialog in QrCodeActivity. The first item saves the bitmap to a
 * file through BitmapUtils and then adds it to the media gallery, and the second copies shareText
 * to the clipboard. Each outcome is reported with a toast, and other indices do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sylevo.cp365.account.BitmapUtils;

import java.io.FileNotFoundException;

final class QrCodeOptionListener implements DialogInterface.OnClickListener {

    final QrCodeActivity activity;
    final Bitmap bitmap;
    final String shareText;

    QrCodeOptionListener(QrCodeActivity qrCodeActivity, Bitmap bitmap, String str) {
        this.activity = qrCodeActivity;
        this.bitmap = bitmap;
        this.shareText = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String saveBitmap;
        switch (i) {
            case 0:
                // The millisecond timestamp gives each save its own file name, and the same name
                // also serves as the gallery entry's title and description.
                String fileName = "qrcode_" + System.currentTimeMillis() + ".jpg";
                saveBitmap = BitmapUtils.saveBitmap(fileName, this.bitmap);
                // An empty path from saveBitmap means the write failed; the failure toast is shown
                // and no gallery insert is attempted.
                if (TextUtils.isEmpty(saveBitmap)) {
                    this.activity.showToast("\u4fdd\u5b58\u56fe\u7247\u5931\u8d25");
                    return;
                }
                this.activity.showToast("\u4fdd\u5b58\u56fe\u7247\u5230" + saveBitmap);
                try {
                    MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), saveBitmap, fileName, fileName);
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                BitmapUtils.copyToClipboard(this.shareText, this.activity);
                this.activity.showToast("\u94fe\u63a5\u590d\u5236\u6210\u529f");
                return;
            default:
                return;
        }
    }
}
