/*
 * Watches text changes on the registration form and marks the confirm field valid only when it
 * matches the password field exactly.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class PasswordConfirmWatcher implements TextWatcher {
    final RegisterActivity activity;

    PasswordConfirmWatcher(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s,
                                        final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s,
                                    final int start, final int before, final int count) {

        // Both fields are read from the activity instead of using the changed text s, so the same
        // comparison holds whichever field this watcher is attached to.
        final String password = activity.et_password.getText()
                .toString();
        final String confirm = activity.et_confirm.getText()
                .toString();
        // Validity is updated only when both fields are non-empty. For example, "abc" against
        // "abd" marks the field invalid; emptying either field afterwards leaves that invalid
        // state unchanged.
        if (!TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(confirm)) {
            activity.et_confirm.setValid(
                    (password.equals(confirm)));
        }
    }
}
