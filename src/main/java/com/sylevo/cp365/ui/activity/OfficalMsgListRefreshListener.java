/*
 * Load-more listener for OfficalMsgListActivity that fetches official message pages on a new
 * thread and handles the results on the main thread. onLoadMore requests pageIndex and appends the
 * results. onReload resets pageIndex to 1 and replaces the list. Both success actions advance
 * pageIndex.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.customview.LoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class OfficalMsgListRefreshListener
  implements LoadMoreListener
{
  final OfficalMsgListActivity activity;
  String userName;
  
  OfficalMsgListRefreshListener(OfficalMsgListActivity activity)
  {
    this.activity = activity;
    // The user name is read once at construction, so later account changes are not seen by this
    // listener.
    userName = CaiboApp.getInstance().getCurrentAccount().userName;
  }
  
  @Override
  public final void onLoadMore()
  {
    activity.dataManager.getOfficalMsgList(userName, activity.pageIndex).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OfficalMsgLoadMoreAction(this), new OfficalMsgLoadMoreErrorHandler(this, activity));
  }
  
  @Override
  public final void onReload()
  {
    activity.pageIndex = 1;
    activity.dataManager.getOfficalMsgList(userName, activity.pageIndex).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OfficalMsgRefreshAction(this), new OfficalMsgRefreshErrorHandler(this, activity));
  }
}
