package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener holding the activity; each swipe reruns requestAccountInfo.
 */
class MyAccountActivity$2 implements SwipeRefreshLayout.OnRefreshListener {
	final MyAccountActivity activity;

	MyAccountActivity$2(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.requestAccountInfo();
	}
}
