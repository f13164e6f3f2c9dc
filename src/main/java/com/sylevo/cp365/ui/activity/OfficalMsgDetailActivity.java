/*
 * Shows one announcement. createIntent stores the message id under MSGID, and onCreate reads it
 * back, shows the loading view and requests merchantPlacardDetail for that id and the current
 * account's user name on an I/O thread. The result and any error are delivered on the main thread
 * to OfficalMsgDetailSubscriber and OfficalMsgDetailErrorSubscriber. The three @Bind TextView
 * fields are assigned by the matching ViewBinder's bind.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.OfficalMsgDetailData;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公告详情页面
 */
public class OfficalMsgDetailActivity extends BaseActivity {

    @Bind(R.id.officalmsgdetail_tv_time)
    TextView tv_time;

    @Bind(R.id.officalmsgdetail_tv_title)
    TextView tv_title;

    @Bind(R.id.officalmsgdetail_tv_content)
    TextView tv_content;

    String msgId;

    /**
     * The key MSGID must match the one read in onCreate.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, OfficalMsgDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MSGID", id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officemsgdetail);

        showLoadingView();

        // The activity requires an intent built by createIntent or otherwise carrying extras;
        // getExtras() returns null when none were set, and this line then throws.
        msgId = getIntent().getExtras().getString("MSGID");

        String userName = CaiboApp.getInstance().getCurrentAccount().userName;

        Hashtable<String, String> param = new Hashtable<>();
        param.put("username", userName);
        param.put("id", msgId);

        dataManager.requestCaiboApi(param, "merchantPlacardDetail", OfficalMsgDetailData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new OfficalMsgDetailSubscriber(OfficalMsgDetailActivity.this),
                        new OfficalMsgDetailErrorSubscriber(OfficalMsgDetailActivity.this, OfficalMsgDetailActivity
                                .this));

    }

}
