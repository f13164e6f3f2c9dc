/*
 * Unrelated static helpers that keep no state between calls, covering the clipboard, text digests,
 * the device id, character tests and picture decoding and saving. Callers pass a Context wherever
 * a system service, the content resolver or resources are needed.
 */
package com.sylevo.cp365.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device, clipboard, digest and picture helpers.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds only the plain text, replacing whatever the
        // clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The MD5 of the UTF-8 text as upper-case hex.
     */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // b & 0xff turns the signed byte into 0..255 so %02X prints two digits: a byte of
                // -1 gives "FF", not a negative value, and the 16 digest bytes give 32 characters.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null from Settings.Secure becomes "", so callers never get null.
        return id == null ? "" : id;
    }

    public static boolean isChineseChar(char c) {
        // Only the basic CJK Unified Ideographs block, U+4E00 to U+9FFF, counts; extension blocks
        // and Chinese punctuation give false.
        return c >= '\u4e00' && c <= '\u9fff';
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Saves the bitmap as a JPEG in the shared pictures folder. Returns the file's path, or null
     * when it could not be written.
     */
    public static String saveBitmap(String fileName, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is not checked; a folder that cannot be made surfaces as an
        // IOException when the stream opens.
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // out stays null when the constructor threw, so close runs only on an opened stream; a
            // failing close is logged and the return value already chosen stands.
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
