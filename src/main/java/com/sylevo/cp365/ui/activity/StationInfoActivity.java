/*
 * Screen that shows a station's details. onCreate sets the layout and, only when an account is
 * logged in, starts a fetch on an IO thread whose result comes back on the main thread. The edit
 * button opens StationSubmitActivity for a result, and a successful return closes this screen. The
 * service-phone row hands dialing to ServicePhoneDialer.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.StationInfo;
import com.sylevo.cp365.account.ServicePhoneDialer;
import com.sylevo.o2o.master.R;

import rx.schedulers.Schedulers;

public class StationInfoActivity extends BaseActivity {

    @Bind(R.id.stationinfo_ll_ticai)
    LinearLayout ll_ticai;

    @Bind(R.id.stationinfo_ll_fucai)
    LinearLayout ll_fucai;

    @Bind(R.id.stationinfo_tv_ticai)
    TextView tv_ticai;

    @Bind(R.id.stationinfo_tv_fucai)
    TextView tv_fucai;

    @Bind(R.id.stationinfo_tv_address)
    TextView tv_address;

    @Bind(R.id.stationinfo_tv_checkstate)
    TextView tv_checkstate;

    @Bind(R.id.stationinfo_tv_phone)
    TextView tv_phone;

    @Bind(R.id.stationinfo_tv_stationno)
    TextView tv_stationno;

    @Bind(R.id.stationinfo_img_pic)
    ImageView img_pic;

    @Bind(R.id.stationinfo_btn_editinfo)
    Button btn_editinfo;

    @Bind(R.id.stationinfo_ll_servicedail)
    LinearLayout ll_servicedail;

    @Bind(R.id.stationinfo_referrer_ll)
    LinearLayout ll_referrer;

    @Bind(R.id.stationinfo_tv_referrer)
    TextView tv_referrer;

    /**
     * Null until it is assigned elsewhere; editInfo ignores taps while it is null.
     */
    StationInfo stationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stationinfo);

        // When no account is logged in, no request is made and the views keep what the layout
        // gives them.
        if (CaiboApp.getInstance().isLogin()) {
            showLoadingView();
            // The fetch is keyed by the current account's userName. Success goes to
            // StationInfoCallback and errors go to StationInfoErrorSubscriber.
            dataManager.getStationInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new StationInfoCallback(this), new StationInfoErrorSubscriber(this, this));
        }
    }

    @OnClick(R.id.stationinfo_rl_servicephone)
    void serviceDail() {
        // Dialing is delegated completely; this activity passes only itself as the context.
        ServicePhoneDialer.dial(this);
    }

    @OnClick(R.id.stationinfo_btn_editinfo)
    void editInfo() {
        if (stationInfo != null) {
            Intent intent = StationSubmitActivity.createIntent(this, stationInfo);

            startActivityForResult(intent, REQUEST_EDIT_INFO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for REQUEST_EDIT_INFO finishes this screen; a cancelled edit leaves it
        // open, and every result still reaches super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_INFO:
                    finish();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Request code shared by startActivityForResult in editInfo and the switch in
     * onActivityResult.
     */
    private static final int REQUEST_EDIT_INFO = 1;
}
