/*
 * Picture-file helpers that share no state. getScaledBitmap builds on decodeSampledBitmap: a
 * bounds-only decode reads the size, a power-of-two sample size cuts memory, and an exact scale
 * then fits the result into the target box. readPictureDegree gives the EXIF rotation a caller can
 * apply, and the dp and save helpers stand alone.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding, scaling and saving of picture files.
 */
public final class BitmapUtils2 {

    private BitmapUtils2() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 1.5 is 15.0 + 0.5,
        // giving 15; at 1.33 it is 13.3 + 0.5, giving 13.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Decodes the file at the largest power-of-two reduction that still covers width by height.
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels; the loop below picks the sample size from those.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles while the next halving still covers the box: a 4000x3000 picture for 1000x700
        // passes at 2 (2000x1500) and at 4 (1000x750), then stops at 4 because 8 would give
        // 500x375.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        // The same options object is reused, so inJustDecodeBounds must be cleared or the second
        // decode would again return no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The picture scaled, keeping its proportions, to fit inside width by height.
     */
    public static Bitmap getScaledBitmap(String path, int width, int height) {
        Bitmap bitmap = decodeSampledBitmap(path, width, height);
        if (bitmap == null) {
            return null;
        }
        // The smaller ratio makes both sides fit: a 1000x750 decode into 800x800 uses min(0.8,
        // 1.067) = 0.8, giving 800x600; a picture already smaller than the box keeps sample size 1
        // and is enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max(1, ...) keeps each side at least one pixel, since createScaledBitmap rejects a
        // size of 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * The rotation in degrees that the file's EXIF orientation asks for; 0 when it has none.
     */
    public static int readPictureDegree(String path) {
        try {
            // Only the three plain rotations map to degrees; a missing tag reads as
            // ORIENTATION_NORMAL, and mirrored orientations also fall to 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is logged and treated as unrotated instead of throwing.
            e.printStackTrace();
            return 0;
        }
    }

    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        FileOutputStream out = null;
        try {
            // The file at path is created or overwritten; on an IOException the error is only
            // logged and the method returns as usual.
            out = new FileOutputStream(path);
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
