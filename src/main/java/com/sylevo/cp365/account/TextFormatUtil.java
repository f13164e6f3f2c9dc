/*
 * Wraps the text in a SpannableStringBuilder, lets the app's shared emotion parser add its spans
 * to it in place, and returns that same builder.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.sylevo.cp365.CaiboApp;

/**
 * Letter text with its emoticon codes shown as icons.
 */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    public static CharSequence formatText(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        CaiboApp.getInstance().getEmotionParser().addEmotionSpans(builder);
        return builder;
    }
}
