/*
 * Appends the next page of evaluations to the stored comment list. It stops the refresh indicator
 * and tells the load-more helper whether further pages remain.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.EvaluationBean;

import rx.functions.Action1;

final class CommentMoreCallback implements Action1 {
    final CommentActivity activity;

    CommentMoreCallback(CommentActivity instance) {
        activity = instance;
    }

    @Override
    public final void call(Object obj) {
        EvaluationBean bean = (EvaluationBean) obj;
        activity.swipeRefreshLayout.setRefreshing(false);
        // An empty page leaves the list unchanged, and because 0 < 20 it still marks loading as
        // finished.
        if (bean.getRetList().size() > 0) {
            activity.comments.addAll(bean.getRetList());
            activity.adapter.setComments(activity.comments);
        }
        // a page with fewer than 20 items is the last one
        activity.loadMoreHelper.finishLoading(bean.getRetList().size() < 20);
    }
}
