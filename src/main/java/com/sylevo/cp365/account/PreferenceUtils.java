/*
 * Wraps one private SharedPreferences file named by PREFS_NAME, reopened through prefs on every
 * call. Writes use apply, so they reach memory at once and disk in the background; a read right
 * after a put sees the new value. Missing keys read as false, or as the empty string or the given
 * default.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in the one preferences file that other classes also open by name.
 */
public final class PreferenceUtils {
    /**
     * Public so other classes can open the same file by name; changing it would leave every stored
     * setting behind in the old file.
     */
    public static final String PREFS_NAME = "com.sylevo.caibo.setting";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        // Missing keys read as "" rather than null, so CaiboApp's "current_account" lookup gets ""
        // after logout.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * Stores an int, which only getInt on the same file can read back.
     */
    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        // Same as putString under another name.
        putString(context, key, value);
    }

    /**
     * Marks a one-time flag as set.
     */
    public static void save(Context context, String key) {
        putBoolean(context, key, true);
    }

    public static void remove(Context context, String key) {
        // A removed key reads as its default again; logout clears the session keys this way.
        prefs(context).edit().remove(key).apply();
    }
}
