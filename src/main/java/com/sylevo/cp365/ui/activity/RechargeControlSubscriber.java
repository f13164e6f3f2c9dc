/*
 * Success callback for the recharge-channel request: it closes the loading indicator, decodes the
 * packet, may store the discount-display setting, rebuilds rechargeWays from the returned list,
 * and refreshes rechargeAdapter.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.RechargeWay;
import com.sylevo.cp365.caipiaodata.ResponseTSK_RECHARGE_CONTROL;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.account.StringUtils;

import java.util.List;

final class RechargeControlSubscriber implements rx.functions.Action1 {

    final RechargeActivity activity;

    RechargeControlSubscriber(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket socketPacket = (SocketPacket) obj;
        activity.dismissLoading();
        ResponseTSK_RECHARGE_CONTROL parse = ResponseTSK_RECHARGE_CONTROL.parse(socketPacket.stream, socketPacket.code);
        // A null result or a state key of "-" (after trimming) ends here, so the channels already
        // shown stay on screen.
        if (parse == null || parse.getStateKey().trim().equals("-")) {
            return;
        }
        List<ResponseTSK_RECHARGE_CONTROL.RechargeControl> list = parse.getList();
        if (!StringUtils.isEmpty(parse.getShowYhm())) {
            // Only a non-empty value overwrites the stored "goucaichongzhiarray" preference; an
            // empty one keeps the earlier value.
            PreferenceUtils.putString(this.activity, "goucaichongzhiarray", parse.getShowYhm());
        }
        this.activity.rechargeWays.clear();
        int i = 0;
        while (i < list.size()) {
            ResponseTSK_RECHARGE_CONTROL.RechargeControl rechargeControl = list.get(i);
            // Each code string is parsed to an int, so "3" gives 3; a non-numeric code throws
            // NumberFormatException.
            this.activity.rechargeWays.add(new RechargeWay(rechargeControl.logoUrl, rechargeControl.name, rechargeControl.freeContent, rechargeControl.content, Integer.parseInt(rechargeControl.code), rechargeControl.isWap));
            i++;
        }
        this.activity.rechargeAdapter.notifyDataSetChanged();
    }
}
