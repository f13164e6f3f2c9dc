/*
 * Runs the order screen: an expandable list whose groups each show one order type,
 * pull-to-refresh, a search button and a button that toggles the merchant switch. Every request
 * goes through dataManager and runs on a background scheduler. Its result goes, on the main
 * thread, to action and error-handler objects that receive this activity. EventBus events steer
 * the reloads: IntHolder codes choose which order types to fetch, IntPair sets a group title and
 * ItemData grabs or declines an order. The switch lives in isMerchantSwitchOn and is persisted
 * under "merchantswitch", where "0" means on.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.OrderExpandableAdapter;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.OrderClassifyCount;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.caibodata.ResultBean;
import com.sylevo.cp365.model.EmptyData;
import com.sylevo.cp365.model.IntHolder;
import com.sylevo.cp365.model.IntPair;
import com.sylevo.cp365.model.ItemData;
import com.sylevo.cp365.model.CloseActivityEvent;
import com.sylevo.cp365.service.apn.PushMessageEvent;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderActivity extends BaseActivity
{
	@Bind(R.id.order_swipelayout) SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.order_eplist) ExpandableListView mExpandableListView;
	@Bind(R.id.title_search_imgbtn) ImageButton msSarchImgBtn;
	@Bind(R.id.title_getorderstate_tv) TextView tv_orderState;
	
	/**
	 * Static, so it is shared by every instance and overwritten by each onCreate from the
	 * launching intent.
	 */
	public static boolean isFromNotification = false;

	OrderExpandableAdapter adapter;
	/**
	 * Order lists are keyed by order type, not by group position; the keys match the values stored
	 * in groupTypes.
	 */
	SparseArray<ArrayList<OrderInfo>> ordersByGroup;
	LinkedList<String> groupTitles;
	/**
	 * Maps group position to order type: positions 0 to 7 give types 0, 1, 2, 3, 4, 10, 9, 5, so
	 * position 5 lists type 10.
	 */
	List<Integer> groupTypes;
	List<String> installedPackageNames;
	List<String> installedAppNames;
	boolean isMerchantSwitchOn = true;
	boolean isRefreshing;
	boolean isRequesting;
	boolean isRefreshPending;
	
	/**
	 * 响应开始/暂停抢约按钮的点击事件
	 *
	 */
	@OnClick(R.id.title_getorderstate_tv)
	void changeOrderStatus() {
		String username = BaseActivity.isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName:"";
		int type = isMerchantSwitchOn?1:0;
		Hashtable<String, String> params = new Hashtable<>();
		params.put("userName", username);
		params.put("Type", String.valueOf(type));
		// Type reports the switch's current state, 1 when on and 0 when off. subscribeOn moves the
		// request to the io scheduler wherever it sits in the chain, and observeOn delivers to
		// MerchantSwitchAction or the silent error handler on the main thread.
		dataManager.requestCaiboApi(params, "getOrderStatus", ResultBean.class).observeOn(AndroidSchedulers.mainThread()) // UI Thread
		.subscribeOn(Schedulers.io()) // Io Thread
		.subscribe(new MerchantSwitchAction(this), new OrderSilentErrorHandler(this,this));
	}
	
	@OnClick(R.id.title_search_imgbtn)
	void junpToSearchActivity() {
		startActivity(new Intent(this, SearchActivity.class));
	}
	private void ensureLoggedIn() {
		// 确认已登录，否则跳转
		if(!CaiboApp.getInstance().isLogin()) {
			EventBus.getDefault().post(new CloseActivityEvent());
			startActivity(MyAccountActivity.createIntent(this, false));
		}
	}

	int refreshInterval = 60 * 1000;
	int tickCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		Intent intent = getIntent();
		// The extra is read under the key "formNotification"; a sender must use exactly that key
		// or this stays false.
		isFromNotification = intent.getBooleanExtra("formNotification", false);
		String message = intent.getStringExtra("message");
		if(isFromNotification && message!=null && !message.isEmpty()) {
			showAlert(message,"系统消息");
		}

		groupTypes = new ArrayList<>();
		groupTypes.add(0, 0);
		groupTypes.add(1, 1);
		groupTypes.add(2, 2);
		groupTypes.add(3, 3);
		groupTypes.add(4, 4);
		groupTypes.add(5, 10);  // 等待派奖
		groupTypes.add(6, 9); // 派奖完成
		groupTypes.add(7, 5);

		ordersByGroup = new SparseArray<>();
		ordersByGroup.append(0, new ArrayList<OrderInfo>());
		ordersByGroup.append(1, new ArrayList<OrderInfo>());
		ordersByGroup.append(2, new ArrayList<OrderInfo>());
		ordersByGroup.append(3, new ArrayList<OrderInfo>());
		ordersByGroup.append(4, new ArrayList<OrderInfo>());
		ordersByGroup.append(5, new ArrayList<OrderInfo>());
		ordersByGroup.append(10, new ArrayList<OrderInfo>());
		ordersByGroup.append(9, new ArrayList<OrderInfo>());

		// Three placeholder titles; index 2 is later replaced by the count carried in an IntPair
		// event whose first value is 3.
		groupTitles = new LinkedList<>();
		groupTitles.add("");
		groupTitles.add("");
		groupTitles.add("");

		adapter = new OrderExpandableAdapter(groupTypes, ordersByGroup, groupTitles);
		mExpandableListView.setAdapter(adapter);
		mExpandableListView.setOnGroupExpandListener(new OrderGroupExpandListener(this));
		mExpandableListView.setOnGroupClickListener(new OrderGroupClickListener(this));
		Account account = CaiboApp.getInstance().getCurrentAccount();
		if(account != null) {
			Hashtable<String, String> params = new Hashtable<>();
			params.put("merchant_no", account.merchant_no);
			params.put("username", account.userName);
			dataManager.requestCaiboApi(params, "orderCount", OrderClassifyCount.class).observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.newThread())
					.subscribe(new OrderCountAction(this),
							new OrderCountErrorHandler(this, this));
		}
		mExpandableListView.setOnChildClickListener(new OrderChildClickListener(this));

		showLoadingView();
		mExpandableListView.expandGroup(0);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
		mSwipeRefreshLayout.setOnRefreshListener(new OrderRefreshListener(this));

		new RefreshThread(this).start();
		dataManager.checkUpdate(CaiboApp.getInstance().getVersionInfo()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateCheckSubscriber(this),new OrderErrorSubscriber(this,this));
	}

	final void refreshOrderStatusView() {
		// When the switch is on, the button offers to pause on the trans background; when it is
		// off, the button offers to start on the stoporder color. The adapter's availability
		// follows the same flag.
		tv_orderState.setText(isMerchantSwitchOn?"暂停抢约":"开始抢约");
		tv_orderState.setBackgroundColor(getResources().getColor(isMerchantSwitchOn?R.color.trans:R.color.stoporder));
		adapter.setAvailable(isMerchantSwitchOn);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_menu_order, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.order_menu_myaccount:
				Intent intent = MyAccountActivity.createIntent(this, true);
				startActivity(intent);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public final void loadOrders(final int orderType) {
		if(!(CaiboApp.getInstance().isLogin())){
			return;
		}
		// Fetches page 1 of one order type for the current merchant; OrderListRefreshAction
		// applies the result on the main thread.
		dataManager.getOrderList(CaiboApp.getInstance().getCurrentAccount().merchant_no, String.valueOf(orderType), 1, -1, "", 0)
				.observeOn(AndroidSchedulers.mainThread())  // UI Thread
				.subscribeOn(Schedulers.newThread())  //Backgound Thread
				.subscribe(new OrderListRefreshAction(this), new OrderListErrorHandler(this, this));
	}

	public final void refreshOrders(boolean force) {
		CaiboApp.getInstance().prepareRefresh();
		// Non-forced calls are throttled. A call made while isRefreshing or isRefreshPending is
		// true only stops the spinner and returns. Otherwise both flags end up true and
		// OrderLoadDelayTimer starts, so a second call made right after returns at the first
		// check.
		if(!force) {
			if(isRefreshing) {
				mSwipeRefreshLayout.setRefreshing(false);
				return;
			}
			isRefreshing = true;
			if(isRefreshPending) {
				isRefreshing = false;
				mSwipeRefreshLayout.setRefreshing(false);
				return;
			}
			isRefreshPending = true;
			new OrderLoadDelayTimer(this).start();
		}
		// A forced call skips all the flag handling. Both kinds stop here when logged out, after
		// prepareRefresh and any flag changes have already happened.
		if(!(CaiboApp.getInstance().isLogin()))
			return;

		// Emits 0 and 1 and maps each through OrderQueryFunc. flatMap merges the inner streams, so
		// OrderDataLoadAction can run once per inner emission, in either order.
		Observable.just(0, 1).flatMap(new OrderQueryFunc(this))
				.observeOn(AndroidSchedulers.mainThread())  // UI Thread
				.subscribeOn(Schedulers.newThread())  //Backgound Thread
				.subscribe(new OrderDataLoadAction(this), new OrderErrorHandler(this, this));
	}

	private void loadOrdersAsync(final int position) {
		// Further calls are dropped while isRequesting is true; the first call sets it and starts
		// OrderRequestDelayTimer before loading.
		if(!isRequesting) {
			isRequesting = true;
			new OrderRequestDelayTimer(this).start();
			loadOrders(position);
		}
	}

	void grabOrder(ItemData data) {
		boolean isWYFrequired = false;
		if(data.type == 1){
			// retainAll keeps only the installed package names that also appear in
			// installedAppNames and stores that intersection back in the field, so later checks
			// see only it. Both lists are created in loadGrabSoftwareList, which must have run
			// first. Example: installed [a, b, c] and list [b, x] leave [b], size 1, so the grab
			// is refused.
			installedPackageNames.retainAll(installedAppNames);
			isWYFrequired = installedPackageNames.size()==0?false:true;
		}
		if(isWYFrequired){
			showToast("不要使用抢约软件");
			dismissLoading();
			return;
		}
		// When not blocked, the order's type, title and content go to handleOrder together with
		// the current account's merchant number and user name.
		dataManager.handleOrder(String.valueOf(data.type), data.title, CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, data.content).observeOn(AndroidSchedulers.mainThread())
		.subscribeOn(Schedulers.io())
		.subscribe(new OrderHandleAction(this,data), new OrderRefreshErrorHandler(this,this));
	}

	void saveMerchantSwitch(String status) {
		// Only "0" turns the switch on; any other status turns it off. The raw status is stored,
		// so onStart and onResume decode it the same way.
		isMerchantSwitchOn = status.equals("0");
		PreferenceUtils.putString(this, "merchantswitch", status);
	}

	// 记录已安装应用的包名，并获取抢约软件列表
	void loadGrabSoftwareList() {
		PackageManager packageManager = getPackageManager();
		List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
		installedPackageNames = new ArrayList<>();
		installedAppNames = new ArrayList<>();
		for(PackageInfo info : installedPackages) {
			installedPackageNames.add(info.applicationInfo.packageName);
			Log.i("package", info.applicationInfo.packageName);
			Log.i("apk name", info.applicationInfo.loadLabel(packageManager).toString());
		}
		Hashtable<String, String> params = new Hashtable<>();
		params.put("servertype", "android");
		dataManager.requestCaiboApi(params, "grabSoftWareList", com.sylevo.cp365.caibodata.Package.class).observeOn(AndroidSchedulers.mainThread())
		.subscribeOn(Schedulers.io())
		.subscribe(new SoftwareListSubscriber(this), new OrderPassthroughErrorHandler(this, this));
	}

	public void onEvent(EmptyData data) {
		ensureLoggedIn();
	}

	public void onEvent(IntHolder holder) {
		// Codes 0 to 2 run a throttled refresh and also reload type 2 when that list has items or
		// group 1 is expanded. Codes 3, 4 and 7 each load one type and then, under a condition,
		// another: 3 loads type 2, then type 3 if its list is non-empty or group 2 is expanded.
		// Codes 5 and 6 use the guarded loadOrdersAsync for types 0 and 1, and codes 9, 100 and
		// 101 load types 2, 0 and 1. Any other code is ignored.
		if(holder.value == 0 || holder.value == 1 || holder.value == 2) {
			refreshOrders(false);
			if(ordersByGroup.get(2).size() > 0 ||mExpandableListView.isGroupExpanded(1))
				loadOrders(2);
		}
		else if(holder.value == 3) {
			loadOrders(2);
			if(ordersByGroup.get(3).size() > 0 || mExpandableListView.isGroupExpanded(2))
				loadOrders(3);
		}
		else if(holder.value == 4) {
			loadOrders(3);
			if(ordersByGroup.get(4).size() > 0 ||mExpandableListView.isGroupExpanded(3))
				loadOrders(4);
		}
		else if(holder.value == 7) {
			loadOrders(6);
			if(ordersByGroup.get(5).size() > 0 ||mExpandableListView.isGroupExpanded(4))
				loadOrders(5);
		}
		else if(holder.value == 5) {
			loadOrdersAsync(0);
		}
		else if(holder.value == 6) {
			loadOrdersAsync(1);
		}
		else if(holder.value == 9) {
			loadOrders(2);
		}
		else if(holder.value == 100){
			loadOrders(0);
		}
		else if(holder.value == 101){
			loadOrders(1);
		}

	}

	public final void syncMerchantSwitch() {
		((CaiboApp)getApplication()).fetchMerchantSwitch();
	}

	public void onEvent(IntPair pair) {
		switch(pair.first) {
			case 3:
				groupTitles.set(2, String.valueOf(pair.second));
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
		}
	}

	public void onEventMainThread(ItemData data) {
		if(data.type == 2) {
			showConfirmDialog("确定不接受此订单？", "提示", new OrderHandleConfirmListener(this, data));
		}
		else {
			showLoading("请稍候");
			grabOrder(data);
		}
	}

	public void onEventMainThread(PushMessageEvent event) {
		Intent intent = event.getIntent();
		String message = intent.getStringExtra("message");
		String title = intent.getStringExtra("title");
		// create returns null when the sound cannot be prepared; the alert is shown either way.
		// Releasing the player in onCompletion frees it after one playback.
		MediaPlayer player = MediaPlayer.create(this, Settings.System.DEFAULT_NOTIFICATION_URI);
		if(player != null) {
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			player.start();
		}
		showAlert(message,title);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isMerchantSwitchOn = (PreferenceUtils.getString(OrderActivity.this,"merchantswitch","0").equals("0"));
		refreshOrderStatusView();
		// Type 2 reloads on every resume. loadOrders does nothing when logged out, and
		// ensureLoggedIn then redirects to the account screen.
		loadOrders(2);
		ensureLoggedIn();
	}

	@Override
	protected void onStart() {
		super.onStart();
		isMerchantSwitchOn = (PreferenceUtils.getString(OrderActivity.this,"merchantswitch","0").equals("0"));
		if(isMerchantSwitchOn){
			syncMerchantSwitch();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
