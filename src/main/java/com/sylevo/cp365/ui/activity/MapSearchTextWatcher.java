/*
 * Drives live suggestions in the search box of BaiduMapActivity. Each text change resets the
 * search button label. When the box is empty it clears and hides the suggestion list; otherwise it
 * requests suggestions for the typed text in the chosen city.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.sylevo.cp365.account.StringUtils;

final class MapSearchTextWatcher implements TextWatcher {
    final BaiduMapActivity activity;

    MapSearchTextWatcher(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // After a search the button shows the cancel label; any edit turns it back into the search
        // label.
        if (activity.searchButton.getText().equals("取消")) {
            activity.searchButton.setText("搜索");
        }
        // An empty box hides the list only if it is visible, so repeated deletions do not clear it
        // again.
        if (charSequence.length() <= 0) {
            if (activity.btnLayout.getVisibility() == View.VISIBLE) {
                activity.suggestions.clear();
                activity.suggestionAdapter.notifyDataSetChanged();
                activity.btnLayout.setVisibility(View.GONE);
            }
        } else {
            // The city comes from the city field and falls back to its hint when the field is
            // empty, e.g. typing "park" with an empty field searches in the hint's city.
            activity.suggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(charSequence.toString()).city(StringUtils.isEmpty(activity.cityEdit.getText()) ? activity.cityEdit.getHint().toString() : activity.cityEdit.getText().toString()));
        }
    }
}
