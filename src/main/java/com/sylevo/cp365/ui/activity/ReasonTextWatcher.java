/*
 * Watches the back-out reason field and colours its text by length, using the same
 * measureGbkLength limit of 40 that BackOrderSubmitListener checks on submit. Only onTextChanged
 * does anything; the other two callbacks are empty.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;

final class ReasonTextWatcher implements TextWatcher {
    final AppCompatEditText reasonEdit;
    final BetRecordInfoActivity activity;

    ReasonTextWatcher(BetRecordInfoActivity activity, AppCompatEditText appCompatEditText) {
        this.activity = activity;
        this.reasonEdit = appCompatEditText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Text turns red once the reason exceeds the allowed length.
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A length of exactly 40 still shows black; 41 or more turns the text red.
        if (BetRecordInfoActivity.measureGbkLength(s) > 40) {
            this.reasonEdit.setTextColor(Color.RED);
        } else {
            this.reasonEdit.setTextColor(Color.BLACK);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
