/*
 * Shows the detail of one money record, which can be any of four kinds: cash flow, freeze,
 * recharge or withdrawal. A caller builds the Intent with one of the four static factory methods.
 * Each one puts the record under "allcashinfo" and a kind code from 17 to 20 under "type".
 * onCreate reads the code, casts the record back to the matching class and writes its fields into
 * the bound text views. In every kind the amount goes through StringUtils.formatMoney and is split
 * at the dot, so the decimals and the "元" unit are drawn smaller and grey.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.caipiaodata.CashInfoData;
import com.sylevo.cp365.caipiaodata.FreezeDetailData;
import com.sylevo.cp365.caipiaodata.RechargeRecordData;
import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

public class CashInfoDetailActivity extends BaseActivity {
    @Bind(R.id.cashinfodetail_tv_money)
    TextView tv_money;
    @Bind(R.id.cashinfodetail_tv_note)
    TextView tv_note;
    @Bind(R.id.cashinfodetail_tv_state)
    TextView tv_state;
    @Bind(R.id.cashinfodetail_tv_time)
    TextView tv_time;
    @Bind(R.id.cashinfodetail_tv_type)
    TextView tv_type;
    @Bind(R.id.cashinfodetail_tv_orderno)
    TextView tv_orderno;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    @Bind(R.id.phone_rl)
    RelativeLayout callphone_rl;
    @Bind(R.id.kuaidi_ll)
    LinearLayout kuaidi_ll;
    @Bind(R.id.kuaidiname_ll)
    LinearLayout kuaidiname_ll;
    @Bind(R.id.cashinfodetail_tv_kdorderno)
    TextView kuaidi_tv;
    @Bind(R.id.cashinfodetail_tv_kdordername)
    TextView kuaidiname_tv;
    @Bind(R.id.kuaidi_line_tv)
    TextView kuai_line;
    @Bind(R.id.kuaidiname_line_tv)
    TextView kuaidiname_line;
    /**
     * Only one of these four record fields is filled per screen, the one that matches type; the
     * others stay null.
     */
    CashInfoData.CashInfo cashInfo;
    TiKuanData.TiKuan tiKuan;
    FreezeDetailData.FreezeDetail freezeDetail;
    RechargeRecordData.RechargeRecord rechargeRecord;
    byte type;

    /**
     * Kind code 17 must match the case in onCreate that casts to CashInfoData.CashInfo; a
     * mismatched code would cast the record to the wrong class.
     */
    public static Intent createCashInfoIntent(Context context, CashInfoData.CashInfo cashInfo){
        Intent intent = new Intent(context, CashInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("allcashinfo",cashInfo);
        bundle.putByte("type",(byte) 17);
        intent.putExtras(bundle);
        return intent;
    }
    public static Intent createTiKuanIntent(Context context, TiKuanData.TiKuan tiKuan){
        Intent intent = new Intent(context, CashInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("allcashinfo",tiKuan);
        bundle.putByte("type",(byte) 20);
        intent.putExtras(bundle);
        return intent;
    }
    public static Intent createFreezeDetailIntent(Context context, FreezeDetailData.FreezeDetail freezeDetail){
        Intent intent = new Intent(context, CashInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("allcashinfo",freezeDetail);
        bundle.putByte("type",(byte) 18);
        intent.putExtras(bundle);
        return intent;
    }
    public static Intent createRechargeRecordIntent(Context context, RechargeRecordData.RechargeRecord rechargeRecord){
        Intent intent = new Intent(context, CashInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("allcashinfo",rechargeRecord);
        bundle.putByte("type",(byte) 19);
        intent.putExtras(bundle);
        return intent;
    }
    String servicePhone = "4005550100";
    /**
     * Bound to phone_rl. It shows a dialog listing the number and a cancel item;
     * CallDialogClickListener, built with this activity, handles the choice.
     */
    @OnClick(R.id.phone_rl)
    void CallPhone(){
        String[] items = {"400-555-0100","取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否要拨打示例客服电话：");
        builder.setItems(items,new CallDialogClickListener(this));
        builder.show();
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashinfodetail_layout);
        // Expects the extras from one of the factory methods; without them bundle is null and the
        // next line fails.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getByte("type");
        setTitle("详情");
        // A code outside 17 to 20 matches no case, so the views keep their layout defaults.
        switch (type){
            case 17: // cash info
                cashInfo = (CashInfoData.CashInfo) bundle.get("allcashinfo");
                // When secondType is "20" the amount comes from curoperawardaccMoney, otherwise
                // from curoperMoney; appending "" turns the value into a string for formatMoney.
                String moneyFormat = StringUtils.formatMoney(cashInfo.secondType.equals("20")?cashInfo.curoperawardaccMoney+"":cashInfo.curoperMoney + "");
                // integer part in normal style, decimals and unit in smaller grey text
                if(cashInfo.secondTypeName.equals("奖金派送")){
                    tv_time.setText(cashInfo.operationTime + "");
                    // The formatted amount must contain a dot, because index 1 of the split is
                    // read. For example, "12.50" shows "12" in normal style and ".50" and "元" in
                    // grey at size 24.
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c",24,"."+moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c",24,"元")));
                }else if((cashInfo.secondTypeName.equals("提现成功"))){
                    tv_time.setText(cashInfo.operationTime + "");
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c",24,"."+moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                }else if(cashInfo.secondTypeName.equals("账户充值")){
                    tv_time.setText(cashInfo.operationTime + "");
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c", 24, "." + moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                }else if(cashInfo.secondTypeName.equals("奖励账户加款")){
                    tv_time.setText(cashInfo.operationTime + "");
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c", 24, "." + moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                }else if(cashInfo.operType.equals("2")){
                    tv_time.setText(cashInfo.operationTime + "");
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c", 24, "." + moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                }else{
                    tv_time.setText(cashInfo.operationTime + "");
                    tv_money.setText(helper.fromHtml(moneyFormat.split("\\.")[0]+ TextStyleUtils.styledText("#6c6c6c", 24, "." + moneyFormat.split("\\.")[1])
                            + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                }

                // Appending "" makes a null field show as the text "null" instead of failing.
                tv_type.setText(cashInfo.secondTypeName + "");
                tv_orderno.setText(cashInfo.orderno + "");
                tv_note.setText(cashInfo.note + "");
                // The courier number row and its divider appear only when the value is non-empty
                // and not "-"; either courier value also reveals the phone row.
                if (!StringUtils.isEmpty(cashInfo.kdorderno) && !cashInfo.kdorderno.equals("-")) {
                    kuaidi_ll.setVisibility(View.VISIBLE);
                    kuai_line.setVisibility(View.VISIBLE);
                    callphone_rl.setVisibility(View.VISIBLE);
                    kuaidi_tv.setText(cashInfo.kdorderno);
                }
                // Same rule for the courier name. If both values are present, the phone row is
                // simply made visible twice.
                if (!StringUtils.isEmpty(cashInfo.kdordername) && !cashInfo.kdordername.equals("-")) {
                    kuaidiname_ll.setVisibility(View.VISIBLE);
                    kuaidiname_line.setVisibility(View.VISIBLE);
                    kuaidiname_tv.setText(cashInfo.kdordername);
                    callphone_rl.setVisibility(View.VISIBLE);
                }

                break;
            case 18: // freeze detail
                // Kinds 18 to 20 show the state row and hide the note; kind 17 keeps the note and
                // leaves the state row as the layout sets it.
                ll_state.setVisibility(View.VISIBLE);
                tv_note.setVisibility(View.GONE);
                freezeDetail = (FreezeDetailData.FreezeDetail) bundle.get("allcashinfo");
                String freezeCash = StringUtils.formatMoney(freezeDetail.freezeCash);
                tv_money.setText(helper.fromHtml(freezeCash.split("\\.")[0] + TextStyleUtils.styledText("#6c6c6c",24,"."+freezeCash.split("\\.")[1])
                        + TextStyleUtils.styledText("#6c6c6c",24,"元")));
                tv_time.setText(freezeDetail.freezeTime + "");
                tv_type.setText(freezeDetail.freezeType + "");
                tv_state.setText(freezeDetail.freezeReason + "");
                tv_orderno.setText(freezeDetail.freezeOrderNumber + "");
                break;
            case 19: // recharge record
                ll_state.setVisibility(View.VISIBLE);
                tv_note.setVisibility(View.GONE);
                rechargeRecord = (RechargeRecordData.RechargeRecord) bundle.get("allcashinfo");
                String rechargeMoney = StringUtils.formatMoney(rechargeRecord.rechargeMoney);
                // Same dot split as the cash-flow kind, so formatMoney must return a value with a
                // decimal part here too.
                tv_money.setText(helper.fromHtml(rechargeMoney.split("\\.")[0] + TextStyleUtils.styledText("#6c6c6c",24,"."+rechargeMoney.split("\\.")[1])
                        + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                tv_time.setText(rechargeRecord.rechargeTime + "");
                tv_type.setText(rechargeRecord.rechargeWay + "");
                tv_state.setText(rechargeRecord.rechargeStateInfo + "");
                tv_orderno.setText(rechargeRecord.orderNumber + "");
                break;
            case 20: // withdrawal
                ll_state.setVisibility(View.VISIBLE);
                tv_note.setVisibility(View.GONE);
                tiKuan = (TiKuanData.TiKuan) bundle.get("allcashinfo");
                String tikuanMoney = StringUtils.formatMoney(tiKuan.tiKuanMoney);
                tv_money.setText(helper.fromHtml(tikuanMoney.split("\\.")[0] + TextStyleUtils.styledText("#6c6c6c",24,"."+tikuanMoney.split("\\.")[1])
                        + TextStyleUtils.styledText("#6c6c6c", 24, "元")));
                // For withdrawals the time shown is dealTime, and the state row shows tiKuanState.
                tv_time.setText(tiKuan.dealTime + "");
                tv_type.setText(tiKuan.tiKuanType + "");
                tv_state.setText(tiKuan.tiKuanState + "");
                tv_orderno.setText(tiKuan.tiKuanOrderNumber + "");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops whichever record was loaded; the null checks only skip fields that were never set.
        if (cashInfo != null){
            cashInfo = null;
        }
        if (tiKuan != null){
            tiKuan = null;
        }
        if(freezeDetail != null){
            freezeDetail = null;
        }
        if(rechargeRecord != null){
            rechargeRecord = null;
        }

    }
}
