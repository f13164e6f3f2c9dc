/*
 * Success callback for an official message detail request: it always hides the loading view, and
 * for status "0000" renders the title, content and time as HTML and records the message id in
 * preferences; any other status shows the server message as a toast.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Html;

import com.sylevo.cp365.caibodata.OfficalMsgDetailData;
import com.sylevo.cp365.account.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;

import rx.functions.Action1;

final class OfficalMsgDetailSubscriber
  implements Action1
{
  final OfficalMsgDetailActivity activity;
  
  OfficalMsgDetailSubscriber(OfficalMsgDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    OfficalMsgDetailData data = (OfficalMsgDetailData)object;
    activity.hideLoadingView();
    if (data.getStatus().equals("0000"))
    {
      activity.tv_title.setText(Html.fromHtml(data.getTitle()));
      activity.tv_content.setText(Html.fromHtml(data.getContent()));
      activity.tv_time.setText(Html.fromHtml(data.getCreatetime()));
      // append this message's id to the stored comma-separated list, dropping the oldest one when it grows past 200
      String str = PreferenceUtils.getString(activity, "officalmsg", "");
      ArrayList<String> ids = new ArrayList<String>();
      // An empty stored string splits into one empty element, so on the first save the list is
      // ["", id].
      ids.addAll(Arrays.asList(str.split(",")));
      // The trim runs before adding and drops only one entry, so a list that has reached 201 stays
      // at 201 after each save; the same id viewed again is appended again.
      if (ids.size() > 200) {
        ids.remove(0);
      }
      ids.add(activity.msgId);
      StringBuilder stringBuilder = new StringBuilder();
      for (String id : ids)
      {
        // Because the test is on the builder's length rather than the position, leading empty
        // entries add no comma: stored "" with id 42 gives ["", "42"] and saves "42".
        if (stringBuilder.length() != 0) {
          stringBuilder.append(",");
        }
        stringBuilder.append(id);
      }
      PreferenceUtils.putString(activity, "officalmsg", stringBuilder.toString());
      return;
    }
    activity.showToast(data.getMessage());
  }
}
