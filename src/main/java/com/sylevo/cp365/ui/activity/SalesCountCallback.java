/*
 * Fills the sales-count screen from a server reply. It shows the server's system date as today and
 * the previous date as yesterday. It then writes four amounts per day (tepai, qiany, chup,
 * paijing) into the first four TextView children of the today and yesterday rows. A one-entry list
 * goes to today when its createtime equals the system time, and to yesterday otherwise. A
 * two-entry list puts entry 1 in today and entry 0 in yesterday. Any other size leaves both rows
 * untouched. The loading view is hidden at the end.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.SalesCountData;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import rx.functions.Action1;

final class SalesCountCallback implements Action1 {
 final SalesCountActivity activity;

 SalesCountCallback(final SalesCountActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void call(final Object response) {

  final SalesCountData orderData = (SalesCountData) response;
  String now = orderData.getSystemtime();
  // Only the date part is parsed; DateFormat.parse stops after the pattern and ignores any
  // trailing text.
  SimpleDateFormat format = new SimpleDateFormat(
          "yyyy-MM-dd");
  // The today label shows the raw system-time string; concatenating "" turns null into the text
  // null.
  activity.tv_today.setText(now + "");
  try {
   // An unreadable date throws ParseException. It is caught, so the yesterday label stays as it
   // was while the amounts are still filled in. A null system time throws NullPointerException
   // here instead.
   long nowtime = format.parse(now).getTime();
   // One day is 1000*60*60*24 = 86,400,000 ms, which fits in an int; subtracting it from the start
   // of today and formatting gives the previous date.
   long yesterdaytime = nowtime - 1000 * 60 * 60 * 24;
   String yestoday = format.format(yesterdaytime);
   activity.tv_yesterday.setText(yestoday + "");
  } catch (ParseException e1) {
   e1.printStackTrace();
  }

  // Entries are assigned to rows only by list size and createtime; the values in each entry are
  // never checked.
  if (orderData.getOrderCountlist().size() == 1) {
   // The single entry counts as today only when its createtime string equals the system-time
   // string exactly; any other value, including null, sends it to the yesterday row.
   if (TextUtils.equals(
           now,
           orderData.getOrderCountlist().get(0)
                   .getCreatetime())) {
    // Each amount is written only when non-empty, so an empty field keeps whatever the child
    // already shows. Children 0 to 3 take tepai, qiany, chup and paijing in that order, and each
    // must be a TextView or the cast throws ClassCastException.
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getTepaiAmount())) {
     ((TextView) activity.ll_today.getChildAt(0))
             .setText(orderData.getOrderCountlist()
                     .get(0).getTepaiAmount());
    }
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getQianyAmount())) {
     ((TextView) activity.ll_today.getChildAt(1))
             .setText(orderData.getOrderCountlist()
                     .get(0).getQianyAmount());
    }
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getChupAmount())) {
     ((TextView) activity.ll_today.getChildAt(2))
             .setText(orderData.getOrderCountlist()
                     .get(0).getChupAmount());
    }

    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getPaijingAmount())) {
     ((TextView) activity.ll_today.getChildAt(3))
             .setText(orderData.getOrderCountlist()
                     .get(0).getPaijingAmount());
    }

   } else {

    // The same four guarded writes as above, aimed at the yesterday row.
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getTepaiAmount())) {
     ((TextView) activity.ll_yesterday.getChildAt(0))
             .setText(orderData.getOrderCountlist()
                     .get(0).getTepaiAmount());
    }
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getQianyAmount())) {
     ((TextView) activity.ll_yesterday.getChildAt(1))
             .setText(orderData.getOrderCountlist()
                     .get(0).getQianyAmount());
    }
    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getChupAmount())) {
     ((TextView) activity.ll_yesterday.getChildAt(2))
             .setText(orderData.getOrderCountlist()
                     .get(0).getChupAmount());
    }

    if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
            .getPaijingAmount())) {
     ((TextView) activity.ll_yesterday.getChildAt(3))
             .setText(orderData.getOrderCountlist()
                     .get(0).getPaijingAmount());
    }

   }

  } else if (orderData.getOrderCountlist().size() == 2) {

   // With two entries, index 1 is taken as today and index 0 as yesterday, with no createtime
   // comparison.
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(1)
           .getTepaiAmount())) {
    ((TextView) activity.ll_today.getChildAt(0))
            .setText(orderData.getOrderCountlist().get(1)
                    .getTepaiAmount());
   }
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(1)
           .getQianyAmount())) {
    ((TextView) activity.ll_today.getChildAt(1))
            .setText(orderData.getOrderCountlist().get(1)
                    .getQianyAmount());
   }
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(1)
           .getChupAmount())) {
    ((TextView) activity.ll_today.getChildAt(2))
            .setText(orderData.getOrderCountlist().get(1)
                    .getChupAmount());
   }

   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(1)
           .getPaijingAmount())) {
    ((TextView) activity.ll_today.getChildAt(3))
            .setText(orderData.getOrderCountlist().get(1)
                    .getPaijingAmount());
   }

   // Entry 0 fills the yesterday row with the same guarded writes and child order.
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
           .getTepaiAmount())) {
    ((TextView) activity.ll_yesterday.getChildAt(0))
            .setText(orderData.getOrderCountlist().get(0)
                    .getTepaiAmount());
   }
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
           .getQianyAmount())) {
    ((TextView) activity.ll_yesterday.getChildAt(1))
            .setText(orderData.getOrderCountlist().get(0)
                    .getQianyAmount());
   }
   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
           .getChupAmount())) {
    ((TextView) activity.ll_yesterday.getChildAt(2))
            .setText(orderData.getOrderCountlist().get(0)
                    .getChupAmount());
   }

   if (!TextUtils.isEmpty(orderData.getOrderCountlist().get(0)
           .getPaijingAmount())) {
    ((TextView) activity.ll_yesterday.getChildAt(3))
            .setText(orderData.getOrderCountlist().get(0)
                    .getPaijingAmount());
   }
  }
  // Reached on every path that does not throw, including list sizes other than 1 and 2.
  activity.hideLoadingView();
 }
}
