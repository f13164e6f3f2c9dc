/*
 * Merchant service-fee screen. onCreate shows a loading view and requests "getMerchantSalesPay"
 * for the current user name. It also builds a RecyclerView whose adapter wraps the sales list with
 * a header of bank, Alipay and rate fields and a footer "show more" button. The header views are
 * kept in fields, so MerchantSalesCallback can fill them when the data arrives. onEvent takes an
 * amount and requests "paymentMerchant" for the current month, and PaySuccessCallback receives the
 * response together with that amount. startPayThread and the PayResultHandler field hand payment
 * work to AlipayThread and the handler.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.cp365.adapter.HeaderFooterAdapter;
import com.sylevo.cp365.adapter.MerchantSalesAdapter;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.caibodata.MerchantSalesPayData;
import com.sylevo.cp365.caibodata.MerchantSalesPayDataSalesData;
import com.sylevo.cp365.caibodata.PayObject;
import com.sylevo.cp365.model.StringHolder;
import com.sylevo.o2o.master.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import rx.schedulers.Schedulers;

//商户版服务费
public class ServiceMoneyActivity extends BaseActivity {
	/**
	 * Bound by ServiceMoneyActivity$$ViewBinder.
	 */
	@Bind(R.id.servicemoney_recyclerview) RecyclerView mRecyclerView;

	TextView companyNameView;
	TextView openBankView;
	TextView keyAccountView;
	TextView alipayNameView;
	TextView alipayAccountView;
	TextView rate1View;
	TextView rate2View;
	TextView rate3View;
	LinearLayout alipayStatusLayout;
	Button showMoreButton;
	TextView bankInfoView;
	TextView payTimeView;
	TextView alipayInfoView;

	MerchantSalesAdapter salesAdapter;
	HeaderFooterAdapter headerFooterAdapter;
	/**
	 * The same list object is handed to MerchantSalesAdapter. Entries added to it appear in the
	 * list once the adapter is notified.
	 */
	ArrayList<MerchantSalesPayDataSalesData> salesDataList = new ArrayList<>();
	List<MerchantSalesPayDataSalesData> displayedSalesList = new ArrayList<>();

	// 在新线程中处理传入的数据
	void startPayThread(String data) {
		// AlipayThread receives this activity and the data and runs off the main thread.
		new AlipayThread(this, data).start();
	}

	/**
	 * The request starts before the adapter is built. Its result is observed on the main thread,
	 * which runs after onCreate returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicemoney);
		setTitle("信息服务费");
		showLoadingView();
		String userName = CaiboApp.getInstance().getCurrentAccount().userName;
		final CaiboApi api = dataManager;

		Hashtable<String,String> param = new Hashtable<>();
		param.put("username",userName);
		api.requestCaiboApi(param, "getMerchantSalesPay", MerchantSalesPayData.class).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MerchantSalesCallback(this), new SalesErrorSubscriber(this, this));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

		mRecyclerView.setLayoutManager(layoutManager);


		salesAdapter = new MerchantSalesAdapter(salesDataList, this);
		headerFooterAdapter = new HeaderFooterAdapter(salesAdapter);
		// Inflated with the RecyclerView as parent but not attached, so the views get its layout
		// params. HeaderFooterAdapter places them around the rows.
		View footerView= LayoutInflater.from(this).inflate(R.layout.merchantsale_footerview,mRecyclerView,false);
		View headerView= LayoutInflater.from(this).inflate(R.layout.merchantsale_headerview,mRecyclerView,false);
		showMoreButton = ButterKnife.findById(footerView,R.id.servicemoney_btn_showmore);
        bankInfoView = (TextView)headerView.findViewById(R.id.servicemoney_tv_bankinfo);
		payTimeView= (TextView)headerView.findViewById(R.id.servicemoney_tv_paytime);
		alipayInfoView= (TextView)headerView.findViewById(R.id.servicemoney_tv_alipayinfo);

		companyNameView= (TextView)headerView.findViewById(R.id.company_name);
		openBankView= (TextView)headerView.findViewById(R.id.open_bank);
		keyAccountView= (TextView)headerView.findViewById(R.id.key_accout);
		alipayAccountView= (TextView)headerView.findViewById(R.id.alipay_account);
		alipayNameView= (TextView)headerView.findViewById(R.id.alipay_name);
		rate1View= (TextView)headerView.findViewById(R.id.servicemoney_tv_rate1);
		rate2View= (TextView)headerView.findViewById(R.id.servicemoney_tv_rate2);
		rate3View= (TextView)headerView.findViewById(R.id.servicemoney_tv_rate3);
		alipayStatusLayout= (LinearLayout)headerView.findViewById(R.id.ll_alipay_status);
		showMoreButton.setOnClickListener(new ServiceMoneyRefreshListener(this));
		headerFooterAdapter.addFooter(footerView);
		headerFooterAdapter.addHeader(headerView);
		mRecyclerView.setAdapter(headerFooterAdapter);
		// The divider is 10 density-independent pixels, so a density of 3 gives 30 pixels.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, (int) (10 * getResources().getDisplayMetrics().density));
		dividerItemDecoration.setColor2( R.color.trans);
		mRecyclerView.addItemDecoration(dividerItemDecoration);
	}

	/**
	 * Pays the given amount for the current month. salesDate is formatted as the four-digit year,
	 * a dash and a two-digit month. The loading view is shown first, and PaySuccessCallback or
	 * ServiceMoneyErrorSubscriber run on the main thread.
	 */
	public void onEvent(StringHolder amount) {
		showLoadingView();
		String amountStr =amount.value;
		//获取系统时间
		long currentTime=System.currentTimeMillis();
		//将当前时间和日期作为参数
		final SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM");
		String salesDate = format2.format(currentTime);
		Log.i("abc",format2.format(currentTime));
		final CaiboApi api = dataManager;

		String userName = CaiboApp.getInstance().getCurrentAccount().userName;
		Hashtable<String,String> param = new Hashtable<>();
		param.put("username",userName);
		param.put("amount",amountStr);
		param.put("salesDate",salesDate);
		// PaySuccessCallback receives amountStr as well as the response, so it can act on the
		// amount that was requested.
		api.requestCaiboApi(param, "paymentMerchant", PayObject.class).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PaySuccessCallback(this,amountStr), new ServiceMoneyErrorSubscriber(this, this));

	}

	//回调函数
    Handler handler=new PayResultHandler(this);
	
}
