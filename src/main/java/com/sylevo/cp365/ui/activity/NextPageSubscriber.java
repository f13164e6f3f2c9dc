/*
 * Success callback for a further private-letter page: it appends the items to mails, advances
 * page, and ends the loading state, treating fewer than 20 items as the end of the list.
 */
package com.sylevo.cp365.ui.activity;

import java.util.ArrayList;

final class NextPageSubscriber implements rx.functions.Action1 {

    final PrivateLetterLoadListener parent;

    NextPageSubscriber(PrivateLetterLoadListener privateLetterLoadListener) {
        this.parent = privateLetterLoadListener;
    }

    @Override
    public final void call(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        parent.activity.mails.addAll(arrayList);
        parent.activity.page++;
        parent.activity.loadMoreHelper.finishLoading(arrayList.size() < 20);
        parent.activity.adapter.notifyDataSetChanged();
    }
}
