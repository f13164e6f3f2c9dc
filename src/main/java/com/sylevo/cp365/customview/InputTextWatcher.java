/*
 * Keeps a CleanEditTextView's clear button and cached fields in step with its text, and forwards
 * each change to an EventListener. The button is VISIBLE with hidden true while there is text, and
 * INVISIBLE with hidden false once the text is empty.
 */
package com.sylevo.cp365.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sylevo.cp365.callback.EventListener;

final class InputTextWatcher implements TextWatcher {

    final CleanEditTextView editText;
    final EventListener listener;

    InputTextWatcher(CleanEditTextView cleanEditTextView, EventListener eventListener) {
        this.editText = cleanEditTextView;
        this.listener = eventListener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int len = s.length();
        if (len == 0) {
            editText.cleanButton.setVisibility(View.INVISIBLE);
            editText.hidden = false;
        }
        // After every edit, inputType holds the new length and text holds a String copy of the
        // field.
        editText.inputType = len;
        editText.text = editText.editText.getText().toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int len = s.length();
        if (len == 0) {
            editText.cleanButton.setVisibility(View.INVISIBLE);
            editText.hidden = false;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int len = s.length();
        if (len > 0) {
            editText.cleanButton.setVisibility(View.VISIBLE);
            editText.hidden = true;
        } else {
            editText.cleanButton.setVisibility(View.INVISIBLE);
            editText.hidden = false;
        }
        // Sends event code 0 with the field's tag, the new length and the field itself. For
        // example, a clear-button click sends len 0, because setText("") also passes through this
        // watcher.
        listener.onEvent(0, editText.editText.getTag(), len, editText.editText);
    }
}
