/*
 * Shows the signed-in account's own station page. onCreate requests masterHome for that account on
 * an I/O thread, then looks up every view. The response goes to a StationDetailInfoAction and
 * errors go to a StationDetailErrorHandler, both built on this activity. showStationInfo is static
 * and takes the activity, and it fills the header, star rating, lottery type lists, feature and
 * appraisal tag flows and the newest comment. It also stores commentCount, merchantName, phone and
 * merchantNo on the activity. The tag helpers inflate one TextView per tag into a FlowLayout, and
 * onClick reads the stored commentCount to decide whether the comment row opens CommentActivity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.StationHomeInfo;
import com.sylevo.cp365.customview.FlowLayout;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyStationDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These four are set by showStationInfo from the response; commentCount stays null until then,
     * which onClick treats as having no comments.
     */
    String       merchantName;
    String       phone;
    String       commentCount;
    String       merchantNo;

    /**
     * The current account's user name, sent in the request and passed to CommentActivity as
     * m_username.
     */
    private String    userName;

    TextView nicknameView;
    TextView collectCountView;
    TextView addressView;
    TextView ticaiTypeView;
    TextView fucaiTypeView;
    RelativeLayout commentAllLayout;
    private TextView          stationTagView;
    LinearLayout newCommentLayout;
    RatingBar ratingBar;
    FlowLayout featureFlowLayout;
    FlowLayout tagFlowLayout;
    TextView commentCountView;
    LinearLayout tagLayout;
    TextView idLeftView;
    TextView idLeft2View;
    TextView commentNicknameView;
    TextView commentContentView;
    TextView commentTimeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stationinfo_activity);

        // The request sends the signed-in account's name under both musername and username.
        String username = CaiboApp.getInstance().getCurrentAccount().userName;
        userName = username;

        Hashtable<String, String> param = new Hashtable<>();
        param.put("musername", username);
        param.put("username", username);
        // Results are observed on the main thread, which is busy running this onCreate, so they
        // cannot arrive before the findViewById lookups below have filled the view fields.
        dataManager.requestCaiboApi(param, "masterHome", StationHomeInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new StationDetailInfoAction(MyStationDetailActivity.this), new StationDetailErrorHandler
                        (MyStationDetailActivity.this, MyStationDetailActivity.this));

        nicknameView = (TextView) findViewById(R.id.station_nickname);
        collectCountView = (TextView) findViewById(R.id.colletcount);
        addressView = (TextView) findViewById(R.id.address);
        ticaiTypeView = (TextView) findViewById(R.id.ticaitype);
        fucaiTypeView = (TextView) findViewById(R.id.fucaitype);
        commentAllLayout = (RelativeLayout) findViewById(R.id.comment_all);
        commentNicknameView = (TextView) findViewById(R.id.nickname);
        commentContentView = (TextView) findViewById(R.id.comment);
        commentTimeView = (TextView) findViewById(R.id.time);
        stationTagView = (TextView) findViewById(R.id.station_tag);
        newCommentLayout = (LinearLayout) findViewById(R.id.newcomment_ll);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        featureFlowLayout = (FlowLayout) findViewById(R.id.feature_fl);
        tagFlowLayout = (FlowLayout) findViewById(R.id.tag_fl);
        commentCountView = (TextView) findViewById(R.id.comment_count_tv);
        tagLayout = (LinearLayout) findViewById(R.id.tag_ll);
        idLeftView = (TextView) findViewById(R.id.id_left);
        idLeft2View = (TextView) findViewById(R.id.id_left2);

        // Only the comment row is clickable, and onClick switches on its id.
        commentAllLayout.setOnClickListener(this);
    }

    /**
     * 填充站点信息
     */
    static void showStationInfo(MyStationDetailActivity activity, StationHomeInfo info) {
        // It writes the activity's views and fields directly and calls size() and getters on the
        // lists and the evaluation object in info without checks, so these must be non-null.
        activity.nicknameView.setText(info.getMerchant_name());
        activity.merchantName = info.getMerchant_name();
        activity.collectCountView.setText("\u6536\u85cf(" + info.getCollectCount() + ")");
        activity.addressView.setText("\u5730\u5740: " + info.getAddress());
        activity.phone = info.getPhone();
        activity.merchantNo = info.getMerchant_no();
        DecimalFormat format = new DecimalFormat("##");
        // The bar is hidden when the score string is empty; otherwise the score must parse as a
        // double, or Double.valueOf throws.
        if (TextUtils.isEmpty(info.getAvgscore()) && !"0".equals(info.getAvgscore())) {
            activity.ratingBar.setVisibility(View.GONE);
        } else {
            // 评分乘10取整, 个位数>=5时按半星显示
            int scoreTimesTen = Integer.parseInt(format.format(Double.valueOf(info.getAvgscore()) * 10.0));
            // The DecimalFormat with pattern ## rounds the score times ten to a whole number. For
            // example, 3.7 gives 37, integer division gives 3 whole stars, and the remainder 7 is
            // at least 5, so the rating is 3.5. A score of 3.2 gives 32, so the rating is 3.
            float rating = (float) (scoreTimesTen % 10 >= 5 ? scoreTimesTen / 10 + 0.5 : scoreTimesTen / 10);
            // numStars is the rounded-up star count, so 3.7 gets 4 stars with 3.5 filled and 3.2
            // gets 3 full stars, leaving no empty stars.
            activity.ratingBar.setNumStars(scoreTimesTen % 10 >= 5 ? scoreTimesTen / 10 + 1 : scoreTimesTen / 10);
            activity.ratingBar.setRating(rating);
            activity.ratingBar.setVisibility(View.VISIBLE);
        }
        StringBuffer ticaiBuffer = new StringBuffer();
        StringBuffer fucaiBuffer = new StringBuffer();
        // The lottery names of each list are joined with a separator character between neighbours
        // and none after the last one; the matching label view is shown only when its list is
        // non-empty.
        if (info.getTList().size() > 0) {
            for (int i = 0; i < info.getTList().size(); i++) {
                ticaiBuffer.append(info.getTList().get(i).getLotteryinfo());
                if (info.getTList().size() - 1 != i) {
                    ticaiBuffer.append("\u3001");
                }
            }
            activity.ticaiTypeView.setText(ticaiBuffer.toString());
            activity.idLeft2View.setVisibility(View.VISIBLE);
        } else {
            activity.idLeft2View.setVisibility(View.GONE);
        }
        if (info.getFList().size() > 0) {
            for (int i = 0; i < info.getFList().size(); i++) {
                fucaiBuffer.append(info.getFList().get(i).getLotteryinfo());
                if (info.getFList().size() - 1 != i) {
                    fucaiBuffer.append("\u3001");
                }
            }
            activity.fucaiTypeView.setText(fucaiBuffer.toString());
            activity.idLeftView.setVisibility(View.VISIBLE);
        } else {
            activity.idLeftView.setVisibility(View.GONE);
        }
        // Clearing first keeps a repeated call from stacking duplicate tags.
        activity.featureFlowLayout.removeAllViews();
        if (!TextUtils.isEmpty(info.getFeature())) {
            activity.addFeatureTags(info.getFeature(), activity.featureFlowLayout);
            activity.featureFlowLayout.setVisibility(View.VISIBLE);
        } else {
            activity.featureFlowLayout.setVisibility(View.GONE);
        }
        activity.tagFlowLayout.removeAllViews();
        // Appraisal labels and the error-ticket tag share tagFlowLayout, so the error tag is
        // appended after the labels.
        if (info.getEvaluationRecently().getAppraise_Label().size() > 0) {
            activity.addAppraiseLabels(info.getEvaluationRecently().getAppraise_Label(), activity.tagFlowLayout);
            activity.tagFlowLayout.setVisibility(View.VISIBLE);
            activity.tagLayout.setVisibility(View.VISIBLE);
        } else {
            activity.tagFlowLayout.setVisibility(View.GONE);
            activity.tagLayout.setVisibility(View.GONE);
        }
        // Only a positive error-ticket count adds a tag, whose text is a fixed label with the
        // count in parentheses.
        if (info.getErrorTickeCount() > 0) {
            activity.addErrorTicketTags("\u51fa\u9519\u7968(" + info.getErrorTickeCount() + ")", activity.tagFlowLayout);
        }
        activity.commentCount = info.getEvaluationRecently().getEvaluationCount();
        activity.commentCountView.setText("(" + activity.commentCount + ")");
        // Only the first entry of the recent evaluation list is shown; the count text comes from
        // getEvaluationCount, not from the list size.
        if (info.getEvaluationRecently().getRetList().size() > 0) {
            activity.newCommentLayout.setVisibility(View.VISIBLE);
            activity.commentNicknameView.setText(info.getEvaluationRecently().getRetList().get(0).getNickName());
            activity.commentContentView.setText(info.getEvaluationRecently().getRetList().get(0).getEvaluation());
            activity.commentTimeView.setText(info.getEvaluationRecently().getRetList().get(0).getCreateTime());
        } else {
            activity.newCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 添加特色标签
     */
    private void addFeatureTags(String tags, FlowLayout flowLayout) {
        // Each comma-separated piece becomes one tag, so "a,b" gives two tags, and a string with
        // no comma becomes a single tag. String.split drops trailing empty pieces, so "a,b," also
        // gives two tags.
        if (StringUtils.isEmpty(tags)) return;
        if (tags.contains(",")) {
            String[] ticketArr = tags.split(",");
            for (int i = 0; i < ticketArr.length; i++) {
                TextView textView = (TextView) LayoutInflater.from(MyStationDetailActivity.this).inflate(R.layout
                                .commitorder_tag_text, flowLayout,
                        false);
                textView.setText(ticketArr[i]);
                flowLayout.addView(textView);
                flowLayout.requestLayout();
            }
        } else {
            TextView textView = (TextView) LayoutInflater.from(MyStationDetailActivity.this).inflate(R.layout
                    .commitorder_tag_text, flowLayout, false);
            textView.setText(tags);
            flowLayout.addView(textView);
            flowLayout.requestLayout();
        }
    }

    /**
     * 添加评价标签
     */
    private void addAppraiseLabels(List<StationHomeInfo.EvaluationRecentlyEntity.AppraiseLabelEntity> appraiseLabels,
                                   FlowLayout flowLayout) {

        // Each label becomes one tag reading name(num), inflated from orderstation_tag_text rather
        // than the feature tag layout.
        for (int i = 0; i < appraiseLabels.size(); i++) {
            StationHomeInfo.EvaluationRecentlyEntity.AppraiseLabelEntity labelEntity = appraiseLabels.get(i);
            TextView textView = (TextView) LayoutInflater.from(MyStationDetailActivity.this).inflate(R.layout
                            .orderstation_tag_text, flowLayout,
                    false);
            textView.setText(labelEntity.getLableName() + "(" + labelEntity.getNum() + ")");
            flowLayout.addView(textView);
            flowLayout.requestLayout();
        }
    }

    /**
     * 添加出错票标签
     */
    final void addErrorTicketTags(String error, FlowLayout flowLayout) {
        // This uses the same split as addFeatureTags but with the commitorder_tag_text1 layout.
        // The call in showStationInfo passes a label and an integer count with no comma, so it
        // takes the single-tag branch.
        if (StringUtils.isEmpty(error))
            return;
        if (error.contains(",")) {
            String[] ticketArr = error.split(",");
            for (int i = 0; i < ticketArr.length; i++) {
                TextView textView = (TextView) LayoutInflater.from
                        (MyStationDetailActivity.this).inflate(R.layout
                        .commitorder_tag_text1, flowLayout, false);
                textView.setText(ticketArr[i]);
                flowLayout.addView(textView);
                flowLayout.requestLayout();
            }
        } else {
            TextView textView = (TextView) LayoutInflater.from
                    (MyStationDetailActivity.this).inflate(R.layout
                    .commitorder_tag_text1, flowLayout, false);
            textView.setText(error);
            flowLayout.addView(textView);
            flowLayout.requestLayout();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_all:
                // The comment list opens only when commentCount is set and not "0"; before the
                // response arrives it is null and the tap does nothing.
                if (!TextUtils.isEmpty(commentCount) && !"0".equals(commentCount)) {
                    Intent intent = new Intent(MyStationDetailActivity.this, CommentActivity.class);
                    intent.putExtra("m_username", userName);
                    startActivity(intent);
                }
                break;
        }
    }

}
