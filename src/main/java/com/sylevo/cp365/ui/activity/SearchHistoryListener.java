/*
 * Reacts to actions on history rows. A removal deletes the entry from the displayed list and from
 * the full stored history, saves the full history, then reloads the recent subset for display. A
 * selection puts the entry into the search field.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.adapter.OnHistoryActionListener;

import java.util.ArrayList;

final class SearchHistoryListener implements OnHistoryActionListener {
    final SearchActivity activity;

    SearchHistoryListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHistoryRemoved(final String s) {
        // The entry is removed from both lists because the recent subset is reloaded from storage
        // just afterwards.
        activity.historyAdapter.getHistory().remove(s);
        ArrayList<String> arrAll = activity.getAllHistory();
        arrAll.remove(s);
        activity.saveHistory(arrAll);
        activity.historyAdapter
                .setHistory(activity.getRecentHistory());
        activity.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onHistorySelected(final String history) {
        // Clearing and then appending leaves the cursor after the chosen text.
        activity.mSearchEdit.setText("");
        activity.mSearchEdit.append(history);
    }
}
