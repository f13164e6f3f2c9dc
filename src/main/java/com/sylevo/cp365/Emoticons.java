package com.sylevo.cp365;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.sylevo.o2o.master.R;

/**
 * The emoticons a letter can hold: each is a text code such as "[微笑]" shown as its icon.
 */
public final class Emoticons {
    private static final String[] CODES = {"[微笑]", "[大笑]", "[哭]", "[生气]", "[惊讶]", "[害羞]", "[再见]", "[赞]"};
    private static final int[] ICONS = {R.drawable.face_0, R.drawable.face_1, R.drawable.face_2, R.drawable.face_3,
            R.drawable.face_4, R.drawable.face_5, R.drawable.face_6, R.drawable.face_7};

    private final Context context;

    Emoticons(Context context) {
        this.context = context;
    }

    public int getCount() {
        return CODES.length;
    }

    /**
     * The code text of the emoticon at position.
     */
    public Object getItem(int position) {
        return CODES[position];
    }

    public int getIconId(int position) {
        return ICONS[position];
    }

    /**
     * Puts an icon span over every code in the text that has none yet; returns how many were added.
     */
    public int addEmotionSpans(SpannableStringBuilder text) {
        int added = 0;
        String s = text.toString();
        for (int i = 0; i < CODES.length; i++) {
            int start = s.indexOf(CODES[i]);
            while (start >= 0) {
                int end = start + CODES[i].length();
                if (text.getSpans(start, end, ImageSpan.class).length == 0) {
                    text.setSpan(new ImageSpan(context, ICONS[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    added++;
                }
                start = s.indexOf(CODES[i], end);
            }
        }
        return added;
    }
}
