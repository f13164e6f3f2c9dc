/*
 * Shows the account's profile screen, where two rows open the identity or station screens. A hint
 * shows while the account's isStationPassed check fails.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

public class PersonInfoActivity extends BaseActivity
{

	@Bind(R.id.personinfo_tv_iscompleteprofile) TextView tv_iscompleteprofile;
	
	@OnClick(R.id.personinfo_ll_myidendityinfo)
	void  jumptoIdendityInfo() {
		startActivity(new Intent(this,CompleteProfileActivity.class));
	}
	
	@OnClick(R.id.personinfo_ll_mylotterystationinfo)
	void jumptoLotteryStationInfo() {
		// When logged out, the tap does nothing. When logged in, an account whose isStation is
		// true opens StationInfoActivity, and any other account opens StationSubmitActivity.
		if(CaiboApp.getInstance().isLogin()) {
			if(CaiboApp.getInstance().getCurrentAccount().isStation()) {
				startActivity(new Intent(this,StationInfoActivity.class));
			}
			else {
				startActivity(new Intent(this,StationSubmitActivity.class));
			}
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personinfo);
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // When logged out, neither branch runs, so the hint keeps whatever visibility it already
        // had, which is the layout default on first show.
        if(CaiboApp.getInstance().isLogin()) {
        	if(!CaiboApp.getInstance().getCurrentAccount().isStationPassed()) {
        		tv_iscompleteprofile.setVisibility(View.VISIBLE);
        	}
        	else {
        		tv_iscompleteprofile.setVisibility(View.GONE);
        	}
        	
        }
	}
}
