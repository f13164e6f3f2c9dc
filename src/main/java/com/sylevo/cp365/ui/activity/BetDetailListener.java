/*
 * Load-more listener for MyBetDetailActivity that forwards onLoadMore to the static loadNextPage
 * and onReload to reloadFirstPage on the same activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.LoadMoreListener;

final class BetDetailListener
  implements LoadMoreListener
{
  final MyBetDetailActivity activity;
  
  BetDetailListener(MyBetDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onLoadMore()
  {
    MyBetDetailActivity.loadNextPage(activity);
  }
  
  @Override
  public final void onReload()
  {
    activity.reloadFirstPage();
  }
}
