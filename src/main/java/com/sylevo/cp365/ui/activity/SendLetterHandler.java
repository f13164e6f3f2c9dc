/*
 * Message handler for SendLetterActivity's paging. Message 1 increments mode and loads that page
 * with flag 1. Message 2 scrolls the list to pageIndex, the size of the page just put in front,
 * which keeps the previous first mail in view.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.os.Message;

final class SendLetterHandler extends Handler {
    final SendLetterActivity activity;

    SendLetterHandler(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            // Pre-increment: mode 1 becomes 2 and page 2 is requested, so mode holds the last page
            // asked for.
            activity.loadMailList(++activity.mode, 1);
        } else if (message.what == 2) {
            activity.mListView.setSelection(activity.pageIndex);
        }
    }
}
