/*
 * Success callback for reloading official messages: it always clears the loading view and the
 * refresh spinner. For status "0000" it resets the stored count to 0, replaces the message list
 * and redraws; any other status only toasts the message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OfficalMsgListData;
import com.sylevo.cp365.account.PreferenceUtils;

import rx.functions.Action1;

final class OfficalMsgRefreshAction
  implements Action1
{
  final OfficalMsgListRefreshListener listener;
  
  OfficalMsgRefreshAction(OfficalMsgListRefreshListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void call(Object object)
  {
    OfficalMsgListData data = (OfficalMsgListData)object;
    listener.activity.hideLoadingView();
    listener.activity.mSwipeRefreshLayout.setRefreshing(false);
    if (data.getStatus().equals("0000"))
    {
      PreferenceUtils.put(listener.activity, "officalmsgcount", 0);
      listener.activity.messages.clear();
      listener.activity.messages.addAll(data.getPlacardList());
      // onReload set pageIndex to 1, so it becomes 2 here and the next load-more asks for page 2.
      listener.activity.pageIndex = (1 + listener.activity.pageIndex);
      // Fewer than 20 messages passes true, e.g. 8 messages gives true.
      listener.activity.pageLoader.finishLoading(data.getPlacardList().size() < 20);
      listener.activity.adapter.notifyDataSetChanged();
      return;
    }
    listener.activity.showToast(data.getMessage());
  }
}
