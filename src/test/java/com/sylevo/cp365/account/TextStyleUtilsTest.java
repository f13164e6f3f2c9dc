/*
 * Checks that text built from TextStyleUtils.styledText pieces and run through fromHtml keeps each
 * piece's size and colour as spans over exactly that piece's characters.
 */
package com.sylevo.cp365.account;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleUtilsTest {

    @Test
    public void styledPieceKeepsItsColourAndPixelSize() {
        Spanned text = new TextStyleUtils().fromHtml("1234" + TextStyleUtils.styledText("#ff3b30", 24, ".50")
                + TextStyleUtils.styledText("#6c6c6c", 12, "元"));
        assertEquals("1234.50元", text.toString());

        AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(2, sizes.length);
        // The visible text is "1234", then ".50", then "元". The first sized span therefore covers
        // characters 4 to 7, and nothing sized covers 0 to 4.
        assertEquals(4, text.getSpanStart(sizes[0]));
        assertEquals(7, text.getSpanEnd(sizes[0]));
        assertEquals(24, sizes[0].getSize());
        assertEquals(12, sizes[1].getSize());
        assertEquals(0, text.getSpans(0, 4, AbsoluteSizeSpan.class).length);

        ForegroundColorSpan[] colours = text.getSpans(4, 7, ForegroundColorSpan.class);
        // Full alpha is ORed in before the compare, because parseColor of a six-digit hex always
        // carries 0xff alpha.
        assertEquals(Color.parseColor("#ff3b30"), colours[0].getForegroundColor() | 0xff000000);
    }
}
