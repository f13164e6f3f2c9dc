/*
 * Drives paged order searches for the search screen. onReload resets pageNo to 1 and fetches with
 * a handler that replaces the list; onLoadMore fetches the current pageNo with a handler that
 * appends. Both query by the current account's merchant number and keyword, run the request on a
 * new thread and deliver results on the main thread. The result handlers increment pageNo after
 * each successful page.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.customview.LoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class SearchPagingListener implements LoadMoreListener {
    final SearchActivity activity;

    SearchPagingListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReload() {
        // The reset must come before the request so page 1 is asked for; SearchFirstPageCallback
        // then moves pageNo to 2.
        activity.pageNo = 1;
        activity.dataManager
                .searchOrders(CaiboApp.getInstance().getCurrentAccount().merchant_no,
                        activity.pageNo, activity.keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers
                        .newThread())
                .subscribe(new SearchFirstPageCallback(this),
                        new SearchFirstPageErrorSubscriber(
                                this, activity));
    }

    @Override
    public final void onLoadMore() {
        // There is no reset here: pageNo already holds the next page, set by the previous
        // successful callback.
        activity.dataManager
                .searchOrders(CaiboApp.getInstance().getCurrentAccount().merchant_no,
                        activity.pageNo, activity.keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers
                        .newThread())
                .subscribe(new SearchNextPageCallback(this),
                        new CancelOrderSubscriber(
                                this, activity));
    }
}
