/*
 * Success callback for the first private-letter page requested by
 * PrivateLetterLoadListener.onReload. It stops the spinner, then either reveals the no-data stub
 * or replaces mails with the page and advances page.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import java.util.ArrayList;

final class FirstPageSubscriber implements rx.functions.Action1 {

    final PrivateLetterLoadListener parent;

    FirstPageSubscriber(PrivateLetterLoadListener privateLetterLoadListener) {
        this.parent = privateLetterLoadListener;
    }

    @Override
    public final void call(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        parent.activity.mSwipeRefreshLayout.setRefreshing(false);
        if (arrayList == null || arrayList.size() <= 0) {
            if (parent.activity.mNoDataViewStub.getVisibility() == View.GONE) {
                parent.activity.mNoDataViewStub.setVisibility(View.VISIBLE);
            }
            return;
        }
        parent.activity.page++;
        parent.activity.mails.clear();
        parent.activity.mails.addAll(arrayList);
        // A page with fewer than 20 items is taken as the last one; for example, 12 items tells
        // loadMoreHelper there is nothing more to load.
        boolean z = arrayList.size() < 20;
        parent.activity.loadMoreHelper.finishLoading(z);
        parent.activity.adapter.notifyDataSetChanged();
    }
}
