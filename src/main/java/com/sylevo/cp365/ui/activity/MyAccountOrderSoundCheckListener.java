/*
 * Saves a toggle: each change of the compound button writes its checked state to the boolean
 * preference "ordersound", so the setting is kept after the screen closes.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.CompoundButton;

import com.sylevo.cp365.account.PreferenceUtils;

final class MyAccountOrderSoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyAccountActivity activity;

    MyAccountOrderSoundCheckListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean paramBoolean) {
        // Both branches store the new state as given, so this is the same as writing paramBoolean
        // directly.
        if (paramBoolean) {
            PreferenceUtils.putBoolean(this.activity, "ordersound", true);
            return;
        }
        PreferenceUtils.putBoolean(this.activity, "ordersound", false);
    }
}
