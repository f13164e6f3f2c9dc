/*
 * Child-click handler for OrderActivity's expandable order list, choosing its action by group. For
 * group 2 and above it shows a wait dialog and looks up the owner's user id, which
 * OrderChildUserLookupAction or its error handler then handles. Group 1 opens
 * BetRecordInfoActivity, while group 0 and null children do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.sylevo.cp365.caibodata.OrderInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class OrderChildClickListener
  implements ExpandableListView.OnChildClickListener
{
  final OrderActivity activity;
  
  OrderChildClickListener(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
  {
    if (activity.adapter.getChild(groupPosition, childPosition) != null)
    {
      OrderInfo child = (OrderInfo)activity.adapter.getChild(groupPosition, childPosition);
      if (groupPosition >= 2)
      {
        activity.showLoading("请稍后");
        // observeOn comes before subscribeOn here, but the lookup still runs on io and the
        // callbacks run on the main thread.
        activity.dataManager.getUserIdByUserName(child.getOwernerUser()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new OrderChildUserLookupAction(this), new OrderChildUserLookupErrorHandler(this, activity));
      }
      else if (groupPosition == 1)
      {
        activity.startActivity(BetRecordInfoActivity.createIntent(activity, child.getOrderid(), child));
      }
    }
    // Returning false leaves the click unconsumed.
    return false;
  }
}
