/*
 * Shows the search-history list while the search field has focus, and removes it from the layout
 * (GONE) when focus leaves.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    SearchFocusListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        activity.recycler_history.setVisibility(
                hasFocus ? View.VISIBLE : View.GONE);
    }
}
