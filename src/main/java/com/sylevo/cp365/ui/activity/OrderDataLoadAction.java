/*
 * Success callback for an order list load in OrderActivity: it clears the refreshing flag and
 * spinner, applies any non-empty merchant switch value, stores the orders under the group parsed
 * from hande, recomputes title 0, then passes the server time to the adapter and redraws.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OrderData;
import com.sylevo.cp365.account.StringUtils;

import java.util.LinkedList;

import rx.functions.Action1;

final class OrderDataLoadAction
  implements Action1
{
  final OrderActivity activity;
  
  OrderDataLoadAction(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    OrderData data = (OrderData)object;
    activity.isRefreshing = false;
    activity.mSwipeRefreshLayout.setRefreshing(false);
    if (!StringUtils.isEmpty(data.merchant_switch))
    {
      activity.saveMerchantSwitch(data.merchant_switch);
      activity.refreshOrderStatusView();
    }
    activity.hideLoadingView();
    // hande must be a decimal integer, since Integer.parseInt throws NumberFormatException for
    // anything else.
    activity.ordersByGroup.append(Integer.parseInt(data.hande), data.orderInfolist);
    LinkedList<String> titles = activity.groupTitles;
    int i = activity.ordersByGroup.get(0).size();
    // Title 0 shows groups 0 and 1 together, e.g. 3 and 5 orders give "8".
    titles.set(0, String.valueOf(activity.ordersByGroup.get(1).size() + i));
    activity.adapter.currentTime = data.systemtime;
    activity.adapter.notifyDataSetChanged();
  }
}
