/*
 * Success callback for an appended page of official messages: for status "0000" it appends the
 * placard list, updates the page loader and advances pageIndex; any other status toasts the server
 * message and shows retry.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OfficalMsgListData;

import rx.functions.Action1;

final class OfficalMsgLoadMoreAction
  implements Action1
{
  final OfficalMsgListRefreshListener listener;
  
  OfficalMsgLoadMoreAction(OfficalMsgListRefreshListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void call(Object object)
  {
    OfficalMsgListData data = (OfficalMsgListData)object;
    if (data.getStatus().equals("0000"))
    {
      listener.activity.messages.addAll(data.getPlacardList());
      // Passes true for a page shorter than 20 items, e.g. 12 items gives true.
      listener.activity.pageLoader.finishLoading(data.getPlacardList().size() < 20);
      listener.activity.pageIndex = (1 + listener.activity.pageIndex);
      return;
    }
    listener.activity.showToast(data.getMessage());
    listener.activity.pageLoader.showRetry();
  }
}
