/*
 * Shows the user's cash records in four swipeable tabs, each a list fed by its own paged request:
 * all, freeze, recharge and pull, coded 17 to 20. The radio group sets currentTab, and selectTab
 * moves the pager and calls refreshCurrentTab, which resets that tab and fetches its first page.
 * Scrolling calls loadMoreCurrentTab for the next page. Requests run on the io scheduler and their
 * subscribers get results on the main thread. The package-visible helpers bindListData,
 * showLoadComplete, showLoadFailed and the refresh*State methods update a list and its footer from
 * outside the class. Per-tab loading, requested and first-page flags decide whether a request is
 * sent and whether the loading dialog or the footer spinner is shown.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.adapter.CashInfoListAdapter;
import com.sylevo.cp365.caipiaodata.CashInfoData;
import com.sylevo.cp365.caipiaodata.FreezeDetailData;
import com.sylevo.cp365.caipiaodata.RechargeRecordData;
import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashInfoActivity extends BaseViewPagerActivity implements RadioGroup.OnCheckedChangeListener {


    /**
     * Set to this in onCreate; used to build adapters and inflate the tab pages.
     */
    Context context;
    CashInfoListAdapter allAdapter;
    ArrayList<CashInfoData.CashInfo> allList;
    /**
     * Last page counted for the all tab; requests ask for allPage + 1, and refreshCurrentTab puts
     * it back to 0.
     */
    int allPage = 0;
    public List<FreezeDetailData.FreezeDetail> freezeList;
    CashInfoListAdapter freezeAdapter;
    int freezePage = 0;
    List<RechargeRecordData.RechargeRecord> rechargeList;
    CashInfoListAdapter rechargeAdapter;
    int rechargePage = 0;
    List<TiKuanData.TiKuan> pullList;
    CashInfoListAdapter pullAdapter;
    int pullPage = 0;
    /**
     * Holds the adapter most recently built by bindListData, whatever its tab; later pages notify
     * this one adapter, so it follows the last first-page load rather than the visible tab.
     */
    CashInfoListAdapter currentAdapter;
    String userNickName;
    /**
     * The four tab pages in pager order: all at 0, recharge at 1, freeze at 2 and pull at 3.
     * selectTab relies on this order.
     */
    ArrayList<View> pageViews;
    ListView allListView, freezeListView, pullListView, rechargeListView;
    ImageView allNullImage, freezeNullImage, pullNullImage, rechargeNullImage;
    TextView allLoadingText, freezeLoadingText, pullLoadingText, rechargeLoadingText;
    TextView allTips, freezeTips, rechargeTips, pullTips;
    ProgressBar allProgress, freezeProgress, rechargeProgress, pullProgress;
    public View allLoadingView, freezeLoadingView, rechargeLoadingView, pullLoadingView;
    SwipeRefreshLayout allRefresh, rechargeRefresh, freezeRefresh, pullRefresh;
    /**
     * Set true when refreshCurrentTab starts a reload of that tab.
     */
    boolean refreshingAll = false, refreshingRecharge = false, refreshingFreeze = false, refreshingPull = false;
    short allLastRequest = -1, rechargeLastRequest = -1, freezeLastRequest = -1, pullLastRequest = -1;
    /**
     * Code of the visible tab, 17 to 20; every per-tab switch in this class keys on these same
     * codes.
     */
    byte currentTab = 17;


    /**
     * Turns the footer into a fixed end-of-list message: the spinner is hidden, and the footer is
     * shown but not clickable. It also clears the loading flag of the given tab code so a later
     * scroll can enter loadMoreCurrentTab again; an unknown code leaves every flag alone.
     */
    void showLoadComplete(View loadingView, ProgressBar progress, TextView textView, byte page) {
        progress.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setClickable(false);
        switch (page) {
            case 17:
                loadingAll = false;
                break;
            case 18:
                loadingFreeze = false;
                break;
            case 19:
                loadingRecharge = false;
                break;
            case 20:
                loadingPull = false;
                break;
            default:
                break;
        }
        textView.setText(getString(R.string.loadover));
    }

    /**
     * 首页数据时创建适配器并添加底部加载视图，否则隐藏底部视图并刷新列表
     */
    void bindListData(ListView listView, Object data, byte page, boolean firstPage, View footerView) {
        // A new adapter is built over the given list, and the footer is added only if the list has
        // none, so repeated first-page loads never stack footers. Adding it before setAdapter
        // matters because older ListView versions reject addFooterView once an adapter is set.
        // Passing false keeps the footer from being selectable as a row.
        if (firstPage) {
            currentAdapter = new CashInfoListAdapter(context, (List) data, page);
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView, null, false);
            }
            listView.setAdapter(currentAdapter);
            // Clearing the tab's first-page flag makes loadMoreCurrentTab show the footer spinner
            // instead of the loading dialog for the next page.
            switch (page) {
                case 17:
                    allFirstPage = false;
                    break;
                case 18:
                    freezeFirstPage = false;
                    break;
                case 19:
                    rechargeFirstPage = false;
                    break;
                case 20:
                    pullFirstPage = false;
                    break;
                default:
                    break;
            }
        } else {
            // The data argument is not used on this path, so the new rows must already be in the
            // list that currentAdapter was built over.
            footerView.setVisibility(View.GONE);
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载失败时显示提示文字，并使底部视图可点击
     */
    static void showLoadFailed(String message, View loadingView, ProgressBar progress, TextView textView) {
        // Leaves the footer visible with the error text and makes it clickable, so the click
        // listener set on each footer in onCreate can fire. showLoadComplete sets it back to not
        // clickable.
        progress.setVisibility(View.GONE);
        textView.setText(message);
        loadingView.setClickable(true);
    }

    // After a tab's list changes, its list view is told before it draws again.
    static void refreshAllState(CashInfoActivity activity) {
        notifyList(activity.allListView);
    }

    static void refreshFreezeState(CashInfoActivity activity) {
        notifyList(activity.freezeListView);
    }

    static void refreshRechargeState(CashInfoActivity activity) {
        notifyList(activity.rechargeListView);
    }

    static void refreshPullState(CashInfoActivity activity) {
        notifyList(activity.pullListView);
    }

    /**
     * A ListView with a footer wraps its adapter in a HeaderViewListAdapter, and getAdapter
     * returns that wrapper. Unwrapping reaches the adapter that can be notified; the cast assumes
     * every tab adapter is a BaseAdapter.
     */
    private static void notifyList(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        ((BaseAdapter) adapter).notifyDataSetChanged();
    }

    /**
     * Maps a tab code to its pager index, which is not in code order: 17 goes to 0, 19 to 1, 18 to
     * 2 and 20 to 3, matching pageViews. Each known code then reloads from page one.
     * refreshCurrentTab reads currentTab, so the caller must set it first, as onCheckedChanged
     * does.
     */
    private void selectTab(byte page) {
        switch (page) {
            case 17:
                viewPager.setCurrentItem(0);
                refreshCurrentTab();
                break;
            case 18:
                viewPager.setCurrentItem(2);
                refreshCurrentTab();
                break;
            case 19:
                viewPager.setCurrentItem(1);
                refreshCurrentTab();
                break;
            case 20:
                viewPager.setCurrentItem(3);
                refreshCurrentTab();
                break;
            default:
                break;
        }
    }

    /**
     * Rows asked for per request; only the pull request passes it.
     */
    final int pageSize = 20;


    private void loadRechargePage() {


        // rechargePage starts at 0, so the first call asks for page 1. subscribeOn puts the
        // request on the io scheduler, and observeOn delivers results and errors on the main
        // thread, where views may be touched.
        dataManager.getRechargeRecords(rechargePage + 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new RechargeRecordSubscriber(CashInfoActivity.this), new CashRechargeErrorSubscriber(CashInfoActivity.this, this));
    }

    private void loadPullPage() {

        // Asks for pageSize rows of pull records in descending order, page pullPage + 1.
        dataManager.getTiKuanRecords("-", "-", "-", "desc", pageSize, pullPage + 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new TiKuanSubscriber(CashInfoActivity.this)
                        , new TiKuanErrorSubscriber(CashInfoActivity.this, this));
    }

    private void loadFreezePage() {


        dataManager.getFreezeDetails(freezePage + 1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new FreezeDetailSubscriber(CashInfoActivity.this)
                , new FreezeErrorSubscriber(CashInfoActivity.this, this));
    }

    private void loadAllPage() {


        dataManager.getCashInfo(allPage + 1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new CashInfoSubscriber(CashInfoActivity.this)
                , new CashErrorSubscriber(CashInfoActivity.this, this));

    }


    /**
     * Flags for the all tab, repeated below for the other tabs. loading is set while
     * loadMoreCurrentTab has a request pending. When requested is set, loadMoreCurrentTab shows
     * the end-of-list text instead of sending a request. firstPage means the next result starts a
     * fresh list.
     */
    boolean loadingAll = false, allRequested = false, allFirstPage = true;

    /**
     * 刷新当前tab数据，页码重置为第一页
     */
    public final void refreshCurrentTab() {

        // Each case resets its tab to page 0 with all flags cleared and asks for page 1.
        // setRefreshing(false) runs right after the request is started, not when it finishes, so
        // the swipe spinner stops at once and the data arrives later.
        switch (currentTab) {
            case 17:
                refreshingAll = true;
                allPage = 0;
                loadingAll = false;
                allRequested = false;
                allFirstPage = true;
                loadAllPage();
                allRefresh.setRefreshing(false);
                break;
            case 18:
                refreshingFreeze = true;
                freezePage = 0;
                loadingFreeze = false;
                freezeRequested = false;
                freezeFirstPage = true;
                loadFreezePage();
                freezeRefresh.setRefreshing(false);
                break;
            case 19:
                refreshingRecharge = true;
                loadingRecharge = false;
                rechargeRequested = false;
                rechargeFirstPage = true;
                rechargePage = 0;
                loadRechargePage();
                rechargeRefresh.setRefreshing(false);
                break;
            case 20:
                refreshingPull = true;
                loadingPull = false;
                pullRequested = false;
                pullFirstPage = true;
                pullPage = 0;
                loadPullPage();
                pullRefresh.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    boolean loadingFreeze = false, freezeRequested = false, freezeFirstPage = true;
    boolean loadingRecharge = false, rechargeRequested = false, rechargeFirstPage = true;
    boolean loadingPull = false, pullRequested = false, pullFirstPage = true;

    /**
     * 当滑动到底部时，加载当前tab更多数据
     */
    public final void loadMoreCurrentTab() {
        // A case does nothing while its tab's loading flag is set, so repeated scroll events at
        // the list end send one request. The flag is raised before the request; within this class
        // only showLoadComplete and refreshCurrentTab clear it again.
        switch (currentTab) {
            case 17:
                if (!loadingAll) {
                    loadingAll = true;
                    if (!allRequested) { // 未全部加载，继续请求下一页
                        loadAllPage();
                        // The first page of a tab shows the full-screen loading dialog; later
                        // pages show the footer instead, not clickable while the request runs.
                        if (allFirstPage) {
                            showLoading("正在获取数据，请稍后...");
                        } else {
                            allLoadingView.setVisibility(View.VISIBLE);
                            allLoadingView.setClickable(false);
                        }
                    } else { // 已经全部加载，更改提示文字
                        showLoadComplete(allLoadingView, allProgress, allLoadingText, (byte) 17);
                    }
                }
                break;
            case 18:
                if (!loadingFreeze) {
                    loadingFreeze = true;
                    if (!freezeRequested) {
                        loadFreezePage();
                        if (freezeFirstPage) {
                            showLoading("正在获取数据，请稍后...");
                        } else {
                            freezeLoadingView.setVisibility(View.VISIBLE);
                            freezeLoadingView.setClickable(false);
                        }
                    } else {
                        showLoadComplete(freezeLoadingView, freezeProgress, freezeLoadingText, (byte) 18);
                        loadingFreeze = false;
                    }
                }
                break;
            case 19:
                if (!loadingRecharge) {
                    loadingRecharge = true;
                    if (!rechargeRequested) {
                        loadRechargePage();
                        if (rechargeFirstPage) {
                            showLoading("正在获取数据，请稍后...");
                        } else {
                            rechargeLoadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showLoadComplete(rechargeLoadingView, rechargeProgress, rechargeLoadingText, (byte) 19);
                    }
                }
                break;
            case 20:
                if (!loadingPull) {
                    loadingPull = true;
                    if (!pullRequested) {
                        loadPullPage();
                        if (pullFirstPage) {
                            showLoading("正在获取数据，请稍后...");
                        } else {
                            pullLoadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showLoadComplete(pullLoadingView, pullProgress, pullLoadingText, (byte) 20);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 点击事件处理
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Sets currentTab before selectTab because refreshCurrentTab, reached through selectTab,
        // reads that field to choose the tab.
        switch (checkedId) {
            case R.id.cashinfo_title_rbtn_all:
                currentTab = 17;
                selectTab((byte) 17);
                break;
            case R.id.cashinfo_title_rbtn_freeze:
                currentTab = 18;
                selectTab((byte) 18);
                break;
            case R.id.cashinfo_title_rbtn_recharge:
                currentTab = 19;
                selectTab((byte) 19);
                break;
            case R.id.cashinfo_title_rbtn_pull:
                currentTab = 20;
                selectTab((byte) 20);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inserts the tab bar at index 1 of the body layout. ViewPagerTabLayoutRunnable is posted,
        // so it runs on the UI thread after onCreate returns.
        View view = inflater.inflate(R.layout.cashinfo_title, null);
        bodyLayout.addView(view, 1);
        tabGroup = (RadioGroup) findViewById(R.id.cashinfo_title_radiogroup);
        tabGroup.post(new ViewPagerTabLayoutRunnable(this));
        context = this;
        currentTab = 17;
        // Stores three first-visit flags as true each time this screen is created.
        PreferenceUtils.putBoolean(CashInfoActivity.this, "isfirst_pull", true);
        PreferenceUtils.putBoolean(CashInfoActivity.this, "isfirst_freeze", true);
        PreferenceUtils.putBoolean(CashInfoActivity.this, "isfirst_recharge", true);
        allList = new ArrayList<CashInfoData.CashInfo>();
        freezeList = new ArrayList<FreezeDetailData.FreezeDetail>();
        pullList = new ArrayList<TiKuanData.TiKuan>();
        rechargeList = new ArrayList<RechargeRecordData.RechargeRecord>();
        userNickName = CaiboApp.getInstance().getCurrentAccount().nickName;

        setTitle("现金流水");
        // Removes the toolbar shadow so it meets the tab bar. setElevation exists only from API
        // 21, and this check runs it only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getToolbar().setElevation(0);
        }
        // All four pages come from one layout, so each view below is looked up inside its own page
        // to get that tab's copy of the shared IDs.
        View allPullToRefreshView = LayoutInflater.from(context).inflate(R.layout.cashinfopulltorefresh, viewPager, false);
        View rechargePullToRefreshView = LayoutInflater.from(context).inflate(R.layout.cashinfopulltorefresh, viewPager, false);
        View freezePullTorefreshView = LayoutInflater.from(context).inflate(R.layout.cashinfopulltorefresh, viewPager, false);

        View pullPulltorefreshView = LayoutInflater.from(context).inflate(R.layout.cashinfopulltorefresh, viewPager, false);

        allListView = (ListView) allPullToRefreshView.findViewById(R.id.pull_refresh_list);

        rechargeListView = (ListView) rechargePullToRefreshView.findViewById(R.id.pull_refresh_list);

        freezeListView = (ListView) freezePullTorefreshView.findViewById(R.id.pull_refresh_list);

        pullListView = (ListView) pullPulltorefreshView.findViewById(R.id.pull_refresh_list);


        allTips = (TextView) allPullToRefreshView.findViewById(R.id.pulltorefresh_tv_tips);
        allNullImage = (ImageView) allPullToRefreshView.findViewById(R.id.null_img);
        rechargeTips = (TextView) rechargePullToRefreshView.findViewById(R.id.pulltorefresh_tv_tips);
        rechargeNullImage = (ImageView) rechargePullToRefreshView.findViewById(R.id.null_img);
        freezeTips = (TextView) freezePullTorefreshView.findViewById(R.id.pulltorefresh_tv_tips);
        freezeNullImage = (ImageView) freezePullTorefreshView.findViewById(R.id.null_img);
        pullTips = (TextView) pullPulltorefreshView.findViewById(R.id.pulltorefresh_tv_tips);
        pullNullImage = (ImageView) pullPulltorefreshView.findViewById(R.id.null_img);

        allRefresh = (SwipeRefreshLayout) allPullToRefreshView.findViewById(R.id.cashinfo_swipelayout);
        rechargeRefresh = (SwipeRefreshLayout) rechargePullToRefreshView.findViewById(R.id.cashinfo_swipelayout);
        freezeRefresh = (SwipeRefreshLayout) freezePullTorefreshView.findViewById(R.id.cashinfo_swipelayout);
        pullRefresh = (SwipeRefreshLayout) pullPulltorefreshView.findViewById(R.id.cashinfo_swipelayout);
        pageViews = new ArrayList<View>();
        // The add order sets the pager indices that selectTab uses.
        pageViews.add(allPullToRefreshView);
        pageViews.add(rechargePullToRefreshView);
        pageViews.add(freezePullTorefreshView);
        pageViews.add(pullPulltorefreshView);
        BaseViewPagerActivity$MyPagerAdapter adapter = new BaseViewPagerActivity$MyPagerAdapter(CashInfoActivity.this, pageViews);

        viewPager.setAdapter(adapter);

        //init all list


        refreshCurrentTab(); // 首次加载
        // The first load above starts before adapters, listeners and footers exist. Its subscriber
        // runs on the main thread only after onCreate returns, so they are ready by then.
        allAdapter = new CashInfoListAdapter(this, allList, (byte) 17);
        allListView.setAdapter(allAdapter);
        allListView.setOnItemClickListener(new CashItemClickListener(this));
        allListView.setOnScrollListener(new CashListScrollListener(CashInfoActivity.this));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Footers are inflated without a parent; bindListData attaches one to its list on a first
        // page.
        allLoadingView = inflater.inflate(R.layout.caipiao_loading, null);
        allProgress = (ProgressBar) allLoadingView.findViewById(R.id.progressBar1);
        allLoadingText = (TextView) allLoadingView.findViewById(R.id.loading);
        allLoadingView.setOnClickListener(new CashFooterClickListener(this));


        //init freeze list
        freezeAdapter = new CashInfoListAdapter(this, freezeList, (byte) 18);
        freezeListView.setAdapter(freezeAdapter);
        freezeListView.setOnItemClickListener(new FreezeDetailItemClickListener(this));
        freezeListView.setOnScrollListener(new FreezeListScrollListener(CashInfoActivity.this));
        freezeLoadingView = inflater.inflate(R.layout.caipiao_loading, null);

        freezeProgress = (ProgressBar) freezeLoadingView.findViewById(R.id.progressBar1);
        freezeLoadingText = (TextView) freezeLoadingView.findViewById(R.id.loading);
        freezeLoadingView.setOnClickListener(new FreezeFooterClickListener(this));

        //init recharge list
        rechargeAdapter = new CashInfoListAdapter(CashInfoActivity.this, rechargeList, (byte) 19);
        rechargeListView.setAdapter(rechargeAdapter);
        rechargeListView.setOnItemClickListener(new RechargeItemClickListener(this));
        rechargeListView.setOnScrollListener(new RechargeListScrollListener(CashInfoActivity.this));
        rechargeLoadingView = inflater.inflate(R.layout.caipiao_loading, null);
        rechargeProgress = (ProgressBar) rechargeLoadingView.findViewById(R.id.progressBar1);

        rechargeLoadingText = (TextView) rechargeLoadingView.findViewById(R.id.loading);
        rechargeLoadingView.setOnClickListener(new RechargeFooterClickListener(this));


        //init pull list
        pullAdapter = new CashInfoListAdapter(CashInfoActivity.this, pullList, (byte) 20);
        pullListView.setAdapter(pullAdapter);
        pullListView.setOnItemClickListener(new TiKuanItemClickListener(this));

        pullListView.setOnScrollListener(new TiKuanListScrollListener(CashInfoActivity.this));
        pullLoadingView = inflater.inflate(R.layout.caipiao_loading, null);
        pullProgress = (ProgressBar) pullLoadingView.findViewById(R.id.progressBar1);
        pullLoadingText = (TextView) pullLoadingView.findViewById(R.id.loading);
        pullLoadingView.setOnClickListener(new TiKuanFooterClickListener(this));

        // Checking the default tab before setting the listener keeps this call from reaching
        // onCheckedChanged and loading the all tab a second time.
        tabGroup.check(R.id.cashinfo_title_rbtn_all);
        tabGroup.setOnCheckedChangeListener(this);
        // 下拉刷新 OnRefreshListener
        allRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.black, R.color.blue_trans);
        // All four refresh listeners do the same thing: they reload whichever tab is current.
        allRefresh.setOnRefreshListener(new CashInfoAllRefreshListener(this));
        rechargeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.black, R.color.blue_trans);
        rechargeRefresh.setOnRefreshListener(new CashInfoRechargeRefreshListener(this));

        freezeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.black, R.color.blue_trans);
        freezeRefresh.setOnRefreshListener(new CashInfoFreezeRefreshListener(this));

        pullRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.black, R.color.blue_trans);
        pullRefresh.setOnRefreshListener(new CashInfoPullRefreshListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's own references to the lists and adapters after super.onDestroy.
        if (allList != null) {
            allList = null;
        }
        if (freezeList != null) {
            freezeList = null;
        }
        if (rechargeList != null) {
            rechargeList = null;
        }
        if (pullList != null) {
            pullList = null;
        }
        if (allAdapter != null) {
            allAdapter = null;
        }
        if (freezeAdapter != null) {
            freezeAdapter = null;
        }
        if (pullAdapter != null) {
            pullAdapter = null;
        }
        if (rechargeAdapter != null) {
            rechargeAdapter = null;
        }
    }

}
