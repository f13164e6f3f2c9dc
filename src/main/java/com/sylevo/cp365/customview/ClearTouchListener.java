/*
 * Gesture callback that empties a MyAutoCompleteTextView when a press lands on its clear icon
 * while clearIconShown is set.
 */
package com.sylevo.cp365.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ClearTouchListener extends GestureDetector.SimpleOnGestureListener {

    final MyAutoCompleteTextView textView;

    ClearTouchListener(MyAutoCompleteTextView autoCompleteTextView) {
        this.textView = autoCompleteTextView;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        super.onDown(event);

        if (textView.clearIconShown) {
            float x = event.getX();
            float y = event.getY();

            float upperLeftCornerX = textView.getIconX();
            float upperLeftCornerY = textView.getIconY();

            // The hit box runs from the icon's upper-left corner to the view's right and bottom
            // edges, with the borders themselves excluded.
            if (x > upperLeftCornerX && x < textView.getWidth() && y > upperLeftCornerY && y < textView.getHeight()) {
                textView.setText("");
            }
        }
        // Returning true claims the down event, which GestureDetector needs in order to keep
        // reporting the rest of the gesture.
        return true;
    }
}
