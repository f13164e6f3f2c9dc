package com.sylevo.cp365.account;

import android.util.Log;

/**
 * Log helpers: tags are built from the class name and fit Android's 23-character tag limit.
 */
public final class LogUtil {
    private static final int MAX_TAG_LENGTH = 23;

    private LogUtil() {
    }

    public static String makeLogTag(Class<?> cls) {
        String name = cls.getSimpleName();
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
