/*
 * Reports the history entry at its captured position to the adapter's listener as the chosen
 * entry.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

final class SearchHistorySelectListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistorySelectListener(SearchHistoryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored and the list is not read.
        if (adapter.listener != null) {
            String history = adapter.historyList.get(position);
            adapter.listener.onHistorySelected(history);
        }
    }
}
