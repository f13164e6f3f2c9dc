/*
 * Item click handler for SendLetterActivity's face picker: the tapped cell's view tag holds the
 * face key, which is passed to insertFace.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

final class FaceItemClickListener
    implements android.widget.AdapterView.OnItemClickListener {

    final SendLetterActivity activity;

    FaceItemClickListener(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The cast requires each item view's tag to be a String; any other tag type throws
        // ClassCastException.
        String tag = (String)view.getTag();
        activity.insertFace(tag);
    }
}
