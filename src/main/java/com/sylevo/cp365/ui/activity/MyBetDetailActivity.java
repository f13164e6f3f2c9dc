/*
 * Shows the tickets of one bet order as a paged list. onCreate reads the lottery id, order id and
 * shuzicai flag from the intent, builds the adapter over tickets and a LoadMoreHelper over the
 * recycler view, then loads page 1. Further pages come through loadNextPage, and the action
 * objects passed to subscribe receive the results on the main thread. getResultText and
 * weekdayToDigit are static text helpers that use no activity state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.SpiltTicketListAdapter;
import com.sylevo.cp365.caipiaodata.TicketListBean;
import com.sylevo.cp365.caipiaodata.TicketListChildBean;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投注详情
 */
public class MyBetDetailActivity extends BaseActivity {

    @Bind(R.id.mybetdetaillist_recyclerview)
    RecyclerView mDetailRecyclerView;
    /**
     * Number of the last page loaded. reloadFirstPage resets it to 1, and loadNextPage asks for
     * one past it.
     */
    public int page = 1;
    SpiltTicketListAdapter adapter;
    public String orderId;
    public String caizhongId;

    LoadMoreHelper detailHelper;

    ArrayList<TicketListChildBean> childTickets = new ArrayList<>();
    /**
     * This same list object is handed to the adapter, so it is the list the screen displays.
     */
    ArrayList<TicketListBean> tickets = new ArrayList<>();
    
    public boolean isShuzicai = false;

    
    @Bind(R.id.mybet_shuzicaitip)
    TextView shuzicaitip;
    /**
     * Writes the keys that onCreate reads. onCreate needs these extras present, so start this
     * activity with this intent.
     */
    public static Intent createIntent(Context context, String caizhongid, String orderid, boolean isshuzicai) {
        Intent intent = new Intent(context, MyBetDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("caizhongid", caizhongid);
        bundle.putString("orderid", orderid);
        bundle.putBoolean("isshuzicai", isshuzicai);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Load-more requests page + 1; a failed load leaves page unchanged, and reload starts again
     * from the first page.
     */
    LoadMoreListener pagingListener = new BetDetailListener(this);

    // 请求下一页，成功后页码才增加 (BetDetailNextPageAction)
    static void loadNextPage(MyBetDetailActivity activity) {
        // Reads page without changing it. The current account's userName and orderId select the
        // order, and the last argument is always empty.
        activity.dataManager.getTicketList(activity.page + 1, CaiboApp.getInstance().getCurrentAccount().userName, activity.orderId, "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BetDetailNextPageAction(activity), new BetDetailLoadMoreErrorHandler(activity, activity));
    }

    public final void reloadFirstPage() {
        // page is reset before the request, so a later load-more asks for page 2. Results go to
        // BetDetailFirstPageAction and failures to BetDetailErrorHandler.
        page = 1;
        dataManager.getTicketList(page, CaiboApp.getInstance().getCurrentAccount().userName, orderId, "").observeOn(AndroidSchedulers
                .mainThread()).subscribeOn(Schedulers.io()).subscribe(new BetDetailFirstPageAction(this), new BetDetailErrorHandler(this, this));
    }

    /**
     * 显示玩法结果表徴文字
     */
    public static String getResultText(String caizhong, String wanfa) {
        //足球玩法名称
        if(caizhong.equals("202") || caizhong.equals("201")){
            // Works in two steps: the play code wanfa becomes an index, then the index becomes a
            // label. For example, caizhong "201" with wanfa "10" gives index 7 and returns "胜平负".
            // An unlisted code leaves the index at -1, which no case matches, so the method falls
            // through to the empty string. caizhong must be non-null, and so must wanfa for the
            // four listed ids, since switching on a null String throws.
            int resultIndex = -1;
            switch (wanfa) {
                case "05":
                    resultIndex = 1;
                    break;
                case "10":
                    resultIndex = 7;
                    break;
                case "04":
                    resultIndex = 3;
                    break;
                case "01":
                    resultIndex = 0;
                    break;
                case "06":
                    resultIndex = 4;
                    break;
                case "07":
                    resultIndex = 5;
                    break;
                case "08":
                    resultIndex = 6;
                    break;
                case "03":
                    resultIndex = 2;
                    break;
            }
            switch (resultIndex) {
                case 0:
                    return "让球胜平负";
                case 1:
                    return "比分";
                case 2:
                    return "总进球数";
                case 3:
                    return "半场胜平负";
                case 4:
                    return "冠军";
                case 5:
                    return "冠亚军";
                case 6:
                    return "一场决胜";
                case 7:
                    return "胜平负";
            }
        }else if (caizhong.equals("200") || caizhong.equals("203")) {
            //篮球玩法名称
            int resultIndex = -1;
            // The basketball branch knows only the codes 06 to 09, and here 06 maps to a different
            // label than in the football branch.
            switch (wanfa) {
                case "06":
                    resultIndex = 0;
                    break;
                case "07":
                    resultIndex = 1;
                    break;
                case "08":
                    resultIndex = 2;
                    break;
                case "09":
                    resultIndex = 3;
                    break;
            }
            switch (resultIndex) {
                case 0:
                    return "篮球胜负";
                case 1:
                    return "篮球让分胜负";
                case 2:
                    return "篮球胜分差";
                case 3:
                    return "篮球大小分";
            }
        }
        // Returned for any other caizhong and for any unlisted play code.
        return "";
    }

    /**
     * Replaces the first weekday label found, checking from 周一 to 周日, with its digit 1 to 7 and
     * keeps the rest of the text. For example, "周三001" becomes "3001". Every occurrence of that
     * one label is replaced. Input without any label gives an empty string rather than the input.
     */
    public static String weekdayToDigit(String weekday) {
        String result = "";
        if (weekday.contains("周一")) {
            result = weekday.replace("周一", "1");
        } else if (weekday.contains("周二")) {
            result = weekday.replace("周二", "2");
        } else if (weekday.contains("周三")) {
            result = weekday.replace("周三", "3");
        } else if (weekday.contains("周四")) {
            result = weekday.replace("周四", "4");
        } else if (weekday.contains("周五")) {
            result = weekday.replace("周五", "5");
        } else if (weekday.contains("周六")) {
            result = weekday.replace("周六", "6");
        } else if (weekday.contains("周日")) {
            result = weekday.replace("周日", "7");
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybetdetail);
        // getExtras must be non-null here, or these reads throw.
        caizhongId = getIntent().getExtras().getString("caizhongid");
        orderId = getIntent().getExtras().getString("orderid");
        isShuzicai =  getIntent().getExtras().getBoolean("isshuzicai");

        // The adapter has to exist before LoadMoreHelper, which takes it together with
        // pagingListener and the recycler view.
        adapter = new SpiltTicketListAdapter(this, tickets,isShuzicai);
        detailHelper = new LoadMoreHelper(pagingListener, mDetailRecyclerView, adapter);
        
        if (isShuzicai) {
            shuzicaitip.setVisibility(View.VISIBLE);     
        }else{
            shuzicaitip.setVisibility(View.GONE);
        }

        // The first page is requested only after the adapter and the helper are in place.
        reloadFirstPage();
    }

}
