/*
 * Error handler used by SendLetterActivity: after the inherited ErrorToastAction handling it shows
 * one more short toast with the literal text "Error".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.sylevo.cp365.api.ErrorToastAction;

final class SendLetterListErrorSubscriber extends ErrorToastAction {
    final SendLetterActivity activity;

    SendLetterListErrorSubscriber(SendLetterActivity sendletteractivity, Context context) {
        super(context);
        activity = sendletteractivity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        // This toast comes on top of whatever ErrorToastAction.showError already displays, so two
        // messages can appear for one failure.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
