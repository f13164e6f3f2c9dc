/*
 * Receives a search history entry's text when that entry is chosen or removed.
 */
package com.sylevo.cp365.adapter;

public interface OnHistoryActionListener{
    void onHistorySelected(String history);
    void onHistoryRemoved(String history);
}
