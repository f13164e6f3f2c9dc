/*
 * Runs a search when the keyboard action fires on the search field. Non-empty text becomes the
 * keyword, starts a reload from page one, and is added to the search history. Empty text only
 * shows a prompt.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId,
                                        final KeyEvent event) {
        final String key = v.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            activity.keyword = key;
            activity.loadMoreListener.onReload();
            activity.addHistory(key);
        } else {
            activity.showToast("请输入方案编号/手机号");
        }
        // Returning false reports the action as not consumed, so the platform's default handling
        // of the action still runs.
        return false;
    }
}
