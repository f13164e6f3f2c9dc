/*
 * Success callback for toggling the merchant switch in OrderActivity: on status "0" it flips the
 * activity's flag, then runs either syncMerchantSwitch or push registration, saves the state and
 * refreshes the status view; any other status changes nothing.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.ResultBean;
import com.sylevo.cp365.service.apn.PushRegistrar;
import com.sylevo.cp365.account.PreferenceUtils;

import rx.functions.Action1;

final class MerchantSwitchAction
  implements Action1
{
  final OrderActivity activity;
  
  MerchantSwitchAction(OrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    if (((ResultBean)object).status.equals("0"))
    {
      activity.isMerchantSwitchOn = (true ^ activity.isMerchantSwitchOn);
      if (activity.isMerchantSwitchOn) {
        activity.syncMerchantSwitch();
      } else {
        CaiboApp application = (CaiboApp)activity.getApplication();
        new PushRegistrar(application).register();
      }
      // The stored value is the inverse of the flag: on saves "0" and off saves "1".
      PreferenceUtils.putString(activity, "merchantswitch", activity.isMerchantSwitchOn ? "0" : "1");
      activity.refreshOrderStatusView();
    }
  }
}
