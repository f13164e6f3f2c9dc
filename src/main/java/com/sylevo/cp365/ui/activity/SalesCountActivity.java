/*
 * Shows the sales statistics screen. onCreate shows the loading view and reads the current
 * account. If the station has not passed, it shows the no-data text, hides the statistics and
 * removes the loading view. Otherwise it requests "salesCount" for the account's username and
 * hands the result to separate callback classes.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.SalesCountData;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售统计界面
 */

public class SalesCountActivity extends BaseActivity {

    @Bind(R.id.salescount_yesterday_tv)
    TextView tv_yesterday;
    
    @Bind(R.id.salescount_today_tv)
    TextView tv_today;
    
    @Bind(R.id.salescount_yesterday_ll)
    LinearLayout ll_yesterday;
    
    @Bind(R.id.salescount_today_ll)
    LinearLayout ll_today;
    
    @Bind(R.id.salescount_ll)
    LinearLayout ll_salescount;//除了没数据情况，得统计数据
    
    @Bind(R.id.salescount_nodata_tv)
    TextView tv_nodata;//没数据情况
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_salescount);
	showLoadingView();
	boolean isStationPassed = CaiboApp.getInstance().getCurrentAccount().isStationPassed();
	// In this branch no request is made, so the loading view has to be hidden here.
	if(!isStationPassed){
	    tv_nodata.setVisibility(View.VISIBLE);
	    ll_salescount.setVisibility(View.GONE);
	    hideLoadingView();
	}else{
	    String username = CaiboApp.getInstance().getCurrentAccount().userName;
	    Hashtable<String, String> args = new Hashtable<String, String>();
	    args.put("username", username);
	    // The request is subscribed on a new thread and observed on the main thread, so the
	    // callbacks can update views directly.
	    dataManager.requestCaiboApi(args, "salesCount", SalesCountData.class)
	    .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
	    .subscribe(new SalesCountCallback(SalesCountActivity.this), new SalesCountErrorSubscriber(SalesCountActivity.this, SalesCountActivity.this));
	}
    }
}
