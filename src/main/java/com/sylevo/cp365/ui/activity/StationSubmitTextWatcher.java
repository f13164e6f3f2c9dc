/*
 * Runs the activity's refreshState on every text change of the watched field, so the form state is
 * recomputed as the user types. The before-change and after-change callbacks do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class StationSubmitTextWatcher implements TextWatcher {
    final StationSubmitActivity activity;

    StationSubmitTextWatcher(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        this.activity.refreshState();
    }
}
