/*
 * Fills the station form's two lottery lists from a loaded StationLotteryList: fList goes into
 * welfareLotteries and tList into sportsLotteries. When the activity holds stationInfo, each
 * loaded entry whose lotteryID matches one of its saved lotteries is marked checked, and the
 * joined names are shown in dark gray. refreshState runs last, so the form state is recomputed
 * with the new selections.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.StationLotery;
import com.sylevo.cp365.caibodata.StationLotteryList;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class StationLotteryListAction implements Action1 {
    final StationSubmitActivity activity;

    StationLotteryListAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        StationLotteryList stationLotteryList = (StationLotteryList) obj;
        this.activity.hideLoadingView();
        // Clearing first means a repeated load replaces the entries rather than appending to them,
        // and the list objects themselves stay the same.
        this.activity.welfareLotteries.clear();
        this.activity.welfareLotteries.addAll(stationLotteryList.fList);
        if (this.activity.stationInfo != null) {
            // This nested scan can only set isChecked to true and never clears it. For example,
            // saved IDs {A} against loaded {A, B} checks A, while B keeps whatever isChecked value
            // the parsed object carried.
            for (StationLotery checkedLottery : this.activity.stationInfo.getFList()) {
                for (StationLotery lottery : this.activity.welfareLotteries) {
                    if (lottery.lotteryID.equals(checkedLottery.getLotteryId())) {
                        lottery.isChecked = true;
                    }
                }
            }
            this.activity.fulilotterytv.setText(StationSubmitActivity.joinLotteryInfo(this.activity.welfareLotteries));
            this.activity.fulilotterytv.setTextColor(this.activity.getResources().getColor(R.color.dk_gray));
        }
        this.activity.sportsLotteries.clear();
        this.activity.sportsLotteries.addAll(stationLotteryList.tList);
        // This is the same matching as above, applied to the sports list against getTList.
        if (this.activity.stationInfo != null) {
            for (StationLotery checkedLottery : this.activity.stationInfo.getTList()) {
                for (StationLotery lottery : this.activity.sportsLotteries) {
                    if (lottery.lotteryID.equals(checkedLottery.getLotteryId())) {
                        lottery.isChecked = true;
                    }
                }
            }
            this.activity.tiyulotterytv.setText(StationSubmitActivity.joinLotteryInfo(this.activity.sportsLotteries));
            this.activity.tiyulotterytv.setTextColor(this.activity.getResources().getColor(R.color.dk_gray));
        }
        this.activity.refreshState();
    }
}
