/*
 * Paging driver for PrivateLetterActivity: both callbacks request a page of the current user's
 * private letters from dataManager on a new thread and receive the result on the Android main
 * thread. onReload resets page to 1 and uses the first-page subscriber pair, while onLoadMore
 * requests the current page and uses the append pair. The success subscribers advance page.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.customview.LoadMoreListener;

import rx.schedulers.Schedulers;

final class PrivateLetterLoadListener implements LoadMoreListener {

    final PrivateLetterActivity activity;

    PrivateLetterLoadListener(PrivateLetterActivity privateLetterActivity) {
        this.activity = privateLetterActivity;
    }

    @Override
    public final void onReload() {
        this.activity.page = 1;
        this.activity.dataManager.getPrivateLetterList(CaiboApp.getInstance().getCurrentAccount().userId, this.activity.page).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new FirstPageSubscriber(this), new FirstPageErrorSubscriber(this, this.activity));
    }

    @Override
    public final void onLoadMore() {
        this.activity.dataManager.getPrivateLetterList(CaiboApp.getInstance().getCurrentAccount().userId, this.activity.page).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new NextPageSubscriber(this), new NextPageErrorSubscriber(this, this.activity));
    }
}
