/*
 * Turns typed text into emotion spans while the user edits. On each text change it copies the
 * plain text and asks the app's emotion parser to add spans. If any spans were added, it writes
 * the result back and restores the previous selection.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.sylevo.cp365.CaiboApp;

public class EmotEdit extends AppCompatEditText {

    public EmotEdit(Context context) {
        super(context);
    }

    public EmotEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Guards against re-entry. Writing the spanned text back fires onTextChanged again, and this
     * flag makes that nested call return at once.
     */
    private boolean updatingText = false;

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (updatingText) {
            return;
        }

        // Built from toString(), which drops any existing spans, so the parser sees plain text
        // each time.
        SpannableStringBuilder buffer = new SpannableStringBuilder(text.toString());
        int[] location = new int[2];
        location[0] = getSelectionStart();
        location[1] = getSelectionEnd();

        int newlyAdded = CaiboApp.getInstance().getEmotionParser().addEmotionSpans(buffer);
        if (newlyAdded > 0) {
            updatingText = true;
            if (text instanceof SpannableStringBuilder) {
                SpannableStringBuilder builder = (SpannableStringBuilder) text;
                builder.clear();
                builder.replace(0, text.length(), buffer);
                Selection.setSelection(builder, location[0], location[1]);
            } else {
                setText(buffer);
                setSelection(location[0], location[1]);
            }
            updatingText = false;
        }
    }
}
