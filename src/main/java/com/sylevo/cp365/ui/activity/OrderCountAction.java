/*
 * Success callback for order count totals: it dismisses loading, stops the refresh spinner, writes
 * the counts into titles 1 and 2, then redraws.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.OrderClassifyCount;

import rx.functions.Action1;

final class OrderCountAction
  implements Action1
{
  final OrderActivity activity;
  
  OrderCountAction(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    OrderClassifyCount count = (OrderClassifyCount)object;
    activity.dismissLoading();
    activity.mSwipeRefreshLayout.setRefreshing(false);
    // Title 0 is filled from the server count only when blank, so a value already set from the
    // loaded lists is kept.
    if (TextUtils.isEmpty(activity.groupTitles.get(0))) {
      activity.groupTitles.set(0, count.untreCount);
    }
    activity.groupTitles.set(1, count.treCount);
    activity.groupTitles.set(2, count.noTicketCount);
    activity.adapter.notifyDataSetChanged();
  }
}
