/*
 * Reports the history entry at its captured position to the adapter's listener for removal; the
 * list itself is left unchanged here.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

final class SearchHistoryRemoveListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistoryRemoveListener(SearchHistoryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no listener is set.
        if (adapter.listener != null) {
            String history = adapter.historyList.get(position);
            adapter.listener.onHistoryRemoved(history);
        }
    }
}
