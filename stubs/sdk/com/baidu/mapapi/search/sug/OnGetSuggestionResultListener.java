// Stand-in for the Baidu search SDK, which can't be had here (not served, and native).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
