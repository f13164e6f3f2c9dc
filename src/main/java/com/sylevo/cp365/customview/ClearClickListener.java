/*
 * Clears the text of the wrapped CleanEditTextView's inner field when the clicked view is its
 * cleanButton; clicks on any other view are ignored.
 */
package com.sylevo.cp365.customview;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    final CleanEditTextView editText;

    ClearClickListener(CleanEditTextView cleanEditTextView) {
        this.editText = cleanEditTextView;
    }

    @Override
    public final void onClick(View v) {
        if (v.equals(editText.cleanButton))
            editText.editText.setText("");
    }
}
