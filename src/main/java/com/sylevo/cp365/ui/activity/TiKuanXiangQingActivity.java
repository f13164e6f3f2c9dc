/*
 * Detail screen for one TiKuan record. newIntent packs the record as a Serializable extra under
 * EXTRA_TIKUAN, and onCreate reads it back and copies six of its fields into the bound TextViews.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

public class TiKuanXiangQingActivity extends BaseActivity {

    TiKuanData.TiKuan tiKuan;
    /**
     * Extra key that newIntent writes and onCreate reads; both sides must use the same value.
     */
    public static String EXTRA_TIKUAN = "tikuanxiangqing";

    @Bind(R.id.tikuantime)
    TextView tikuantime;
    @Bind(R.id.tikuanmoney)
    TextView tikuanmoney;
    @Bind(R.id.tikuantype)
    TextView tikuantype;
    @Bind(R.id.tikuanbeizhu)
    TextView tikuanbeizhu;
    @Bind(R.id.tikuandingdanhao)
    TextView tikuandingdanhao;
    @Bind(R.id.tikuanstatue)
    TextView tikuanstatue;

    public static Intent newIntent(Context packageContext, TiKuanData.TiKuan tikuan) {
        Intent i = new Intent(packageContext, TiKuanXiangQingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TIKUAN, tikuan);
        i.putExtras(bundle);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tikuanxiangqing);
        // getExtras returns null when the intent has no extras, so this screen expects to be
        // started with an intent built by newIntent.
        tiKuan = (TiKuanData.TiKuan) getIntent().getExtras().getSerializable(EXTRA_TIKUAN);
        setTitle(R.string.intentrechargejilu);

        tikuantime.setText(tiKuan.dealTime);
        tikuanmoney.setText(tiKuan.tiKuanMoney);
        tikuantype.setText(tiKuan.tiKuanType);
        tikuanstatue.setText(tiKuan.tiKuanState);
        tikuanbeizhu.setText(tiKuan.tiKuanRemark);
        tikuandingdanhao.setText(tiKuan.tiKuanOrderNumber);
    }

}
