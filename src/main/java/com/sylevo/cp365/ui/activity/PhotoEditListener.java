/*
 * Event listener for SendLetterActivity's photo option. Only event code 1 acts, clearing the
 * stored compressed photo path and starting takePhoto; every other code and all extra arguments
 * are ignored.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.EventListener;

final class PhotoEditListener
    implements EventListener {

    final SendLetterActivity activity;

    PhotoEditListener(SendLetterActivity sendletteractivity)
    {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void onEvent(int i, Object... aobj)
    {
        if (i != 1)
        {
            return;
        } else
        {
            activity.compressedPhotoPath = "";
            activity.takePhoto();
            return;
        }
    }
}
