/*
 * Expand handler: opening group 0 calls refreshOrders(false); any other group loads the type at
 * groupTypes position plus one, e.g. group 1 uses entry 2.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.ExpandableListView;

final class OrderGroupExpandListener
  implements ExpandableListView.OnGroupExpandListener
{
  final OrderActivity activity;
  
  OrderGroupExpandListener(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onGroupExpand(int groupPosition)
  {
    if (groupPosition != 0)
    {
      activity.loadOrders(((Integer)activity.groupTypes.get(groupPosition + 1)).intValue());
      return;
    }
    activity.refreshOrders(false);
  }
}
