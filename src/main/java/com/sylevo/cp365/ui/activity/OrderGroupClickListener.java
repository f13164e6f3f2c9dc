/*
 * Group-click handler for OrderActivity: groups 0 and 1 return false so the list expands or
 * collapses them; group 2 and above open OrderListActivity and return true to consume the click.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

final class OrderGroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  final OrderActivity activity;
  
  OrderGroupClickListener(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
  {
    boolean bool;
    if (groupPosition >= 2)
    {
      // groupTypes is read one position ahead, so group 2 uses entry 3.
      activity.startActivity(OrderListActivity.newIntent(activity, ((Integer)activity.groupTypes.get(groupPosition + 1)).intValue()));
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
