/*
 * Clears the linked RegisterEditText when a press lands between the icon's position and the
 * field's right and bottom edges, but only while the icon is shown or the field is flagged
 * invalid.
 */
package com.sylevo.cp365.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ClearTextGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RegisterEditText editText;

    ClearTextGestureListener(RegisterEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        super.onDown(event);
        if (editText.iconVisible || editText.invalid) {
            float x = event.getX();
            float y = event.getY();
            if (x > editText.getIconX() && x < editText.getWidth() &&
                    y > editText.getIconY() && y < editText.getHeight()) {
                editText.setText("");
            }
        }
        // Returning true on each down event keeps the detector tracking the rest of the gesture.
        return true;
    }
}
