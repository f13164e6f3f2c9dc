/*
 * Confirms the lottery picker dialog for a single list. It writes that list's joined names into
 * the given TextView in dark gray. When the join is empty, it writes a grey prompt chosen by which
 * activity list this is. It then dismisses the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

import java.util.ArrayList;

final class StationSubmitLotteryFilterClickListener implements View.OnClickListener {
    final StationSubmitActivity activity;
    final ArrayList items;
    final TextView textView;

    StationSubmitLotteryFilterClickListener(StationSubmitActivity activity, ArrayList arrayList, TextView textView) {
        this.activity = activity;
        this.items = arrayList;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(StationSubmitActivity.joinLotteryInfo(this.items))) {
            // ArrayList.equals compares contents, not identity. So when both activity lists hold
            // equal elements, for example when both are empty, the welfare prompt is the one
            // shown.
            if (this.items.equals(this.activity.welfareLotteries)) {
                this.textView.setText("请选择福彩彩种");
            } else if (this.items.equals(this.activity.sportsLotteries)) {
                this.textView.setText("请选择体彩彩种");
            }
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.light_grey));
        } else {
            this.textView.setText(StationSubmitActivity.joinLotteryInfo(this.items));
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.dk_gray));
        }
        this.activity.lotteryDialog.dismiss();
    }
}
