package com.sylevo.cp365.account;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

/**
 * Coloured and sized pieces of text in HTML. styledText writes the size as a tag such as
 * &lt;size24&gt;, which Html.fromHtml ignores; fromHtml turns it into a pixel size span.
 */
public final class TextStyleUtils implements Html.TagHandler {
    private static final String SIZE_TAG = "size";

    private final ArrayDeque<Integer> starts = new ArrayDeque<Integer>();

    /**
     * The text in the given colour (such as "#ff3b30") and size in pixels.
     */
    public static String styledText(String color, int sizePx, String text) {
        return "<font color=\"" + color + "\"><" + SIZE_TAG + sizePx + ">" + text + "</" + SIZE_TAG + sizePx
                + "></font>";
    }

    public final Spanned fromHtml(String html) {
        return Html.fromHtml(html, null, this);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.startsWith(SIZE_TAG)) {
            return;
        }
        if (opening) {
            starts.push(output.length());
        } else if (!starts.isEmpty()) {
            int size = Integer.parseInt(tag.substring(SIZE_TAG.length()));
            output.setSpan(new AbsoluteSizeSpan(size), starts.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
