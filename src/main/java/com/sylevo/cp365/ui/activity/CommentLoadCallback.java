/*
 * Fills the comment screen from the first page of evaluation data. The average score goes to the
 * rating bar, the labels and total count go to the header, and the list goes to the adapter.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.caibodata.EvaluationBean;

import rx.functions.Action1;

final class CommentLoadCallback implements Action1 {
    final CommentActivity activity;

    CommentLoadCallback(CommentActivity instance) {
        activity = instance;
    }

    @Override
    public final void call(Object obj) {
        EvaluationBean bean = (EvaluationBean) obj;
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.shopId = bean.getAvgscore();
        activity.shopCode = bean.getTotalCount();
        if (!StringUtils.isEmpty(activity.shopId)) {
            // For example, 3.7 gives 37 % 10 = 7, so the bar shows 3.7. A score of 3.2 gives 2, so
            // the bar shows 3.
            float score = Float.valueOf(activity.shopId);
            // keep the fraction only when its first decimal is 5 or more
            if ((score * 10) % 10 >= 5) {
                activity.ratingBar.setRating(score);
            } else {
                activity.ratingBar.setRating((int) score);
            }
        }
        CommentActivity.showAppraiseLabels(activity, bean);
        // The total count is shown in parentheses followed by a unit character.
        activity.commentCount.setText("(" + activity.shopCode + "条)");
        // An empty page hides the list. A non-empty page replaces the stored comments, and later
        // pages are appended to that stored list.
        if (bean.getRetList().size() <= 0) {
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.comments = bean.getRetList();
            activity.adapter.setComments(activity.comments);
        }
    }
}
