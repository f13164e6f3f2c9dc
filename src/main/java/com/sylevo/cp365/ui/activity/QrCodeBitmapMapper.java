/*
 * Map step in the QR-code chain of QrCodeStationInfoSubscriber: it decodes the downloaded bytes
 * into a Bitmap, scales it to a 170dp square, and also stores it in the activity's qrBitmap field.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import retrofit.mime.TypedByteArray;

final class QrCodeBitmapMapper implements rx.functions.Func1 {

    final QrCodeStationInfoSubscriber parent;

    QrCodeBitmapMapper(QrCodeStationInfoSubscriber stationInfoSubscriber2) {

        this.parent = stationInfoSubscriber2;
    }

    private Bitmap decodeBitmap(TypedByteArray typedByteArray) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(typedByteArray.in());
            // The side is 170 times the screen density, so a density of 2.0 gives 340x340 pixels;
            // filtering is off.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (170.0f * this.parent.activity.density), (int) (this.parent.activity.density * 170.0f), false);
            parent.activity.qrBitmap = bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final Object call(Object obj) {
        return decodeBitmap((TypedByteArray) obj);
    }
}
