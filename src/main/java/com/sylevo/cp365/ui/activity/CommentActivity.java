/*
 * Shows the comment list for the current account's user name in a RecyclerView, with
 * swipe-to-refresh and paging. onCreate reads the user name, starts the first-page request, and
 * wires the layout manager, adapter, divider, load-more helper and refresh listener. Later pages
 * go through loadMoreComments, which advances pageIndex, and showAppraiseLabels rebuilds the label
 * tags. Requests run on an IO thread, and their results are handled on the main thread by separate
 * callback objects that receive this activity.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.CommentAdapter;
import com.sylevo.cp365.caibodata.CommentBean;
import com.sylevo.cp365.caibodata.EvaluationBean;
import com.sylevo.cp365.caibodata.EvaluationBeanAppraiseLabelEntity;
import com.sylevo.cp365.customview.FlowLayout;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentActivity extends BaseActivity {
    @Bind(R.id.comment_shopname)
    TextView shopName;
    @Bind(R.id.commentnum_tv)
    TextView commentCount;
    @Bind(R.id.comment_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.rating)
    RatingBar ratingBar;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.old_header)
    LinearLayout oldHeader_ll;
    @Bind(R.id.feature_fl)
    FlowLayout flowLayout;

    LinearLayoutManager layoutManager;
    CommentAdapter adapter;
    List<CommentBean> comments;
    String userName;
    String shopId;
    LoadMoreHelper loadMoreHelper;
    /**
     * Holds the last page requested; it starts at 1 because loadComments always fetches page 1.
     */
    int pageIndex = 1;
    String shopCode;
    /**
     * Created during field initialization, so the listener holds this activity before onCreate
     * runs.
     */
    LoadMoreListener loadMoreListener = new CommentActivityListener(this);

    // Fills the flow layout with the appraise labels and the error ticket count
    static void showAppraiseLabels(CommentActivity activity, EvaluationBean bean) {
        List<EvaluationBeanAppraiseLabelEntity> labels = bean.getAppraise_Label();
        // Old tags are removed first, so repeated calls replace the tags rather than append to
        // them; labels must be non-null.
        activity.flowLayout.removeAllViews();
        FlowLayout flowLayout = activity.flowLayout;
        for (int i = 0; i < labels.size(); i++) {
            EvaluationBeanAppraiseLabelEntity label = labels.get(i);
            TextView v = (TextView) LayoutInflater.from(activity).inflate(R.layout.orderstation_tag_text, flowLayout, false);
            v.setText(label.getLableName() + "(" + label.getNum() + ")");
            flowLayout.addView(v);
            flowLayout.requestLayout();
        }
        if (bean.getErrorTicketCount() > 0) {
            // The error-ticket text contains no comma, so addTagViews adds it as one tag using the
            // commitorder layout rather than the label layout.
            activity.addTagViews("出错票(" + bean.getErrorTicketCount() + ")", activity.flowLayout);
        }
    }

    private void addTagViews(String appraiseContent, final FlowLayout flowLayout) {
        // Empty text adds nothing. Comma-separated text becomes one tag per piece, so "a,b" adds
        // two tags, while text without a comma becomes a single tag.
        if (!StringUtils.isEmpty(appraiseContent)) {
            if (appraiseContent.contains(",")) {
                String[] tags = appraiseContent.split(",");
                for (int i = 0; i < tags.length; i++) {
                    TextView v = (TextView) LayoutInflater.from(this).inflate(R.layout.commitorder_tag_text1, flowLayout, false);
                    v.setText(tags[i]);
                    flowLayout.addView(v);
                    flowLayout.requestLayout();
                }
            } else {
                TextView v = (TextView) LayoutInflater.from(this).inflate(R.layout.commitorder_tag_text1, flowLayout, false);
                v.setText(appraiseContent);
                flowLayout.addView(v);
                flowLayout.requestLayout();
            }
        }
    }

    static void loadMoreComments(CommentActivity activity) {
        // The pre-increment raises pageIndex before the call, so the first load-more asks for page
        // 2, and the index stays raised even if that request then fails.
        activity.dataManager.getCommentList(activity.userName, ++activity.pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentMoreCallback(activity),
                           new CommentSubscriber(activity, activity));
    }

    final void loadComments() {
        // Always requests page 1 and leaves pageIndex unchanged.
        dataManager.getCommentList(userName, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentLoadCallback(CommentActivity.this),
                           new CommentErrorSubscriber(this, CommentActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentlayout);
        userName = CaiboApp.getInstance().getCurrentAccount().userName;
        comments = new ArrayList<>();
        // The request starts before the adapter exists. Its results are posted through the
        // main-thread scheduler, so they are handled only after onCreate finishes.
        loadComments();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(this, comments);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 5));
        loadMoreHelper = new LoadMoreHelper(loadMoreListener, recyclerView, adapter);
        swipeRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
    }
}
