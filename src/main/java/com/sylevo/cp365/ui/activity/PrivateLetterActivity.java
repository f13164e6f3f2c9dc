/*
 * Lists private messages in a RecyclerView with swipe-to-refresh and load-more paging.
 * PrivateLetterLoadListener, built with this activity, is the callback handed to LoadMoreHelper
 * and is also reloaded on resume. The adapter shows the mails list.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import butterknife.Bind;

import com.sylevo.cp365.adapter.PrivateLetterAdapter;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public class PrivateLetterActivity extends BaseActivity
{
	@Bind(R.id.include_recyclerview) RecyclerView mRecyclerView;
	@Bind(R.id.nodata_viewstub_layout) ViewStub mNoDataViewStub;
	PrivateLetterAdapter adapter;
	LoadMoreHelper loadMoreHelper;
	LoadMoreListener loadMoreCallback = new PrivateLetterLoadListener(this);

	int page = 1;
	ArrayList<Mail> mails = new ArrayList<>();
	boolean isFirstResume = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privateletter);

		// mSwipeRefreshLayout is inherited. Posting RefreshRunnable defers it to the view's
		// message queue, so it runs after onCreate returns.
		mSwipeRefreshLayout.post(new RefreshRunnable(this));
		mSwipeRefreshLayout.setOnRefreshListener(new PrivateLetterRefreshListener(this));
		DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 10);

		mRecyclerView.addItemDecoration(itemDecoration);
		adapter = new PrivateLetterAdapter(mails);
		loadMoreHelper = new LoadMoreHelper(loadMoreCallback, mRecyclerView, adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The first resume follows onCreate and only clears the flag. Each later resume, such as
		// returning from another screen, calls onReload.
		if(!isFirstResume) {
			loadMoreCallback.onReload();
		}
		else {
			isFirstResume = false;
		}
	}
}
