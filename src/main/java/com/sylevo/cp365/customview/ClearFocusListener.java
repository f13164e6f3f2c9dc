/*
 * Shows the clean button only while the field is focused and hidden is true, which
 * InputTextWatcher sets for non-empty text; losing focus always makes the button INVISIBLE.
 */
package com.sylevo.cp365.customview;

import android.view.View;

final class ClearFocusListener implements View.OnFocusChangeListener {

    final CleanEditTextView editText;

    ClearFocusListener(CleanEditTextView cleanEditTextView) {
        this.editText = cleanEditTextView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && editText.hidden) {
            editText.cleanButton.setVisibility(View.VISIBLE);
        } else {
            editText.cleanButton.setVisibility(View.INVISIBLE);
        }
    }
}
