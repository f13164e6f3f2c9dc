/*
 * Forwards each pull-to-refresh gesture to requestAccountInfo on the MyAccountActivity it holds.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class MyAccountRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MyAccountActivity activity;

	MyAccountRefreshListener(MyAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.requestAccountInfo();
	}
}
