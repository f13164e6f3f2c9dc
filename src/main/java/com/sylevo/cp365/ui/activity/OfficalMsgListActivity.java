/*
 * Shows the paged announcement list. messages backs the adapter, and LoadMoreHelper ties the
 * listener, the inherited RecyclerView and the adapter together. Both the first load and each
 * swipe-to-refresh call loadListener.onReload, and onResume redraws the rows from messages.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.sylevo.cp365.adapter.OfficalMsgListAdapter;
import com.sylevo.cp365.caibodata.OfficalMsgListData;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * 公告
 */
public class OfficalMsgListActivity extends BaseActivity {

    OfficalMsgListAdapter adapter;
    /**
     * The page counter starts at 0.
     */
    int pageIndex = 0;
    LoadMoreHelper pageLoader;
    ArrayList<OfficalMsgListData.OfficalMsg> messages = new ArrayList<>();
    /**
     * The listener is built during field initialisation with this activity, before onCreate runs.
     */
    LoadMoreListener loadListener = new OfficalMsgListRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officalmsglist);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadListener.onReload();
            }
        });
        adapter = new OfficalMsgListAdapter(messages);
        pageLoader = new LoadMoreHelper(loadListener, mRecyclerView,adapter);

        // The loading view is shown before the first reload starts.
        showLoadingView();

        loadListener.onReload();

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 0);
        itemDecoration.setColor2(R.color.common_divider_color);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every row is rebound from messages whenever the activity returns to the foreground.
        adapter.notifyDataSetChanged();
    }


}
