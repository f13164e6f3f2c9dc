/*
 * Click handler for the history label, with two states. The first click loads recent history into
 * the adapter, relabels itself as a clear-history action and hides the soft keyboard. Once
 * showingHistory is true, each later click empties the adapter's history, saves the empty list and
 * refreshes the view.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class SearchHistoryClickListener implements View.OnClickListener {
    final SearchActivity activity;

    final TextView view;

    SearchHistoryClickListener(final SearchActivity activity, final TextView label) {
        this.activity = activity;
        view = label;
    }

    @Override
    public final void onClick(final View v) {
        if (!activity.showingHistory) {
            activity.showingHistory = true;
            activity.historyAdapter
                    .setHistory(activity.getRecentHistory());
            activity.historyAdapter.notifyDataSetChanged();
            view.setText("清除搜索记录");
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(
                    activity.mSearchEdit.getWindowToken(), 0);
        } else {
            // The list is emptied in place and that same list object is saved, so the stored
            // history and the displayed history end up identical and empty.
            activity.historyAdapter.getHistory().clear();
            activity.saveHistory(activity.historyAdapter.getHistory());
            activity.historyAdapter.notifyDataSetChanged();
        }
    }
}
