/*
 * Success callback for a station detail request: it casts the result to StationHomeInfo and passes
 * it with the activity to the static showStationInfo.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.StationHomeInfo;

import rx.functions.Action1;

final class StationDetailInfoAction
  implements Action1
{
  final MyStationDetailActivity activity;
  
  StationDetailInfoAction(MyStationDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    StationHomeInfo info = (StationHomeInfo)object;
    MyStationDetailActivity.showStationInfo(activity, info);
  }
}
