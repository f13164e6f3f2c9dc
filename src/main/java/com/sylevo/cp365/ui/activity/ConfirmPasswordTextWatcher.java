/*
 * Validates the confirm-password field on each edit and removes the last character when the
 * validator reports the uppercase or illegal-character string resource.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.sylevo.o2o.master.R;

final class ConfirmPasswordTextWatcher implements TextWatcher {

    final ChangePasswdActivity activity;

    ConfirmPasswordTextWatcher(ChangePasswdActivity instance) {
        activity = instance;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int end, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!TextUtils.isEmpty(charSequence)) {
            // The validator returns a string resource id, which is both compared here and used as
            // the toast text.
            int valiResult = ChangePasswdActivity.validatePassword(charSequence.toString());
            if (valiResult == R.string.password_upper_case || valiResult == R.string.password_feifa) {
                Toast.makeText(activity, valiResult, Toast.LENGTH_SHORT).show();
                // The final character is dropped regardless of where typing happened, and the
                // cursor moves to the end. The setText call triggers this watcher again with the
                // shorter text.
                activity.et_confirmpwd.setText(charSequence.subSequence(0, charSequence.length() - 1));
                activity.et_confirmpwd.setSelection(activity.et_confirmpwd.getText().length());
            }
        }
    }
}
