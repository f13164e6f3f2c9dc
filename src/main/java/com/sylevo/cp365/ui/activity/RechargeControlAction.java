/*
 * Handles the recharge-control response for GouCaiChongZhi. Unless the parse result is null or its
 * state key is "-", it adds the reserve and active views chosen by the key and fills them through
 * addItems. It then saves a "_"-joined list derived from the show list under
 * "goucaichongzhiarray".
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.ResponseTSK_RECHARGE_CONTROL;

import rx.functions.Action1;

final class RechargeControlAction implements Action1 {
    final GouCaiChongZhi activity;

    RechargeControlAction(GouCaiChongZhi activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        ResponseTSK_RECHARGE_CONTROL data = ResponseTSK_RECHARGE_CONTROL.parse(packet.stream, packet.code);
        // getStateKey must not be null here; the trim applies only to this "-" check.
        if (data != null && !data.getStateKey().trim().equals("-")) {
            String s = data.getStateKey();
            // The key is split on "_", and selectItems derives the scanned array from it and the
            // activity's selected value, recomputing it on every check. An entry equal to "1" adds
            // reserveView and "2" adds activeView; ids 3 to 16 match but do nothing. An array of
            // "1","2" adds reserve, then active.
            String[] control = s.split("\\_");
            int i;
            for (i = 0; i < GouCaiChongZhi.selectItems(control, this.activity.selected).length; i += 1) {
                int id = 1;
                while (id <= 16) {
                    if (GouCaiChongZhi.selectItems(control, this.activity.selected)[i]
                            .equals(String.valueOf(id))) {
                        switch (id) {
                        case 1:
                            this.activity.layout.addView(this.activity.reserveView);
                            break;
                        case 2:
                            this.activity.layout.addView(this.activity.activeView);
                            break;
                        }
                    }
                    id += 1;
                }
            }
            // Reserve text is used only when it contains "|". It is split on "^" into entries
            // passed to addItems with type 1, and active info likewise with type 2. For example,
            // "a|b^c|d" gives two entries.
            if (!StringUtils.isEmpty(data.getReserve()) && data.getReserve().contains("|")) {
                String[] reserv = data.getReserve().trim().split("\\^");
                if (reserv.length > 0) {
                    this.activity.addItems(reserv, 1);
                }
            }
            if (!StringUtils.isEmpty(data.getActive_info()) && data.getActive_info().contains
                    ("|")) {
                String[] ActiveInfo = data.getActive_info().trim().split("\\^");
                if (ActiveInfo.length > 0) {
                    this.activity.addItems(ActiveInfo, 2);
                }
            }
            if (!StringUtils.isEmpty(data.getShowYhm())) {
                String[] choose = GouCaiChongZhi.selectItems(data.getShowYhm().split("\\_"),
                        this.activity.selected);
                // Joins the chosen items with "_", so "1" and "3" become "1_3"; an empty selection
                // saves an empty string.
                String resultString = "";
                for (int j = 0; j < choose.length; j += 1) {
                    if (j == 0) {
                        resultString = choose[j];
                    } else {
                        resultString += "_" + choose[j];
                    }
                }
                PreferenceUtils.saveString(this.activity, "goucaichongzhiarray", resultString);
            }
        }
    }
}
