/*
 * Supplies the two pages of the activity's lottery ViewPager, each a StationSubmitLotteryFragment
 * built from one of the activity's lottery lists.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylevo.cp365.ui.fragment.StationSubmitLotteryFragment;

class StationSubmitActivity$LotterySelectAdapter extends FragmentPagerAdapter {
	StationSubmitActivity activity;

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gets welfareLotteries and any other position gets sportsLotteries, matching
		// the pages chosen by fuliLotteryClicked and tiyuLotteryClicked.
		return StationSubmitLotteryFragment
				.newInstance(position == 0 ? activity.welfareLotteries : activity.sportsLotteries);
	}

	protected StationSubmitActivity$LotterySelectAdapter(StationSubmitActivity activity) {
		super(activity.getSupportFragmentManager());
		this.activity = activity;
	}
}
