/*
 * Runs a form for adding a bank card for withdrawals: bank, province and city are chosen from
 * spinners, and the card number, its confirmation and the holder's full name are typed in.
 * onCreate loads the layout, registers this activity as the click listener and fills the bank and
 * province spinners. onStart asks dataManager for the bound-card information each time the screen
 * starts; BindCardVerifyAction handles the result and AddDrawmoneyCardSubscriber handles errors.
 * Each picker starts as an edit text with an arrow image, and tapping it swaps in the spinner and
 * hides the arrow; submit treats any arrow still visible as an unfinished field before sending the
 * fields to bindBankCard.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.caipiaodata.ChinaCity;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.o2o.master.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDrawmoneyCardActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.recharge_textview_bankid)
    EditText bankidedittext;
    @Bind(R.id.recharge_textview_bankid_two)
    EditText bankidedittext_two;
    @Bind(R.id.recharge_textview_bankallname)
    EditText bankallnameedittext;
    @Bind(R.id.recharge_edittext_bankname)
    EditText banknameEdittext;
    @Bind(R.id.recharge_edittext_wherebanksheng)
    EditText bankshengEdittext;
    @Bind(R.id.recharge_edittext_wherebankshi)
    EditText bankshiEdittext;
    @Bind(R.id.submit_bound)
    Button submit_bound;
    @Bind(R.id.recharge_textview_bankname)
    Spinner banknamespinner;
    @Bind(R.id.recharge_spinner_wherebanksheng)
    Spinner bankshengspinner;
    @Bind(R.id.recharge_spinner_wherebankshi)
    Spinner bankshispinner;
    @Bind(R.id.internet_textview_bankiphone)
    TextView bankphone;
    @Bind(R.id.tixian_scrollview)
    ScrollView tixian_scrollview;
    @Bind(R.id.tixian_all_lin)
    LinearLayout tixian_all_lin;
    @Bind(R.id.cardowner)
    TextView cardowner;
    @Bind(R.id.identity_card_number)
    TextView identity_card_number;

    String bankSheng;
    String bankShi;
    String bankCode;
    ArrayAdapter<String> bankNameAdapter;
    ArrayAdapter<String> shengAdapter;
    ArrayAdapter<String> shiAdapter;
    /**
     * The bank spinner shows these names in this order, and getBankCode is keyed by the same
     * positions, so reordering or inserting names must be matched there.
     */
    String[] bankNames = new String[]{"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "国家开发银行", "中国进出口银行", "交通银行",
            "中信银行", "中国光大银行", "华夏银行", "中国民生银行", "广东发展银行", "平安银行", "招商银行",
            "兴业银行", "上海浦东发展银行", "中国邮政储蓄银行"};
    String[] shengNames;
    String[] shiNames;
    ChinaCity chinaCity;
    String userId;
    String token;
    Button cancelButton;
    Context context;
    @Bind(R.id.bankarrow)
    ImageView bankarrow;
    @Bind(R.id.bankarrowsheng)
    ImageView bankarrowsheng;
    @Bind(R.id.bankarrowshi)
    ImageView bankarrowshi;

    int selectedIndex;

    /**
     * Holds the bound-card info request from onStart so that a later onStart or onDestroy can
     * cancel it.
     */
    Subscription bindCardInfoSubscription;

    // Maps a position in bankNames to the bank code sent to the server
    static int getBankCode(int index) {
        // Indexes 0 to 16 each have their own code, and any other value returns -1; for example,
        // index 13, the fourteenth entry of bankNames, returns 308.
        switch (index) {
            case 0:
                return 102;
            case 1:
                return 103;
            case 2:
                return 104;
            case 3:
                return 105;
            case 4:
                return 201;
            case 5:
                return 202;
            case 6:
                return 301;
            case 7:
                return 302;
            case 8:
                return 303;
            case 9:
                return 304;
            case 10:
                return 305;
            case 11:
                return 306;
            case 12:
                return 307;
            case 13:
                return 308;
            case 14:
                return 309;
            case 15:
                return 310;
            case 16:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    protected void onStart() {

        // The loading indicator is shown before the request starts, and this method does not hide
        // it again.
        showLoading("正在联网，请稍后...");
        // Cancels a request from an earlier onStart that is still in flight, so returning to the
        // screen never leaves two handlers delivering results.
        if (bindCardInfoSubscription != null) {
            bindCardInfoSubscription.unsubscribe();
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // they may touch views; the first handler gets the result and the second gets any error.
        bindCardInfoSubscription = dataManager
                .getBindCardInfo("1", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindCardVerifyAction(this)
                        , new AddDrawmoneyCardSubscriber(this, this));


        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops delivery of a pending result once the activity is being destroyed.
        if (bindCardInfoSubscription != null) {
            bindCardInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankcard);
        setTitle(R.string.addcardtitle);
        // Kept for the dialogs built in onClick.
        context = this;
        // The three placeholder edit texts, the phone number and the submit button all route to
        // onClick, which tells them apart by the view that was clicked.
        banknameEdittext.setOnClickListener(this);
        bankshengEdittext.setOnClickListener(this);
        bankshiEdittext.setOnClickListener(this);
        bankphone.setOnClickListener(this);
        submit_bound.setOnClickListener(this);
        bankNameAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, bankNames);
        bankNameAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Province names come from ChinaCity; the city spinner gets no adapter in this method.
        chinaCity = new ChinaCity();
        shengNames = chinaCity.getSheng();
        shengAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, shengNames);
        shengAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        banknamespinner.setAdapter(bankNameAdapter);
        bankshengspinner.setAdapter(shengAdapter);
        // Both selection listeners are handed this activity.
        banknamespinner
                .setOnItemSelectedListener(new AddDrawmoneyCardBankSelectListener(this));
        bankshengspinner
                .setOnItemSelectedListener(new AddDrawmoneyCardCitySelectedListener(this));

    }

    @Override
    public void onClick(View v) {
        if (v.equals(submit_bound)) {
            // An arrow still visible means its picker was never opened, and the full name, card
            // number and confirmation must be non-blank after trimming; failing any check shows
            // the incomplete-information dialog and sends nothing.
            if (bankarrow.getVisibility() == View.VISIBLE || bankarrowsheng.getVisibility() == View.VISIBLE || bankarrowshi.getVisibility() == View.VISIBLE || bankallnameedittext.getText().toString().trim().equals("")
                    || bankidedittext.getText().toString().trim()
                    .equals("") || bankidedittext_two.getText().toString().trim().equals("")) {


                new AlarmDialog(context, 2,
                        new AddCardAcceptFilter(this), "提示", "请填写完整的信息").show();
            } else {

                // A spinner still GONE means its placeholder was never tapped, so the
                // placeholder's text is used; once the spinner is shown, its selected item is used
                // instead.
                if (bankshengspinner.getVisibility() == View.GONE) {
                    bankSheng = bankshengEdittext.getText().toString();
                } else {

                    bankSheng = bankshengspinner.getSelectedItem().toString();

                }
                if (bankshispinner.getVisibility() == View.GONE) {
                    bankShi = bankshiEdittext.getText().toString();
                } else {
                    bankShi = bankshispinner.getSelectedItem().toString();

                }
                // Unlike the blank check, this comparison is not trimmed, so "123" and "123 "
                // count as different and bring up the mismatch dialog.
                if (bankidedittext.getText().toString().equals(bankidedittext_two.getText().toString())) {

                    // The values passed to bindBankCard are copied from fields at submit time, and
                    // the card number is sent untrimmed.
                    String userId = this.userId;
                    String token = this.token;
                    String bankNumber = bankidedittext.getText().toString();
                    String bankSheng = this.bankSheng;
                    String bankShi = this.bankShi;
                    String bankCode = this.bankCode;
                    String bankName = bankallnameedittext.getText()
                            .toString();
                    showLoading("正在联网，请稍后...");
                    // Success goes to AddBankCardCallback and failure to AddCardErrorSubscriber,
                    // both on the main thread; this subscription is not kept in a field.
                    dataManager
                            .bindBankCard(userId, "1", token, bankNumber, bankSheng, bankShi, bankCode, bankName, "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AddBankCardCallback(this)
                                    , new AddCardErrorSubscriber(this, this));

                } else {

                    // Reached only when both card numbers are non-blank but differ.
                    new AlarmDialog(context, 2,
                            new DrawmoneyCardChecker(this), "提示", "两次银行卡号输入不一致").show();
                }
            }

        } else if (v.equals(bankphone)) {
            String bustell = bankphone.getText().toString();
            // ACTION_CALL dials the number shown in bankphone directly instead of opening the
            // dialer, which Android allows only with the call-phone permission.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                    + bustell));
            startActivity(intent);

        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(banknameEdittext)) {

            // Opens the bank dropdown, then replaces the placeholder with the spinner and hides
            // the arrow; hiding the arrow is what lets submit pass its completeness check.
            banknamespinner.performClick();
            banknamespinner.setVisibility(View.VISIBLE);
            banknameEdittext.setVisibility(View.GONE);
            bankarrow.setVisibility(View.GONE);
        } else if (v.equals(bankshengEdittext)) {

            // Does the same swap for the province picker.
            bankshengspinner.performClick();
            bankshengspinner.setVisibility(View.VISIBLE);
            bankshengEdittext.setVisibility(View.GONE);
            bankarrowsheng.setVisibility(View.GONE);
        } else if (v.equals(bankshiEdittext)) {

            // Does the same swap for the city picker, which opens whatever adapter the city
            // spinner has at that moment.
            bankshispinner.performClick();
            bankshispinner.setVisibility(View.VISIBLE);
            bankshiEdittext.setVisibility(View.GONE);
            bankarrowshi.setVisibility(View.GONE);
        }
    }
}
