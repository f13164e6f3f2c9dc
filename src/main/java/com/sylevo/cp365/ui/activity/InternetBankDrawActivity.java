/*
 * Runs a bank withdrawal screen. onCreate starts three background requests for withdrawal info,
 * bound-card info and account info, and each result is delivered on the main thread to handler
 * objects. showBankCards fills up to five card rows. Each row is tagged with an "&"-joined string
 * of bank id, province, city, full bank name, card number and, where present, a default id.
 * parseBankInfo copies the selected tag into shared fields (bankId, province, city, bankFullName,
 * cardId, bankName, defaultCardId), and doTixian later reads those fields together with the amount
 * input. The flags isBinding and isStandardFlow decide which tag format is used, whether rows
 * react to clicks, and which withdrawal path doTixian takes.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.cp365.caipiaodata.UserBankCard;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.cp365.dialog.WithdrawConfirmDialog;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the card rows it inflates and for the back button, and tells them
 * apart by identity in onClick.
 */
public class InternetBankDrawActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.displaycandrawmoney)
    LinearLayout mdisplaycandrawmoney;
    @Bind(R.id.displaycardlist)
    LinearLayout mdisplaycardlist;
    @Bind(R.id.freemoney_ll)
    LinearLayout mfreemoney_ll;
    @Bind(R.id.banklist_ll)
    LinearLayout mbanklist_ll;
    @Bind(R.id.displaycandrawmoney_bankfullname)
    LinearLayout mdisplaycandrawmoney_bankfullname;
    @Bind(R.id.tishi_relative)
    RelativeLayout mtishi_relative;
    @Bind(R.id.mtixian_inputdrawmoney)
    EditText minputdrawmoney;
    @Bind(R.id.mtixian_inputbankfullname)
    EditText minputdrawmoney_bankfullname;
    @Bind(R.id.username)
    TextView muserinfoname;
    @Bind(R.id.userbalance)
    TextView muserbalance;//账户余额
    @Bind(R.id.canbalance)
    TextView mcanbalance;//可提现金额
    @Bind(R.id.getfreemoney)
    TextView mgetfreemoney;//免费提现
    @Bind(R.id.mtixian_addcardnum_alertinfo)
    TextView maddcardnumalert;//添加银行卡数量提示
    @Bind(R.id.mtixian_addbankcard_btn)
    TextView maddbankcard;
    @Bind(R.id.mtixian_commit)
    TextView mtixian_commit;
    @Bind(R.id.mtixian_scrollview)
    ScrollView mtixian_scrollview;
    @Bind(R.id.tixian_all_lin)
    LinearLayout mtixian_all_lin;

    /**
     * Compared in onClick so that a tap on it finishes the activity.
     */
    Button backButton;
    /**
     * Row slots for card positions 0 to 4 as inflated by showBankCards; a slot stays null when
     * there are fewer cards, which is why the color resets null-check them.
     */
    LinearLayout firstItem;
    LinearLayout secondItem;
    LinearLayout thirdItem;
    LinearLayout fourthItem;
    LinearLayout fifthItem;
    TextView firstNameView;
    TextView secondNameView;
    TextView thirdNameView;
    TextView fourthNameView;
    TextView fifthNameView;
    TextView firstNumView;
    TextView secondNumView;
    TextView thirdNumView;
    TextView fourthNumView;
    TextView fifthNumView;
    /**
     * Tag string of the selected card in the form bankid&province&city&bankfullname&cardid, with
     * &defaultid appended unless the card is bound.
     */
    String selectedTag;
    /**
     * Full bank name for each row, checked in onClick to decide whether the full-name input must
     * be shown for that card.
     */
    String firstFullName;
    String secondFullName;
    String thirdFullName;
    String fourthFullName;
    String fifthFullName;

    String tip5 = "";

    ArrayList<UserBankCard> mycards;
    public Context context;
    /**
     * The fields from here to defaultCardId hold the selected card's details as parsed by
     * parseBankInfo, and doTixian and the withdrawal requests read them.
     */
    String bankId;
    String province;
    String city;
    String bankFullName;
    String cardId;
    String bankName;
    /**
     * Sent as the action argument of setDefaultBankCard in the unbound standard flow; it is set
     * only when isBinding is false.
     */
    String defaultCardId;
    /**
     * Passed as the account holder name to the withdrawal confirmation dialog.
     */
    String trueName;
    String emptyText = "";
    String nickName = "";//用户昵称
    boolean isBinding = false;//标记是已经绑定了还是没绑定
    boolean isStandardFlow = true;//判断是标准流程还是全程输入流程

    /**
     * Key of the extra written by newIntent; the value is stored as a String, not a boolean.
     */
    public static String EXTRA_IS_BINDING = "isbangding";

    /**
     * Builds the launch intent and puts the binding flag into a Bundle under EXTRA_IS_BINDING.
     */
    public static Intent newIntent(Context context, String isBinding) {
        Intent intent = new Intent(context, InternetBankDrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IS_BINDING, isBinding);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * muserinfoname is used right after setContentView, so the bound view fields must already be
     * filled at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internettikuan_addbankcard);
        setTitle(R.string.wangshangyinhangrecharge);
        this.context = this;
        nickName = CaiboApp.getInstance().getCurrentAccount().nickName;
        muserinfoname.setText(nickName);
        // Three requests start here one after another, each with its own loading indicator; they
        // run on the io scheduler and report on the main thread, and no completion order is
        // enforced between them.
        showLoading("正在联网，请稍后...");
        dataManager.getWithdrawInfo("1", "").
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CheckYinlianAction(this), new InternetBankDrawCheckSubscriber(this, this));

        showLoading("正在联网，请稍后...");
        dataManager.getBindCardInfo("1", "", "").
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new InternetBankDrawRealNameHandler(this), new InternetBankDrawAccountSubscriber(this, this));

        showLoading("正在联网，请稍后...");
        dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new AccountInfoAction(this), new InternetBankDrawAccountErrorSubscriber(this, this));
    }

    /**
     * The null guard lets onClick reset all five slots even when fewer rows were inflated.
     */
    private void setWhiteBackground(View clickedItem) {
        if (clickedItem != null) {
            clickedItem.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The listener passed in decides what happens when the user confirms; the amount is passed as
     * the raw text of the input.
     */
    private void showWithdrawConfirmDialog(IntCheckListener listener, String trueName, String bankName, String cardNum, String money) {
        WithdrawConfirmDialog dialog = new WithdrawConfirmDialog(this, listener, trueName, bankName, cardNum, money);
        dialog.show();
    }

    /**
     * Maps a bank name to its code by exact string match. Any unmatched name falls back to "102",
     * the same code as the first entry, so a miss cannot be told apart from that bank. A null name
     * throws on equals.
     */
    public static String bankNameToCode(String bankName) {
        if (bankName.equals("中国工商银行")) {
            return "102";
        } else if (bankName.equals("中国农业银行")) {
            return "103";
        } else if (bankName.equals("中国银行")) {
            return "104";
        } else if (bankName.equals("中国建设银行")) {
            return "105";
        } else if (bankName.equals("国家开发银行")) {
            return "201";
        } else if (bankName.equals("中国进出口银行")) {
            return "202";
        } else if (bankName.equals("中国农业发展银行")) {
            return "203";
        } else if (bankName.equals("交通银行")) {
            return "301";
        } else if (bankName.equals("中信银行")) {
            return "302";
        } else if (bankName.equals("中国光大银行")) {
            return "303";
        } else if (bankName.equals("华夏银行")) {
            return "304";
        } else if (bankName.equals("中国民生银行")) {
            return "305";
        } else if (bankName.equals("广东发展银行")) {
            return "306";
        } else if (bankName.equals("平安银行")) {
            return "307";
        } else if (bankName.equals("招商银行")) {
            return "308";
        } else if (bankName.equals("兴业银行")) {
            return "309";
        } else if (bankName.equals("上海浦东发展银行")) {
            return "310";
        } else if (bankName.equals("城市商业银行")) {
            return "313";
        } else if (bankName.equals("中国邮政储蓄银行")) {
            return "403";
        }
        return "102";
    }

    /**
     * Masks the card number as its first 8 characters, "****" and its last 4. For example, a
     * 19-digit number "6222021234567890123" becomes "62220212****0123". A number shorter than 8
     * characters is returned unchanged.
     */
    private static String maskCardNum(String cardNum) {
        return cardNum.length() >= 8 ? cardNum.substring(0, 8) + "****" + cardNum.substring(cardNum.length() - 4) : cardNum;
    }

    /**
     * Treats "-" the same as empty, because card data uses "-" as a placeholder for a missing full
     * bank name.
     */
    private static boolean isEmptyOrDash(String data) {
        return StringUtils.isEmpty(data) || data.equals("-");
    }

    /**
     * The reverse of bankNameToCode for the same code list, except that an unknown code returns
     * null and not a default name.
     */
    private static CharSequence bankIdToName(String bankCode) {
        if (bankCode.equals("102")) {
            return "中国工商银行";
        } else if (bankCode.equals("103")) {
            return "中国农业银行";
        } else if (bankCode.equals("104")) {
            return "中国银行";
        } else if (bankCode.equals("105")) {
            return "中国建设银行";
        } else if (bankCode.equals("201")) {
            return "国家开发银行";
        } else if (bankCode.equals("202")) {
            return "中国进出口银行";
        } else if (bankCode.equals("203")) {
            return "中国农业发展银行";
        } else if (bankCode.equals("301")) {
            return "交通银行";
        } else if (bankCode.equals("302")) {
            return "中信银行";
        } else if (bankCode.equals("303")) {
            return "中国光大银行";
        } else if (bankCode.equals("304")) {
            return "华夏银行";
        } else if (bankCode.equals("305")) {
            return "中国民生银行";
        } else if (bankCode.equals("306")) {
            return "广东发展银行";
        } else if (bankCode.equals("307")) {
            return "平安银行";
        } else if (bankCode.equals("308")) {
            return "招商银行";
        } else if (bankCode.equals("309")) {
            return "兴业银行";
        } else if (bankCode.equals("310")) {
            return "上海浦东发展银行";
        } else if (bankCode.equals("313")) {
            return "城市商业银行";
        } else if (bankCode.equals("403")) {
            return "中国邮政储蓄银行";
        }
        return null;
    }

    /**
     * Splits the tag on "&" and reads fields by position, so the tag needs at least five fields,
     * or six when not binding. For example, "105&p&c&name&6222...&7" sets bankId "105", the
     * Construction Bank name, cardId "6222..." and, when unbound, defaultCardId "7". A null name
     * from bankIdToName becomes the text "null" through String.valueOf.
     */
    private void parseBankInfo(String selectedTag) {
        String[] list = selectedTag.split("&");
        bankId = list[0];
        province = list[1];
        city = list[2];
        bankFullName = list[3];
        cardId = list[4];
        bankName = String.valueOf(bankIdToName(bankId));
        if (!isBinding) {
            defaultCardId = list[5];
        }
    }

    /**
     * Sends the withdrawal with the current account's usertype added. TixianResultAction receives
     * the result and the subscriber handles errors.
     */
    public final void submitWithdraw(String action, String province, String city, String cardId, String bankId, String bankfullname, String tradeMoney) {
        showLoading("正在联网，请稍后...");
        dataManager.requestWithdraw(action, province, city, cardId, bankId, bankfullname, tradeMoney, CaiboApp.getInstance().getCurrentAccount().usertype).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new TixianResultAction(this), new InternetBankDrawTixianSubscriber(this, this));
    }

    //已绑定的银行卡列表动态生成
    public final void showBankCards(ArrayList<UserBankCard> bankcardlist) {
        // Only list positions 0 to 4 get a row; any further cards are skipped. Rows are appended
        // to mbanklist_ll, so a reload must clear it first, as onActivityResult does.
        for (int i = 0; i < bankcardlist.size(); i++) {
            if (i == 0) {
                firstItem = (LinearLayout) getLayoutInflater().inflate(R.layout.internettikuan_abclistitem, null);
                firstItem.setOnClickListener(this);
                firstNameView = (TextView) firstItem.findViewById(R.id.mtixian_itembackname);
                firstNumView = (TextView) firstItem.findViewById(R.id.mtixian_itembacknum);
                firstNameView.setText(bankIdToName(bankcardlist.get(i).bankid));
                firstNumView.setText(maskCardNum(bankcardlist.get(i).bankcardid));//maskCardNum可以修改显示的银行卡号个数

                // Unbound cards carry defaultid as a sixth tag field and set defaultCardId, which
                // matches the conditional list[5] read in parseBankInfo.
                if (!isBinding) {
                    defaultCardId = bankcardlist.get(i).defaultid;
                    firstFullName = bankcardlist.get(i).bankfullname;
                    // If the preselected first card has no full bank name, the full-name input is
                    // shown so the user can supply it before withdrawing.
                    if (firstFullName.equals("-") || StringUtils.isEmpty(firstFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);//显示银行全称输入框
                    }
                    selectedTag = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid + "&" + bankcardlist.get(i).defaultid;
                } else {

                    // Bound cards get a five-field tag, so parseBankInfo must not read a sixth
                    // field when isBinding is true.
                    selectedTag = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid;
                }
                // The first card is parsed at once, so the shared bank fields are filled and a
                // withdrawal can go ahead without any row being tapped.
                parseBankInfo(selectedTag);//解析bankInfo

                firstItem.setTag(selectedTag);
                // The first row starts out highlighted in orange with white text to match the
                // preselection done just above.
                firstItem.setBackgroundColor(getResources().getColor(R.color.orange_tixian));
                firstNameView.setTextColor(getResources().getColor(R.color.white));
                firstNumView.setTextColor(getResources().getColor(R.color.white));
                mbanklist_ll.addView(firstItem);
                // When the card is bound, the first row cannot be clicked, so the only selectable
                // card stays fixed.
                if (isBinding) {
                    firstItem.setClickable(false);//不可点击
                }
            } else if (i == 1) {
                secondItem = (LinearLayout) getLayoutInflater().inflate(R.layout.internettikuan_abclistitem, null);
                secondItem.setOnClickListener(this);
                secondNameView = (TextView) secondItem.findViewById(R.id.mtixian_itembackname);
                secondNumView = (TextView) secondItem.findViewById(R.id.mtixian_itembacknum);
                secondNameView.setText(bankIdToName(bankcardlist.get(i).bankid));//银行名称
                secondNumView.setText(maskCardNum(bankcardlist.get(i).bankcardid));  //银行卡号（部分隐藏）

                // Rows after the first always get a six-field tag that includes defaultid; these
                // tags are parsed only on click, which onClick allows only when not binding.
                String second = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid + "&" + bankcardlist.get(i).defaultid;
                secondItem.setTag(second);
                secondFullName = bankcardlist.get(i).bankfullname;
                mbanklist_ll.addView(secondItem);
            } else if (i == 2) {
                thirdItem = (LinearLayout) getLayoutInflater().inflate(R.layout.internettikuan_abclistitem, null);
                thirdItem.setOnClickListener(this);
                thirdNameView = (TextView) thirdItem.findViewById(R.id.mtixian_itembackname);
                thirdNumView = (TextView) thirdItem.findViewById(R.id.mtixian_itembacknum);
                thirdNameView.setText(bankIdToName(bankcardlist.get(i).bankid));//银行名称
                thirdNumView.setText(maskCardNum(bankcardlist.get(i).bankcardid));  //银行卡号（部分隐藏）

                String third = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid + "&" + bankcardlist.get(i).defaultid;
                thirdItem.setTag(third);
                thirdFullName = bankcardlist.get(i).bankfullname;
                mbanklist_ll.addView(thirdItem);
            } else if (i == 3) {
                fourthItem = (LinearLayout) getLayoutInflater().inflate(R.layout.internettikuan_abclistitem, null);
                fourthItem.setOnClickListener(this);
                fourthNameView = (TextView) fourthItem.findViewById(R.id.mtixian_itembackname);
                fourthNumView = (TextView) fourthItem.findViewById(R.id.mtixian_itembacknum);
                fourthNameView.setText(bankIdToName(bankcardlist.get(i).bankid));//银行名称
                fourthNumView.setText(maskCardNum(bankcardlist.get(i).bankcardid));  //银行卡号（部分隐藏）

                String fourth = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid + "&" + bankcardlist.get(i).defaultid;
                fourthItem.setTag(fourth);
                fourthFullName = bankcardlist.get(i).bankfullname;
                mbanklist_ll.addView(fourthItem);
            } else if (i == 4) {
                fifthItem = (LinearLayout) getLayoutInflater().inflate(R.layout.internettikuan_abclistitem, null);
                fifthItem.setOnClickListener(this);
                fifthNameView = (TextView) fifthItem.findViewById(R.id.mtixian_itembackname);
                fifthNumView = (TextView) fifthItem.findViewById(R.id.mtixian_itembacknum);
                fifthNameView.setText(bankIdToName(bankcardlist.get(i).bankid));//银行名称
                fifthNumView.setText(maskCardNum(bankcardlist.get(i).bankcardid));  //银行卡号（部分隐藏）

                String fifth = bankcardlist.get(i).bankid + "&" + bankcardlist.get(i).province + "&" + bankcardlist.get(i).city + "&" + bankcardlist.get(i).bankfullname + "&" + bankcardlist.get(i).bankcardid + "&" + bankcardlist.get(i).defaultid;
                fifthItem.setTag(fifth);
                fifthFullName = bankcardlist.get(i).bankfullname;
                mbanklist_ll.addView(fifthItem);
            }
        }


    }

    /**
     * A row tap first hides the full-name input and resets every row to white with default text
     * colors. It then highlights the tapped row, shows the input again only if that card's full
     * name is empty or "-", and finally parses the tapped row's tag.
     */
    @Override
    public void onClick(View v) {
        //只有未绑定的情况下有点击操作
        if (v.equals(firstItem) || v.equals(secondItem) || v.equals(thirdItem) || v.equals(fourthItem) || v.equals(fifthItem)) {
            if (!isBinding) {//如果没有绑定，允许点击，有绑定，不允许点击
                mdisplaycandrawmoney_bankfullname.setVisibility(View.GONE);//隐藏银行全称输入框控件
                setWhiteBackground(firstItem);
                setWhiteBackground(secondItem);
                setWhiteBackground(thirdItem);
                setWhiteBackground(fourthItem);
                setWhiteBackground(fifthItem);
                // The tapped row is turned orange after all rows are reset, so exactly one row
                // stays highlighted.
                v.setBackgroundColor(getResources().getColor(R.color.orange_tixian));

                if (firstNameView != null) {
                    firstNameView.setTextColor(getResources().getColor(R.color.bankcard_black));
                    firstNumView.setTextColor(getResources().getColor(R.color.text));
                }
                if (secondNameView != null) {
                    secondNameView.setTextColor(getResources().getColor(R.color.bankcard_black));
                    secondNumView.setTextColor(getResources().getColor(R.color.text));
                }
                if (thirdNameView != null) {
                    thirdNameView.setTextColor(getResources().getColor(R.color.bankcard_black));
                    thirdNumView.setTextColor(getResources().getColor(R.color.text));
                }
                if (fourthNameView != null) {
                    fourthNameView.setTextColor(getResources().getColor(R.color.bankcard_black));
                    fourthNumView.setTextColor(getResources().getColor(R.color.text));
                }
                if (fifthNameView != null) {
                    fifthNameView.setTextColor(getResources().getColor(R.color.bankcard_black));
                    fifthNumView.setTextColor(getResources().getColor(R.color.text));
                }
                if (v.equals(firstItem)) {
                    firstNameView.setTextColor(getResources().getColor(R.color.white));
                    firstNumView.setTextColor(getResources().getColor(R.color.white));
                    if (isEmptyOrDash(firstFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                    }
                } else if (v.equals(secondItem)) {
                    secondNameView.setTextColor(getResources().getColor(R.color.white));
                    secondNumView.setTextColor(getResources().getColor(R.color.white));
                    if (isEmptyOrDash(secondFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                    }
                } else if (v.equals(thirdItem)) {
                    thirdNameView.setTextColor(getResources().getColor(R.color.white));
                    thirdNumView.setTextColor(getResources().getColor(R.color.white));
                    if (isEmptyOrDash(thirdFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                    }
                } else if (v.equals(fourthItem)) {
                    fourthNameView.setTextColor(getResources().getColor(R.color.white));
                    fourthNumView.setTextColor(getResources().getColor(R.color.white));
                    if (isEmptyOrDash(fourthFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                    }
                } else if (v.equals(fifthItem)) {
                    fifthNameView.setTextColor(getResources().getColor(R.color.white));
                    fifthNumView.setTextColor(getResources().getColor(R.color.white));
                    if (isEmptyOrDash(fifthFullName)) {
                        mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                    }
                }
                //保存卡信息
                selectedTag = v.getTag().toString();//tag里面含有"&"分隔的   银行id、省份、城市、银行全称、卡号、默认标志
                // After this, bankId, cardId, bankFullName and defaultCardId describe the tapped
                // card, and doTixian uses them.
                parseBankInfo(selectedTag);
            }
        } else if (v.equals(backButton)) {
            // Closing the activity is the only action for the back button.
            this.finish();
        }

    }



    /**
     * In the standard flow an amount is required. A bound card goes straight to the confirmation
     * dialog. An unbound card also needs the full-name input filled when it is visible, and then
     * sets the selected card as default through setDefaultBankCard, with SetDefaultBankCardAction
     * handling the reply. The other flow requires both the amount and the full name before
     * confirming a bound card.
     */
    @OnClick(R.id.mtixian_commit)
    void doTixian() {
        if (isStandardFlow) {
            //标准流程提现
            if (!StringUtils.isEmpty(minputdrawmoney.getText().toString())) {
                if (isBinding) {
                    // bankIdToName returns null for an unknown bankId, and toString is called on
                    // its result here.
                    showWithdrawConfirmDialog(new WithdrawConfirmListener(this), trueName, bankIdToName(bankId).toString(), cardId, minputdrawmoney.getText().toString());
                } else {
                    //银行全称输入框显示时不为空
                    if (mdisplaycandrawmoney_bankfullname.getVisibility() != View.VISIBLE || !StringUtils.isEmpty(minputdrawmoney_bankfullname.getText().toString())) {//提现金额输入不为空、银行卡填写不为空
                        //执行已填写mbankfullname的标准提现流程
                        if (mdisplaycandrawmoney_bankfullname.getVisibility() == View.VISIBLE) {
                            // A typed full name replaces the one parsed from the tag only when the
                            // input is visible, that is, only when the card had none.
                            bankFullName = minputdrawmoney_bankfullname.getText().toString();
                        }
                        // The card's default id is sent as the action, with business id "1" and
                        // empty params.
                        String action = defaultCardId;
                        String busId = "1";
                        String params = "";
                        showLoading("正在联网，请稍后...");
                        dataManager.setDefaultBankCard(action, busId, params).
                                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                                subscribeOn(Schedulers.io()).
                                subscribe(new SetDefaultBankCardAction(this), new InternetBankDrawSetupSubscriber(this, this));
                    } else {
                        // Reached when the full-name input is visible but empty while an amount
                        // was entered.
                        AlarmDialog dialog = new AlarmDialog(context, 2, new DialogDismissListener(this), "提示", "请输入提款金额和开户行全称");
                        dialog.show();
                    }
                }
            } else {
                AlarmDialog dialog = new AlarmDialog(context, 2, new DrawAmountDialogListener(this), "提示", "请输入提款金额");
                dialog.show();
            }
        } else {
            //全程输入流程提现

            if (StringUtils.isEmpty(minputdrawmoney.getText().toString()) || StringUtils.isEmpty(minputdrawmoney_bankfullname.getText().toString())) {
                // In this flow both fields are checked together, so an empty full name blocks the
                // request even for a bound card.
                AlarmDialog dialog = new AlarmDialog(this, 2, new InternetBankDrawAcceptAllFilter(this), "提示", "请输入提款金额和开户行全称");
                dialog.show();
            } else if (isBinding) {
                showWithdrawConfirmDialog(new WithdrawConfirmDialogListener(this), trueName, bankIdToName(bankId).toString(), cardId, minputdrawmoney.getText().toString());
            }

        }

    }


    /**
     * No card bound through UnionPay: the standard flow over the bound cards list.
     */
    final void handleYinlianFailed() {
        loadBankCards();
    }

    /**
     * Requests the user's card list; InternetBankDrawCardListHandler receives the result and the
     * subscriber handles failures.
     */
    public final void loadBankCards() {
        String action = "1";
        String params = "";
        showLoading("正在联网，请稍后...");
        dataManager.getBankCardList(action, params).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new InternetBankDrawCardListHandler(this), new InternetBankDrawSubscriber(this, this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1111 matches the one used by doAddBankcard, so this branch runs only after
        // a card was added successfully.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            // Existing rows are removed and the full-name input hidden before reloading, since
            // showBankCards appends rows and may show the input again.
            mbanklist_ll.removeAllViews();
            mdisplaycandrawmoney_bankfullname.setVisibility(View.GONE);
            loadBankCards();
        }
    }

    @OnClick(R.id.mtixian_addbankcard_btn)
    void doAddBankcard() {
        // The request code 1111 must stay equal to the value checked in onActivityResult, or the
        // card list will not refresh after a card is added.
        startActivityForResult(new Intent(this, AddDrawmoneyCardActivity.class), 1111);
    }

    //提示
    @OnClick(R.id.tishi_relative)
    void doTishi() {
        // The notice is a fixed text shown in a type 2 AlarmDialog, and the filter object passed
        // with it handles the dialog's response.
        String msg = "为了防止少数用户利用365进行套现和洗钱行为，办理提款时涉嫌洗钱行为(充值预付款购彩不到30%)，我们将拒绝办理，针对此类用户提款将加收10%的异常提款处理费用，同时，提款到帐日自提出申请之日起，不少于15天，充值资金(扣除充值手续费后)将原路退回";
        AlarmDialog dialog = new AlarmDialog(this, 2, new InternetBankDrawSecondAcceptFilter(this), "提示", msg);
        dialog.show();
    }
}
