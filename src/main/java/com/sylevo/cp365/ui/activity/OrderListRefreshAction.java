/*
 * Success callback for refreshing one order list: it clears the loading and refresh indicators,
 * stores the orders under the group parsed from hande, updates the matching title and redraws.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OrderData;

import java.util.LinkedList;

import rx.functions.Action1;

final class OrderListRefreshAction
  implements Action1
{
  final OrderActivity activity;
  
  OrderListRefreshAction(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    OrderData data = (OrderData)object;
    activity.hideLoadingView();
    activity.mSwipeRefreshLayout.setRefreshing(false);
    activity.ordersByGroup.append(Integer.parseInt(data.hande), data.orderInfolist);
    // hande "2" sets title 1 to group 2's size. "0" or "1" set title 0 to groups 0 and 1 combined,
    // e.g. 4 and 2 give "6". Other values change no title.
    if (data.hande.equals("2"))
    {
      activity.groupTitles.set(1, String.valueOf(activity.ordersByGroup.get(2).size()));
    }
    else if ((data.hande.equals("0")) || (data.hande.equals("1")))
    {
      LinkedList<String> linkedList = activity.groupTitles;
      int i = activity.ordersByGroup.get(0).size();
      linkedList.set(0, String.valueOf(activity.ordersByGroup.get(1).size() + i));
    }
    activity.adapter.currentTime = data.systemtime;
    activity.adapter.notifyDataSetChanged();
  }
}
