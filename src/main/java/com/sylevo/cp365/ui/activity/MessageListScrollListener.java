/*
 * Triggers loading of older mails when SendLetterActivity's list is scrolled to its top. It shares
 * two flags with LetterListCallback: isLoading says more pages may exist, and isKeyboardShown
 * serves as the in-flight guard that LetterListCallback clears when a page arrives.
 */
package com.sylevo.cp365.ui.activity;

import android.util.Log;
import android.widget.AbsListView;

final class MessageListScrollListener
    implements android.widget.AbsListView.OnScrollListener {

    final SendLetterActivity activity;

    MessageListScrollListener(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        // Reaching the top of the list loads the next (older) page once
        if (i == 0 && activity.isLoading && !activity.isKeyboardShown)
        {
            activity.isKeyboardShown = true;
            // Message 1 makes SendLetterHandler increment mode and call loadMailList. Setting the
            // guard first stops the repeated onScroll calls at position 0 from sending it again.
            activity.handler.sendEmptyMessage(1);
            activity.showLoadingView();
        }
        Log.i("TAG", (new StringBuilder("firstVisibleItem  = ")).append(i).append(",visibleItemCount = ").append(j).append(",totalItemCount = ").append(k).append(",pageNum = ").append(activity.mode).toString());
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
    }
}
