package com.sylevo.cp365.account;

import android.text.Html;

/**
 * Post content as plain text: tags are dropped and entities decoded.
 */
public final class ContentFormatter {

    private ContentFormatter() {
    }

    public static String format(String content) {
        return Html.fromHtml(content).toString();
    }
}
