/*
 * Shows one lottery order in detail and lets the shop act on it: accept, reject, grab, photograph
 * the printed ticket and complete. onCreate reads the order from the Intent extras, sets the
 * action buttons from the order status, and starts the detail request. The detail result reaches
 * showBetDetail on the main thread. showBetDetail fills the header, then builds either rows of
 * number balls (splitBallNumbers splits the draw, then fillBallColors marks matching bets) or
 * match rows (parseBetItems feeds one of three row builders). The static betType and the shared
 * redNumbers and blueNumbers lists link those steps, so the draw must be split before the bet rows
 * are built.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.BitmapUtils2;
import com.sylevo.cp365.account.ImageUtils;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.LotteryUtils;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.CountDownData;
import com.sylevo.cp365.caibodata.GetBackAboutOrderData;
import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.caibodata.UrgeDownTime;
import com.sylevo.cp365.customview.BallGridBuilder;
import com.sylevo.cp365.customview.HappyTenItemView;
import com.sylevo.cp365.customview.KuaiSanBallView;
import com.sylevo.cp365.customview.PokerBetView;
import com.sylevo.cp365.customview.QxcBallView;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.cp365.domain.BetItem;
import com.sylevo.cp365.domain.NamedBean;
import com.sylevo.cp365.domain.ProjectDetailBean;
import com.sylevo.cp365.domain.TicketLists;
import com.sylevo.o2o.master.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance per opened order; most methods read the betDetail and orderInfo fields, so these
 * must be set before any rendering helper runs.
 */
public class BetRecordInfoActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Set by showBetDetail to 32 when the lottery id is in digitLotteryNames and to 33 otherwise;
     * isSpecialType tests for 32. It is static, so every instance shares it and the most recent
     * showBetDetail call decides how later renders branch.
     */
    public static byte betType = 0;

    /**
     * Log tag built from the class; no use of it appears in this class.
     */
    public static final String logTag = LogUtil.makeLogTag(BetRecordInfoActivity.class);

    /**
     * Holds this activity once onCreate runs; used to create TextViews and load drawables in the
     * view builders.
     */
    Context context;
    RelativeLayout basicAboveLayout;
    TextView planNumberText;
    TextView playWayText;
    TextView aboveBetWayText;
    TextView betCountText;
    TextView aboveMultipleText;
    /**
     * For number-ball orders it reads "已开奖" or "等待开奖" from drawState; for match orders it is
     * hidden.
     */
    TextView chupiaoStateText;
    TextView timeText;
    /**
     * Section for the draw result; it starts hidden here and is shown when draw balls, a countdown
     * or the waiting text is added.
     */
    LinearLayout shuziKaijiangLayout;
    TextView moneyText;
    RelativeLayout basicLayout;
    ImageView photoPreview;
    TextView chuangfaText;
    /**
     * Bar that holds leftButton and rightButton; updateActionButtons shows or hides it by order
     * status.
     */
    RelativeLayout continueBuyLayout;
    /**
     * onClick picks the action from this button's current label, so the labels set in
     * updateActionButtons decide behaviour, not only appearance.
     */
    Button leftButton;
    /**
     * Its label selects among accept, grab, back-out and upload-and-finish in onClick; while its
     * label is "完成" it is enabled only when picturePath is set.
     */
    Button rightButton;
    LinearLayout betContentTitleLayout;
    /**
     * Static column header for match rows, made visible by addZucaiItems except for odds-only and
     * world-cup orders.
     */
    LinearLayout zucaiHeaderLayout;
    /**
     * Container that receives every bet row, ball grid and separator; clearBetContent empties it,
     * and addZucaiItems empties it again before it adds match rows.
     */
    LinearLayout betContentListLayout;

    /**
     * Receives either the inflated draw-ball view or a single info TextView for countdown or
     * waiting text.
     */
    LinearLayout kaijiangContentLayout;
    /**
     * Tip shown only when an order with id "001" has a two-character lucky blue value.
     */
    LinearLayout luckyBlueTipLayout;
    /**
     * Made visible when the order carries exactly 50 bet codes; 49 or 51 leave it hidden.
     */
    TextView moreContentTips;

    /**
     * Odds disclaimer line; showBetDetail sets its text and visibility by lottery id for match
     * orders and hides it for number-ball orders.
     */
    TextView oddsTips;

    /**
     * Blue part of the draw, filled only by splitBallNumbers and only for ids 001, 010, 016, 113
     * and 003; for every other id it stays empty after a split.
     */
    ArrayList<String> blueNumbers;
    /**
     * Draw numbers as strings, in draw order. Most predicates and hit checks in fillBallColors
     * index into this list, so its size selects the branch. Example: five values for "006" enables
     * the tail-digit checks.
     */
    ArrayList<String> redNumbers;
    /**
     * Rebuilt from lotteryCodes at the start of every fillBallColors call; some branches add a hit
     * mark only when the order's lottery id is in this list.
     */
    ArrayList<String> highlightCodes;

    /**
     * 选择照片
     */
    public String picturePath;

    /**
     * Assigned at the very end of onCreate. Detail results are delivered through
     * observeOn(mainThread), so they run after onCreate has returned on that thread and the
     * inflater is set by then.
     */
    public LayoutInflater inflater;

    /**
     * 订单详情
     */
    ProjectDetailBean betDetail;
    /**
     * 订单列表的状态对象
     */
    OrderInfo orderInfo;

    /**
     * 订单明细项
     */
    ArrayList<BetItem> betItems;
    /**
     * 订单id
     */
    String orderId;
    /**
     * 彩种id
     */
    String lotteryId = "";
    ScrollView scrollView;
    String lotteryName;
    /**
     * Reset to -1 by showBetDetail and onDestroy; no other reads or writes of it appear in this
     * class.
     */
    short pendingFlag = -1;
    /**
     * Copied from the detail's planCode in showBetDetail.
     */
    String planCode = "";
    short lastFlag = -1;
    CountDownTimer countDownTimer;
    /**
     * Read from the "fromwhere" extra. A value of 2 comes from createIntentFromSource and makes
     * onCreateOptionsMenu return false, so the menu is not shown.
     */
    int fromWhere;

    /**
     * Dialog built by showDanguanDialog; it is replaced on each call, and its OK button gets a
     * DismissClickListener.
     */
    public AlertDialog danguanDialog;
    Button danguanOkButton;
    LinearLayout danguanTipLayout;
    /**
     * Cleared by clearBetContent together with the bet views; this class adds nothing to it.
     */
    ArrayList<Object> extraItems = new ArrayList<>();
    boolean timerRunning = false;
    /**
     * Set true after the draw balls are added and false when no draw is shown. parseBetItems then
     * sets it by whether every match item has a result, so for match orders its last value comes
     * from there.
     */
    boolean allNumbersValid = false;
    /**
     * Passed to showConfirmDialog when the left button reads "拒绝", so it handles the reject
     * confirmation.
     */
    IntCheckListener confirmListener = new CancelOrderConfirmListener(this);

    /**
     * True for "002" plays 01 to 03 bet as "和值" with a three-number draw; in fillBallColors this
     * sends the ticket to the sum check, which marks a bet number equal to the sum of the draw.
     */
    private boolean isHeZhi002() {
        return betDetail.lotteryId.equals("002") && ( betDetail.playType.equals("01") || betDetail.playType.equals("02") || betDetail.playType.equals("03") )
                && betDetail.betWay.equals("和值") && redNumbers.size() == 3;
    }

    /**
     * Matches ids 012, 013, 019 and 018 on play 01 with three draw numbers; in fillBallColors this
     * also selects the sum check. Example: a draw of 2, 4, 6 marks the bet value 12.
     */
    private boolean isThreeSelect() {
        return (betDetail.lotteryId.equals("012") || betDetail.lotteryId.equals("013") ||
            betDetail.lotteryId.equals("019") || betDetail.lotteryId.equals("018"))
                && betDetail.playType.equals("01") && redNumbers.size() == 3;
    }

    /**
     * Ids 119, 121 and 124 on plays 01, 09 and 10 with five draw numbers; fillBallColors treats
     * these positionally, matching each bet number against the draw number at the same
     * "|"-separated position.
     */
    private boolean isFiveSelectA() {
        return (betDetail.lotteryId.equals("119") || betDetail.lotteryId.equals("121") || betDetail.lotteryId.equals("124"))
                && (betDetail.playType.equals("01") || betDetail.playType.equals("09") || betDetail.playType.equals("10")) && redNumbers.size() == 5;
    }

    /**
     * Id 107 on plays 11, 09 and 10 with five draw numbers; like isFiveSelectA, it routes the
     * ticket to the positional match.
     */
    private boolean isFiveSelectB() {
        return betDetail.lotteryId.equals("107") && (betDetail.playType.equals("11") || betDetail.playType.equals("09") || betDetail.playType.equals("10")) && redNumbers.size() == 5;
    }

    /**
     * Ids 119, 121 and 124 on plays 11 and 12 with five draw numbers; fillBallColors builds a hit
     * set from the first two (play 11) or first three (play 12) draw numbers and marks any bet
     * number in that set, whatever its position.
     */
    private boolean isFiveSelectC() {
        return (betDetail.lotteryId.equals("119") || betDetail.lotteryId.equals("121") || betDetail.lotteryId.equals("124"))
                && (betDetail.playType.equals("11") || betDetail.playType.equals("12")) && redNumbers.size() == 5;
    }

    /**
     * Id 107 on plays 12 and 13 with five draw numbers; like isFiveSelectC, it marks bets found
     * among the first two (play 12) or first three (play 13) draw numbers.
     */
    private boolean isFiveSelectD() {
        return betDetail.lotteryId.equals("107") && (betDetail.playType.equals("12") || betDetail.playType.equals("13")) && redNumbers.size() == 5;
    }

    /**
     * Package-visible entry point to gbkLength.
     */
    static int measureGbkLength(CharSequence sequence) {
        return gbkLength(sequence);
    }

    /**
     * Parses three trimmed numeric strings and returns the smallest; a non-numeric argument throws
     * NumberFormatException. Example: " 7", "3", "12" gives 3. Used for the straight check on card
     * draws, where the lowest first field is the value to hit.
     */
    private static int minOfThree(String a, String b, String c) {
        int aI = Integer.parseInt(a.trim());
        int bI = Integer.parseInt(b.trim());
        int cI = Integer.parseInt(c.trim());

        final int x = aI <= bI ? aI : bI;
        return x <= cI ? x : cI;
    }

    /**
     * Packs the record id under "recordid" and the OrderInfo as a Serializable under "ordersinfo",
     * the keys onCreate reads. It sets no "fromwhere", so getInt returns 0 and the options menu
     * stays available.
     */
    public static Intent createIntent(Context context, String str, OrderInfo orderInfo)
    {
        Intent intent = new Intent(context, BetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordid", str);
        bundle.putSerializable("ordersinfo", orderInfo);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Returns null when endDate is before stDate; otherwise it converts the millisecond span to a
     * Joda Period. Equal dates give a zero period, not null.
     */
    public static org.joda.time.Period getInterval(Date stDate, Date endDate) {
        if (endDate.getTime() < stDate.getTime())
            return null;

        return new org.joda.time.Interval(stDate.getTime(), endDate.getTime()).toPeriod();
    }

    /**
     * Expects singleContent in the form "count|code;code;...". It adds a heading, one row per code
     * long enough to show, and a summary line. Example: "12|a;b" adds rows for codes that pass the
     * length check and then "预览5条，共计12条".
     */
    private void addDanshiItems(LinearLayout linearLayout)
    {
        // Padding values are raw pixels, not dp.
        linearLayout.setPadding(15, 0, 15, 0);
        TextView textView = new TextView(context);
        textView.setTextColor(getResources().getColor(R.color.wanfa_type1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText("单式上传");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 15, 0, 20);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);
        linearLayout.addView(textView);
        String[] arrayOfString2 = null;

        // Without a "|" the content cannot be split into count and codes, so only the heading is
        // added.
        if (!this.betDetail.singleContent.contains("|")) {
        }
        else {
            arrayOfString2 = this.betDetail.singleContent.split("\\|");
            if (arrayOfString2.length >= 2)
            {
                String[] arrayOfString1 = null;

                System.out.println(arrayOfString2[0]);
                // Rows are built only when the code part contains ";". A single code with no
                // separator gets no row, but the summary line below is still added.
                if (arrayOfString2[1].contains(";"))
                {
                    arrayOfString1 = arrayOfString2[1].split(";");
                    // Codes for "001" and "003" must be at least 14 characters and codes for other
                    // ids at least 2, or they are skipped. formatDanshiText reads those ids' codes
                    // as two-character pairs.
                    if ((this.betDetail.lotteryId.equals("001")) || (this.betDetail.lotteryId.equals("003"))) {
                        for (int i = 0; i < arrayOfString1.length; i++) {
                            if (arrayOfString1[i].length() >= 14) {
                                View danshi_View = this.inflater.inflate(R.layout.mybet_danshi_info, linearLayout, false);
                                TextView textView2 = (TextView)danshi_View.findViewById(R.id.danshi_info_tv);

                                textView2.setText(Html.fromHtml(formatDanshiText(arrayOfString1[i])));
                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView2.setGravity(Gravity.CENTER_VERTICAL);
                                layoutParams2.setMargins(0, 15, 0, 15);
                                textView2.setLayoutParams(layoutParams2);
                                // The underline is shown only on the view built for the last code;
                                // if that code was skipped for length, no row gets the underline.
                                if (i == arrayOfString1.length - 1) {
                                    danshi_View.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                linearLayout.addView(danshi_View);
                            }
                        }
                    }
                    else {
                        for (int i = 0; i < arrayOfString1.length; i++) {
                            if (arrayOfString1[i].length() >= 2) {
                                View danshi_View = this.inflater.inflate(R.layout.mybet_danshi_info, linearLayout, false);
                                TextView textView2 = (TextView)danshi_View.findViewById(R.id.danshi_info_tv);

                                textView2.setText(Html.fromHtml(formatDanshiText(arrayOfString1[i])));
                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView2.setGravity(Gravity.CENTER_VERTICAL);
                                layoutParams2.setMargins(0, 15, 0, 15);
                                textView2.setLayoutParams(layoutParams2);
                                if (i == arrayOfString1.length - 1) {
                                    danshi_View.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                linearLayout.addView(danshi_View);
                            }
                        }
                    }
                }
                // Preview count is the declared total capped at 5. Example: "12" gives 5 and "3"
                // gives 3. The count comes from the first field, not from how many rows were
                // added, and a non-numeric field throws NumberFormatException.
                int i = Integer.parseInt(arrayOfString2[0]) >= 5 ? 5 : Integer.parseInt(arrayOfString2[0]);

                TextView textView2 = new TextView(this.context);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView2.setText("预览" + i + "条，共计" + arrayOfString2[0] + "条");
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                layoutParams2.setMargins(0, 10, 0, 30);
                textView2.setLayoutParams(layoutParams2);
                linearLayout.addView(textView2);
            }
        }

    }

    /**
     * Sets the right button's style for the finish state: enabled with black text once picturePath
     * is non-empty, disabled with grey text otherwise. This mirrors the status 2 and 3 branch of
     * updateActionButtons.
     */
    static void refreshFinishButton(BetRecordInfoActivity activity) {
        activity.rightButton.setBackgroundResource(R.drawable.yellow_btn_bg);
        if (!TextUtils.isEmpty(activity.picturePath)) {
            activity.rightButton.setEnabled(true);
            activity.rightButton.setTextColor(activity.getResources().getColor(R.color.black));
        } else {
            activity.rightButton.setEnabled(false);
            activity.rightButton.setTextColor(activity.getResources().getColor(R.color.enable_gray));
        }
    }

    /**
     * Fills every part of the screen from a freshly loaded detail. Number-ball orders get the draw
     * section, ball rows and draw state; match orders get parsed item rows and the odds tip. It
     * appends views without removing old ones, so earlier content must be cleared before it runs
     * again.
     */
    static void showBetDetail(BetRecordInfoActivity activity, ProjectDetailBean detail) {
        activity.pendingFlag = -1;
        activity.betDetail = detail;
        // This choice decides every later isSpecialType check in this call and in other instances,
        // because betType is static.
        betType = activity.digitLotteryNames.contains(activity.betDetail.lotteryId) ? (byte) 32 : (byte) 33;
        activity.lotteryName = LotteryUtils.getLotteryName(activity.betDetail.lotteryId);
        // The two named lotteries get short titles and always get the issue subtitle. In the
        // default case the subtitle is set only for a non-empty issue, and a blank name becomes
        // "方案详情".
        switch (activity.lotteryName) {
            case "排列三":
                activity.getSupportActionBar().setSubtitle(activity.betDetail.issue + "期");
                activity.setTitle("排列3");
                break;
            case "排列五":
                activity.getSupportActionBar().setSubtitle(activity.betDetail.issue + "期");
                activity.setTitle("排列5");
                break;
            default:
                if (TextUtils.isEmpty(activity.lotteryName)) {
                    activity.lotteryName = "方案详情";
                }
                activity.setTitle(activity.lotteryName);
                if (activity.betDetail.issue != null && !activity.betDetail.issue.equals("")) {
                    activity.getSupportActionBar().setSubtitle(activity.betDetail.issue + "期");
                }
                break;
        }
        activity.planCode = activity.betDetail.planCode;
        // The bonus line is shown only for a value other than empty, "-" and "0".
        if (!TextUtils.isEmpty(activity.betDetail.forecastBonus) && !activity.betDetail.forecastBonus.equals("-")
                && !activity.betDetail.forecastBonus.equals("0")) {
            // Both the bonus text and its tip become visible together, and nothing here hides them
            // again, so they stay shown if a later detail has no bonus.
            activity.tv_forcastbonus.setVisibility(View.VISIBLE);
            activity.tv_forcastbonustips.setVisibility(View.VISIBLE);
            String bonusText = "预计奖金 " + TextStyleUtils.styledText("#ff3b30", activity.dpToPx(16), activity.betDetail.forecastBonus)
                    + " 元";
            activity.tv_forcastbonus.setText(activity.helper.fromHtml(bonusText));
        }
        activity.moneyText.setText(activity.betDetail.money);
        activity.aboveMultipleText.setText(activity.betDetail.multiple + "倍");
        activity.betCountText.setText("共 " + activity.betDetail.betCount + " 注");
        activity.aboveBetWayText.setText(activity.betDetail.betWay);
        activity.playWayText.setText(LotteryUtils.getNumberLabel(activity.betDetail.playType, activity.betDetail.lotteryId));
        activity.timeText.setText(activity.betDetail.betTime);
        // Null passType is replaced by "" so the replaceAll and trim calls below cannot throw.
        if (activity.betDetail.passType == null) {
            activity.betDetail.passType = "";
        }
        // Converts pass types such as "2x1,3x1" to "2串1 3串1"; a blank value hides the field
        // instead.
        String passText = activity.betDetail.passType.replaceAll("x", "串").replaceAll(",", " ");
        if (!StringUtils.isEmpty(activity.betDetail.passType.trim())) {
            activity.chuangfaText.setText(passText);
        } else {
            activity.chuangfaText.setVisibility(View.GONE);
        }
        String lotteryCode = activity.betDetail.lotteryId;
        ArrayList<String> betCodes = activity.betDetail.betCodes;
        // The draw result is shown only for number-ball orders.
        if (isSpecialType()) {
            // Balls appear only when drawNumbers is non-null and drawState is "1"; otherwise a
            // countdown or waiting message may be shown.
            if (activity.betDetail.drawNumbers != null && activity.betDetail.drawState.equals("1")) {
                activity.shuziKaijiangLayout.setVisibility(View.VISIBLE);
                // The same draw is used twice: showBetBalls draws from the raw string, while
                // drawList is split and then passed to splitBallNumbers, which removes its last
                // element for some ids.
                List<String> drawList = LotteryUtils.splitNumbers(activity.betDetail.drawNumbers);
                View view = activity.inflater.inflate(R.layout.ll_shuzicai_kaijiangballs, activity.kaijiangContentLayout,
                        false);
                LinearLayout leftBallLayout = (LinearLayout) view.findViewById(R.id.shuzicai_ball_left);
                LinearLayout rightBallLayout = (LinearLayout) view.findViewById(R.id.shuzicai_ball_right);
                TextView luckyBlueText = (TextView) view.findViewById(R.id.shuzicaikaijiangball_ssq_luckyblue);
                // Id "122" shows a card-style draw with its triple type and never shows the lucky
                // blue field.
                if (activity.betDetail.lotteryId.equals("122")) {
                    LinearLayout pokerLayout = (LinearLayout) view.findViewById(R.id.shuzicaikaijiangball_pocker);
                    pokerLayout.setVisibility(View.VISIBLE);
                    luckyBlueText.setVisibility(View.GONE);
                    activity.luckyBlueTipLayout.setVisibility(View.GONE);
                    TextView pokerTypeText = (TextView) view.findViewById(R.id.shuzicaikaijiangball_pocker_tv_type);
                    LotteryUtils.showTripleResult(activity.betDetail.drawNumbers, pokerLayout, pokerTypeText);
                } else if (!activity.betDetail.lotteryId.equals("113") && activity.betDetail.lotteryId.equals("001")) {
                    // Lucky blue appears only when it has exactly two characters; the draw balls
                    // are drawn either way.
                    if (!StringUtils.isEmpty(activity.betDetail.luckyBlue) && activity.betDetail.luckyBlue.length() == 2) {
                        luckyBlueText.setVisibility(View.VISIBLE);
                        luckyBlueText.setText(activity.betDetail.luckyBlue);
                        activity.luckyBlueTipLayout.setVisibility(View.VISIBLE);
                        LotteryUtils.showBetBalls(activity.betDetail.drawNumbers, activity.betDetail.lotteryId, leftBallLayout, rightBallLayout);
                    } else {
                        LotteryUtils.showBetBalls(activity.betDetail.drawNumbers, activity.betDetail.lotteryId, leftBallLayout, rightBallLayout);
                        luckyBlueText.setVisibility(View.GONE);
                        activity.luckyBlueTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    luckyBlueText.setVisibility(View.GONE);
                    activity.luckyBlueTipLayout.setVisibility(View.GONE);
                    LotteryUtils.showBetBalls(activity.betDetail.drawNumbers, activity.betDetail.lotteryId, leftBallLayout, rightBallLayout);
                }
                // Must run before showBallViews below, because fillBallColors compares bet numbers
                // against the redNumbers and blueNumbers this fills. Without a draw the lists keep
                // whatever they held before, and they are empty on a first load.
                activity.splitBallNumbers(lotteryCode, drawList);
                activity.kaijiangContentLayout.addView(view);
                // Number-ball orders with a published draw are marked as having all numbers.
                activity.allNumbersValid = true;
            } else {
                activity.allNumbersValid = false;
                activity.kaijiangContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                // A non-blank countdown has priority; the waiting text is shown only when
                // drawNumbers literally equals "等待开奖". In neither case does the section become
                // visible.
                if (!activity.betDetail.drawCountdown.trim().equals("")) {
                    activity.shuziKaijiangLayout.setVisibility(View.VISIBLE);
                    activity.kaijiangContentLayout.addView(activity.createInfoTextView("距离开奖还有：" + activity.betDetail.drawCountdown));
                } else if ("等待开奖".equals(activity.betDetail.drawNumbers)) {
                    activity.shuziKaijiangLayout.setVisibility(View.VISIBLE);
                    activity.kaijiangContentLayout.addView(activity.createInfoTextView("等待开奖"));
                }
            }
        }
        // 单式上传的方案只有一条图片地址
        if (activity.betDetail != null && activity.betDetail.betCodes.size() == 1
                && activity.betDetail.betCodes.get(0).startsWith("http")) {
            // For number-ball orders the uploaded plan is previewed from singleContent; for match
            // orders only a "单式上传" label is added.
            if (isSpecialType()) {
                activity.addDanshiItems(activity.betContentListLayout);
            } else {
                activity.betContentListLayout.addView(activity.createInfoTextView("单式上传"));
            }
        } else {
            if (isSpecialType()) {
                // Id "113" is rendered only for plays 00 and 01; any other play shows a toast and
                // returns early. That skips the draw state text, the tip toast and the odds tip
                // below.
                if (activity.betDetail.lotteryId.equals("113") && !activity.betDetail.playType.equals("00")
                        && !activity.betDetail.playType.equals("01")) {
                    activity.showToast("暂不支持此彩种");
                    return;
                }
                activity.betContentTitleLayout.setVisibility(View.VISIBLE);
                // && binds tighter than ||, so the detail button appears for "002" bet as "和值" on
                // plays 02 or 03, and also for "108" bet as "和值" on plays 03 or 04.
                if (activity.betDetail.lotteryId.equals("002") && activity.betDetail.betWay.equals("和值")
                        && (activity.betDetail.playType.equals("02") || activity.betDetail.playType.equals("03"))
                        || activity.betDetail.lotteryId.equals("108") && activity.betDetail.betWay.equals("和值")
                        && (activity.betDetail.playType.equals("03") || activity.betDetail.playType.equals("04"))) {
                    activity.shuzicai_betdetailbtn.setVisibility(View.VISIBLE);
                }
                activity.zucai_betdetail_btn.setVisibility(View.GONE);
                // Builds one ball row per bet code, using the redNumbers and blueNumbers split
                // above.
                activity.showBallViews(activity.betDetail.betCodes);
                if (betCodes.size() == 50) {
                    activity.moreContentTips.setVisibility(View.VISIBLE);
                }
                if (activity.showFlag) {
                    activity.shuziKaijiangLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Match orders get a new betItems list on every call, so earlier items are dropped
                // before parsing.
                activity.betItems = new ArrayList<>();
                ArrayList<BetItem> items = activity.betItems;
                ArrayList<String> itemCodes = activity.betDetail.betCodes;
                String itemLotteryId = activity.betDetail.lotteryId;
                String extraInfo = activity.betDetail.extraInfo;
                activity.parseBetItems(items, itemCodes, itemLotteryId);
                // Id "303" uses the single-team row, "302" pairs half-time and full-time items,
                // and every other match id uses addZucaiItems.
                if (activity.betDetail.lotteryId.equals("303")) {
                    activity.addJinqiucaiItems(activity.betItems);
                } else if (activity.betDetail.lotteryId.equals("302")) {
                    activity.addHalfFullItems(activity.betItems);
                } else {
                    activity.addZucaiItems(activity.betItems);
                }
                // The detail button that opens MyBetDetailActivity is shown for ids 200 to 203.
                if (activity.betDetail.lotteryId.equals("201") || activity.betDetail.lotteryId.equals("202")
                        || activity.betDetail.lotteryId.equals("200") || activity.betDetail.lotteryId.equals("203")) {
                    activity.zucai_betdetail_btn.setVisibility(View.VISIBLE);
                }
            }
            // The state text reflects drawState only for number-ball orders; match orders hide it.
            if (isSpecialType()) {
                if (activity.betDetail.drawState.equals("1")) {
                    activity.chupiaoStateText.setText("已开奖");
                } else {
                    activity.chupiaoStateText.setText("等待开奖");
                }
            } else {
                activity.chupiaoStateText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(activity.betDetail.tipMessage)) {
                activity.showToast(activity.betDetail.tipMessage);
            }
            // Ids "200" and "203" (isOddsOnlyType), "201" and "202" set the odds disclaimer text
            // but keep it hidden; only "400" shows the SP notice. Other match ids leave the tip as
            // it was.
            if (!isSpecialType()) {
                if (activity.isOddsOnlyType()) {
                    activity.oddsTips.setVisibility(View.GONE);
                    activity.oddsTips.setText("此处显示的是即时赔率，实际赔率以纸质出票赔率为准");
                } else if (!activity.betDetail.lotteryId.equals("201") && !activity.betDetail.lotteryId.equals("202")) {
                    if (activity.betDetail.lotteryId.equals("400")) {
                        activity.oddsTips.setVisibility(View.VISIBLE);
                        activity.oddsTips.setText("此处显示的是即时SP值，请以官方公布的最终开奖SP值为准");
                    }
                } else {
                    activity.oddsTips.setVisibility(View.GONE);
                    activity.oddsTips.setText("此处显示的是即时赔率，实际赔率以纸质出票赔率为准");
                }
            } else {
                activity.oddsTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the "handleOrderInfo" request with "hande" set to "3", the order and account
     * identifiers and the given picture string. The work runs on the io scheduler and results are
     * delivered on the main thread. CancelOrderFinishCallback handles success and
     * FinishOrderFailSubscriber handles errors.
     */
    static void submitTicketPicture(BetRecordInfoActivity activity, String picture) {
        CaiboApi api = activity.dataManager;
        String id = activity.orderInfo.getId();
        String merchant_no = CaiboApp.getInstance().getCurrentAccount().merchant_no;
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        String orderId = activity.orderId;
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("hande", "3");
        hashtable.put("id", id);
        hashtable.put("username", userName);
        hashtable.put("merchant_no", merchant_no);
        hashtable.put("orderid", orderId);
        hashtable.put("picture", picture);
        api.requestCaiboApi(hashtable, "handleOrderInfo", HandleOrderData.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CancelOrderFinishCallback(activity), new FinishOrderFailSubscriber(activity, activity));
    }

    /**
     * Converts one bet code into ball strings on ticketLists. A hit is marked by a suffix:
     * "red" or "blue" for most ids, "_red" for "122", and a font tag for "002"/"108" on the
     * fallback path. The draw must already be split into redNumbers/blueNumbers. When they are
     * empty, every size-checked predicate below is false and no entry gets a mark.
     */
    private void fillBallColors(String str, TicketLists ticketLists, String code) {
        // Rebuilt on each call so it always mirrors lotteryCodes; ids missing from that array
        // never get marks in the branches that test this list.
        if (this.highlightCodes == null)
        {
            this.highlightCodes = new ArrayList<String>();
            this.highlightCodes.addAll(Arrays.asList(lotteryCodes));
        }
        else {
            this.highlightCodes.clear();
            this.highlightCodes.addAll(Arrays.asList(lotteryCodes));
        }

        List aList;
        // Plays 23 of "006" and "014" are parsed as "大小单双" whatever the plan's bet way is, so the
        // items are size and parity words rather than digits.
        if (((betDetail.lotteryId.equals("006")) || (betDetail.lotteryId.equals("014"))) && (this.betDetail.playType.equals("23")))
            aList = LotteryUtils.parseBetNumbers(code, betDetail.lotteryId, "大小单双");
        else {
            // For "108" plays other than 01 the "*" characters are removed before parsing, so the
            // parser sees only the numbers.
            if ((betDetail.lotteryId.equals("108")) && (!betDetail.playType.equals("01")))
                code = code.replaceAll("\\*", "");
            // Ids 012, 013, 019 and 018 use parseKuaisanCode; the code paths below for these ids
            // assume that output shape, including two-character pair items and "|".
            if ((this.betDetail.lotteryId.equals("012")) || (this.betDetail.lotteryId.equals("013")) || (this.betDetail.lotteryId.equals("019")) || (this.betDetail.lotteryId.equals("018")))
            {
                String str5 = this.betDetail.playType;
                aList = StringUtils.parseKuaisanCode(code);
            }
            else if ((this.betDetail.lotteryId.equals("108")) && (this.betDetail.betWay.equals("和值"))) {
                // "108" bet as "和值" yields sum values, which the sum check compares with the total
                // of the draw.
                aList = StringUtils.parseSumCode(code);
            }
            else if ((this.betDetail.lotteryId.equals("011")) && ((this.betDetail.playType.equals("11")) || (this.betDetail.playType.equals("12")) || (this.betDetail.playType.equals("13"))))
            {
                // Plays 11 to 13 of "011" yield category values such as counts, which
                // isPlay011Type3 compares with counts taken from the draw.
                aList = StringUtils.parseHappyTenCode(code);
            }
            else {
                // All other ids use the general parser with the plan's bet way.
                aList = LotteryUtils.parseBetNumbers(code, betDetail.lotteryId, str);
            }

        }

        // 命中开奖号码的投注号加上 red / blue 标记
        switch (betDetail.lotteryId) {
            // The parsed list ends with the number of red entries. Example:
            // ["03","09","15","06","3"] gives reds 03, 09, 15 and blue 06. Id "113" is in
            // lotteryCodes; "010" and "016" are not, so their numbers are never marked here.
            case "001":
            case "010":
            case "016":
            case "113": {
                int size = aList.size();
                int redCount = Integer.parseInt((String) aList.get(size - 1));
                aList.remove(size - 1);
                for (int k = 0; k < redCount; k++) {
                    if ((this.redNumbers.contains(aList.get(k))) && (highlightCodes.contains(betDetail.lotteryId)))
                        ticketLists.redBalls.add((String) aList.get(k) + "red");
                    else {
                        ticketLists.redBalls.add((String) aList.get(k));
                    }
                }
                // An empty first entry is added to blueBalls before the blue numbers, so blueBalls
                // is one longer than the blue part of the bet.
                ticketLists.blueBalls.add("");
                for (int m = redCount; m < aList.size(); m++) {
                    if ((this.blueNumbers.contains(aList.get(m))) && (highlightCodes.contains(betDetail.lotteryId)))
                        ticketLists.blueBalls.add((String) aList.get(m) + "blue");
                    else {
                        ticketLists.blueBalls.add((String) aList.get(m));
                    }
                }
                break;
            }

            // Id "003" puts every number in redBalls and marks it "red" for a red-draw hit or
            // "blue" for a blue-draw hit; this branch skips the highlightCodes test.
            case "003":
                for (int i0 = 0; i0 < aList.size(); i0++) {
                    if (this.redNumbers.contains(aList.get(i0)))
                        ticketLists.redBalls.add((String) aList.get(i0) + "red");
                    else if (this.blueNumbers.contains(aList.get(i0)))
                        ticketLists.redBalls.add((String) aList.get(i0) + "blue");
                    else
                        ticketLists.redBalls.add((String) aList.get(i0));
                }
                break;

            default: {
                // If any of these six predicates holds, control goes to the positional match at
                // the end. Otherwise the checks below run in order, and each one that matches
                // breaks out.
                if (!is110Size7() && !is109Size5() && !is108Type1Plain() && !is002Type1Plain() && !isFiveSelectA() && !isFiveSelectB()) {
                    if (isFiveSelectC()) {
                        ArrayList<String> hitNumbers = new ArrayList<>();
                        if (betDetail.playType.equals("11")) {
                            hitNumbers.add(redNumbers.get(0));
                            hitNumbers.add(redNumbers.get(1));
                        } else if (betDetail.playType.equals("12")) {
                            hitNumbers.add(redNumbers.get(0));
                            hitNumbers.add(redNumbers.get(1));
                            hitNumbers.add(redNumbers.get(2));
                        }
                        for (String number : (List<String>) aList) {
                            if (hitNumbers.contains(number)) {
                                ticketLists.redBalls.add(number + "red");
                            } else {
                                ticketLists.redBalls.add(number);
                            }
                        }
                        break;
                    }
                    // Same marking as the previous block, for id 107 on plays 12 and 13.
                    if (isFiveSelectD()) {
                        ArrayList<String> hitNumbers = new ArrayList<>();
                        if (betDetail.playType.equals("12")) {
                            hitNumbers.add(redNumbers.get(0));
                            hitNumbers.add(redNumbers.get(1));
                        } else if (betDetail.playType.equals("13")) {
                            hitNumbers.add(redNumbers.get(0));
                            hitNumbers.add(redNumbers.get(1));
                            hitNumbers.add(redNumbers.get(2));
                        }
                        for (String number : (List<String>) aList) {
                            if (hitNumbers.contains(number)) {
                                ticketLists.redBalls.add(number + "red");
                            } else {
                                ticketLists.redBalls.add(number);
                            }
                        }
                        break;
                    }
                    // If isHeZhi002, isThreeSelect or is108HeZhi holds, this block is skipped and
                    // the sum check after it runs.
                    if (!isHeZhi002() && !isThreeSelect() && !is108HeZhi()) {
                        // Uses draw positions 3 and 4 as the tens and units digits, where a digit
                        // above 4 is "大" and an even digit is "双". Example: tens 7 and units 2
                        // give "大"/"单" and "小"/"双". Items before the first "|" are compared with
                        // the tens pair and items after it with the units pair.
                        if (isPlay006Type23()) {
                            int tenDigit = Integer.parseInt(redNumbers.get(3));
                            int unitDigit = Integer.parseInt(redNumbers.get(4));
                            String tenSize = tenDigit > 4 ? "大" : "小";
                            String tenParity = tenDigit % 2 == 0 ? "双" : "单";
                            String unitSize = unitDigit > 4 ? "大" : "小";
                            String unitParity = unitDigit % 2 == 0 ? "双" : "单";
                            int part = 0;
                            for (String item : (List<String>) aList) {
                                if (item.trim().equals("|")) {
                                    part++;
                                }
                                if (part == 0) {
                                    if (!item.equals(tenSize) && !item.equals(tenParity)) {
                                        ticketLists.redBalls.add(item);
                                    } else {
                                        ticketLists.redBalls.add(item + "red");
                                    }
                                } else if (!item.equals(unitSize) && !item.equals(unitParity)) {
                                    ticketLists.redBalls.add(item);
                                } else {
                                    ticketLists.redBalls.add(item + "red");
                                }
                            }
                            break;
                        }
                        // Plays 01 to 05 and 14 of "006", and plays 20 to 22 of "006", skip this
                        // block and reach the tail-digit match after it.
                        if (!isPlay006Type1() && !isPlay006Group2()) {
                            // The hit list takes the tail of the draw by play: 01 the last digit,
                            // 02 the last two, 03 the last three, other plays all five. Each "|"
                            // moves to the next hit, and values compare numerically, so "07"
                            // matches 7. Example: play 02 with a draw ending 4, 5 and items
                            // "4","|","5","6" marks 4 and 5.
                            if (isPlay014Group()) {
                                ArrayList<String> hitNumbers = new ArrayList<>();
                                if (betDetail.playType.equals("01")) {
                                    hitNumbers.add(redNumbers.get(4));
                                } else if (betDetail.playType.equals("02")) {
                                    hitNumbers.add(redNumbers.get(3));
                                    hitNumbers.add(redNumbers.get(4));
                                } else if (betDetail.playType.equals("03")) {
                                    hitNumbers.add(redNumbers.get(2));
                                    hitNumbers.add(redNumbers.get(3));
                                    hitNumbers.add(redNumbers.get(4));
                                } else {
                                    hitNumbers = redNumbers;
                                }
                                int part = 0;
                                for (int index0 = 0; index0 < aList.size(); index0++) {
                                    if (((String) aList.get(index0)).trim().equals("|")) {
                                        part++;
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    } else if (!StringUtils.isEmpty(aList.get(index0))
                                            && Integer.parseInt((String) aList.get(index0))
                                            == Integer.parseInt(hitNumbers.get(part))) {
                                        ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                    } else {
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    }
                                }
                                break;
                            }
                            // Tens and units go through parseInt, so the hit texts are unpadded.
                            // Example: a draw digit "08" gives "8". A bet item is marked only when
                            // its text equals one of those two strings.
                            if (isPlay006Type6()) {
                                ArrayList<String> hitNumbers = new ArrayList<>();
                                hitNumbers.add("" + Integer.parseInt(redNumbers.get(3)));
                                hitNumbers.add("" + Integer.parseInt(redNumbers.get(4)));
                                for (int index0 = 0; index0 < aList.size(); index0++) {
                                    if (hitNumbers.contains(aList.get(index0))) {
                                        ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                    } else {
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    }
                                }
                                break;
                            }
                            // Plays 01 and 02 of "011" with eight draw numbers mark only items
                            // equal to the first draw number.
                            if (isPlay011Type2()) {
                                for (String number : (List<String>) aList) {
                                    if (number.equals(redNumbers.get(0))) {
                                        ticketLists.redBalls.add(number + "red");
                                    } else {
                                        ticketLists.redBalls.add(number);
                                    }
                                }
                                break;
                            }
                            // Plays 11 to 13 of "011" need all eight draw numbers; with any other
                            // count every item is added unmarked.
                            if (isPlay011Type3()) {
                                if (redNumbers.size() != 8) {
                                    for (String number : (List<String>) aList) {
                                        ticketLists.redBalls.add(number);
                                    }
                                    break;
                                }
                                // These counts come from the comma-split drawNumbers string, not
                                // from redNumbers. Play 11 marks the item equal to the count above
                                // 10, play 12 the item equal to the odd count, and play 13 marks
                                // every item when no special number was drawn.
                                String[] drawArray = betDetail.drawNumbers.split(",");
                                String oddCount = LotteryUtils.countOdd(drawArray);
                                String above10Count = LotteryUtils.countAbove10(drawArray);
                                boolean noSpecial = LotteryUtils.hasNoSpecialNumber(drawArray);
                                if (betDetail.playType.equals("11")) {
                                    for (int index0 = 0; index0 < aList.size(); index0++) {
                                        if (above10Count.equals(aList.get(index0))) {
                                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                        } else {
                                            ticketLists.redBalls.add((String) aList.get(index0));
                                        }
                                    }
                                }
                                if (betDetail.playType.equals("12")) {
                                    for (int index0 = 0; index0 < aList.size(); index0++) {
                                        if (oddCount.equals(aList.get(index0))) {
                                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                        } else {
                                            ticketLists.redBalls.add((String) aList.get(index0));
                                        }
                                    }
                                }
                                if (betDetail.playType.equals("13")) {
                                    for (int index0 = 0; index0 < aList.size(); index0++) {
                                        if (noSpecial) {
                                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                        } else {
                                            ticketLists.redBalls.add((String) aList.get(index0));
                                        }
                                    }
                                }
                                break;
                            }
                            // Hits are the first three draw numbers. Play 05 marks any item in
                            // that set; play 06 compares each item with the draw number at its "|"
                            // position.
                            if (isPlay011Group1()) {
                                ArrayList<String> hitNumbers = new ArrayList<>();
                                hitNumbers.add(redNumbers.get(0));
                                hitNumbers.add(redNumbers.get(1));
                                hitNumbers.add(redNumbers.get(2));
                                if (betDetail.playType.equals("05")) {
                                    for (String number : (List<String>) aList) {
                                        if (hitNumbers.contains(number)) {
                                            ticketLists.redBalls.add(number + "red");
                                        } else {
                                            ticketLists.redBalls.add(number);
                                        }
                                    }
                                    break;
                                }
                                int part = 0;
                                for (int index0 = 0; index0 < aList.size(); index0++) {
                                    if (((String) aList.get(index0)).trim().equals("|")) {
                                        part++;
                                    }
                                    // The positional compare reads redNumbers directly and applies
                                    // only while the item index is below the draw size.
                                    if (redNumbers.size() > index0 && ((String) aList.get(index0)).equals(redNumbers.get(part))) {
                                        ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                    } else {
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    }
                                }
                                break;
                            }
                            // Ids 012, 013, 019 and 018 skip to the dice handling after this
                            // block; every other id reaches the card, general and "002"/"108"
                            // handling here.
                            if (!betDetail.lotteryId.equals("012") && !betDetail.lotteryId.equals("013")
                                    && !betDetail.lotteryId.equals("019") && !betDetail.lotteryId.equals("018")) {
                                // Each of the three draw cards is split on ":" into two fields.
                                // The plays below test the triple type from
                                // LotteryUtils.getTripleType and mark hits with "_red". An item
                                // "00" is marked whenever the play's triple type matches.
                                if (betDetail.lotteryId.equals("122") && redNumbers.size() == 3) {
                                    String[] cards = {redNumbers.get(0), redNumbers.get(1), redNumbers.get(2)};
                                    String[] card1 = redNumbers.get(0).split(":");
                                    String[] card2 = redNumbers.get(1).split(":");
                                    String[] card3 = redNumbers.get(2).split(":");
                                    switch (betDetail.playType) {
                                        // Marked when the triple is "同花" or "同花顺" and the item
                                        // equals the first card's second field (or is "00").
                                        case "01":
                                            for (String number : (List<String>) aList) {
                                                if (!LotteryUtils.getTripleType(cards).equals("同花")
                                                        && !LotteryUtils.getTripleType(cards).equals("同花顺")
                                                        || Integer.parseInt(number.trim())
                                                        != Integer.parseInt(card1[1].trim()) && !number.equals("00")) {
                                                    ticketLists.redBalls.add(number);
                                                } else {
                                                    ticketLists.redBalls.add(number + "_red");
                                                }
                                            }
                                            break;
                                        // Marked only when the triple is "同花顺" and the item equals
                                        // the first card's second field (or is "00").
                                        case "02":
                                            for (String number : (List<String>) aList) {
                                                if (LotteryUtils.getTripleType(cards).equals("同花顺")
                                                        && (Integer.parseInt(number.trim())
                                                        == Integer.parseInt(card1[1].trim()) || number.equals("00"))) {
                                                    ticketLists.redBalls.add(number + "_red");
                                                } else {
                                                    ticketLists.redBalls.add(number);
                                                }
                                            }
                                            break;
                                        // Marked when the triple is "顺子" or "同花顺" and the item
                                        // equals the lowest first field of the three cards (or is
                                        // "00").
                                        case "03":
                                            for (String number : (List<String>) aList) {
                                                if (!LotteryUtils.getTripleType(cards).equals("顺子")
                                                        && !LotteryUtils.getTripleType(cards).equals("同花顺")
                                                        || Integer.parseInt(number.trim()) != minOfThree(card1[0], card2[0], card3[0])
                                                        && !number.equals("00")) {
                                                    ticketLists.redBalls.add(number);
                                                } else {
                                                    ticketLists.redBalls.add(number + "_red");
                                                }
                                            }
                                            break;
                                        // Marked when the triple is "豹子" and the item equals the
                                        // first card's first field (or is "00").
                                        case "04":
                                            for (String number : (List<String>) aList) {
                                                if (LotteryUtils.getTripleType(cards).equals("豹子")
                                                        && (Integer.parseInt(number.trim())
                                                        == Integer.parseInt(card1[0].trim()) || number.equals("00"))) {
                                                    ticketLists.redBalls.add(number + "_red");
                                                } else {
                                                    ticketLists.redBalls.add(number);
                                                }
                                            }
                                            break;
                                        // The pair value is the first field that two cards share,
                                        // or "0" when none do. Example: cards "5:1", "9:2", "5:3"
                                        // give "5". Items are marked only when the triple is "对子".
                                        case "05": {
                                            String pairNumber = !card1[0].trim().equals(card2[0].trim())
                                                    && !card1[0].trim().equals(card3[0].trim())
                                                    ? card2[0].trim().equals(card3[0].trim()) ? card2[0].trim() : "0"
                                                    : card1[0].trim();
                                            for (String number : (List<String>) aList) {
                                                if (LotteryUtils.getTripleType(cards).equals("对子")
                                                        && (Integer.parseInt(number.trim()) == Integer.parseInt(pairNumber)
                                                        || number.equals("00"))) {
                                                    ticketLists.redBalls.add(number + "_red");
                                                } else {
                                                    ticketLists.redBalls.add(number);
                                                }
                                            }
                                            break;
                                        }
                                        // Plays without a rule above mark any item equal to one of
                                        // the three cards' first fields.
                                        default:
                                            for (String number : (List<String>) aList) {
                                                if (!card1[0].trim().equals(number.trim())
                                                        && !card2[0].trim().equals(number.trim())
                                                        && !card3[0].trim().equals(number.trim())) {
                                                    ticketLists.redBalls.add(number);
                                                } else {
                                                    ticketLists.redBalls.add(number + "_red");
                                                }
                                            }
                                            break;
                                    }
                                    break;
                                }
                                // Ids other than "002" and "108" mark any item found anywhere in
                                // the draw, but only when the id is in highlightCodes.
                                if (!betDetail.lotteryId.equals("002") && !betDetail.lotteryId.equals("108")) {
                                    for (int index0 = 0; index0 < aList.size(); index0++) {
                                        if (redNumbers.contains(aList.get(index0)) && highlightCodes.contains(betDetail.lotteryId)) {
                                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                                        } else {
                                            ticketLists.redBalls.add((String) aList.get(index0));
                                        }
                                    }
                                    break;
                                }
                                // For "002" and "108" a hit is wrapped in a red font tag, not
                                // given a suffix. This happens only when winStatus is "2", so
                                // unsettled or losing orders show plain numbers.
                                for (int index0 = 0; index0 < aList.size(); index0++) {
                                    if (!StringUtils.isEmpty(betDetail.winStatus) && !betDetail.winStatus.equals("-")
                                            && betDetail.winStatus.equals("2")) {
                                        if (redNumbers.contains(aList.get(index0)) && highlightCodes.contains(betDetail.lotteryId)) {
                                            ticketLists.redBalls.add("<font color='red'>" + (String) aList.get(index0) + "</font>");
                                        } else {
                                            ticketLists.redBalls.add((String) aList.get(index0));
                                        }
                                    } else {
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    }
                                }
                                break;
                            }
                            // Dice ids with a full three-number draw compare bets with the draw as
                            // integers; without a full draw the unmarked layouts after this block
                            // are used.
                            if (redNumbers.size() == 3) {
                                ArrayList<Integer> drawValues = new ArrayList<>();
                                for (String number : redNumbers) {
                                    drawValues.add(Integer.valueOf(Integer.parseInt(number.trim())));
                                }
                                switch (betDetail.playType) {
                                    // Plays 05 and 08 mark each numeric item found among the three
                                    // dice; other items are added unmarked.
                                    case "05":
                                    case "08":
                                        for (String number : (List<String>) aList) {
                                            if (StringUtils.isNumeric(number) && drawValues.contains(Integer.parseInt(number))) {
                                                ticketLists.redBalls.add(number + "red");
                                            } else {
                                                ticketLists.redBalls.add(number);
                                            }
                                        }
                                        break;
                                    // Play 02 joins all items and marks all three digits only on
                                    // an exact, ordered match. Example: draw 1, 3, 5 needs "135".
                                    // The joined text must be at least three characters long.
                                    case "02": {
                                        Iterator iterator = aList.iterator();
                                        String joined = "";
                                        while (iterator.hasNext()) {
                                            joined = joined + (String) iterator.next();
                                        }
                                        if (joined.trim().equals("" + drawValues.get(0) + drawValues.get(1) + drawValues.get(2))) {
                                            ticketLists.redBalls.add(joined.substring(0, 1) + "red");
                                            ticketLists.redBalls.add(joined.substring(1, 2) + "red");
                                            ticketLists.redBalls.add(joined.substring(2, 3) + "red");
                                        } else {
                                            ticketLists.redBalls.add(joined.substring(0, 1));
                                            ticketLists.redBalls.add(joined.substring(1, 2));
                                            ticketLists.redBalls.add(joined.substring(2, 3));
                                        }
                                        break;
                                    }
                                    // Play 04 is a single option whose five label characters are
                                    // all marked when the three dice are equal (111 to 666).
                                    case "04": {
                                        String drawText = "" + drawValues.get(0) + drawValues.get(1) + drawValues.get(2);
                                        boolean bool2 = "111".equals(drawText);
                                        boolean bool3 = "222".equals(drawText);
                                        boolean bool4 = "333".equals(drawText);
                                        boolean bool5 = "444".equals(drawText);
                                        boolean bool6 = "555".equals(drawText);
                                        boolean bool7 = "666".equals(drawText);
                                        if (!bool2 && !bool3 && !bool4 && !bool5 && !bool6 && !bool7) {
                                            ticketLists.redBalls.add("三");
                                            ticketLists.redBalls.add("同");
                                            ticketLists.redBalls.add("号");
                                            ticketLists.redBalls.add("通");
                                            ticketLists.redBalls.add("选");
                                        } else {
                                            ticketLists.redBalls.add("三red");
                                            ticketLists.redBalls.add("同red");
                                            ticketLists.redBalls.add("号red");
                                            ticketLists.redBalls.add("通red");
                                            ticketLists.redBalls.add("选red");
                                        }
                                        break;
                                    }
                                    // Play 03 sorts the dice before comparing, so the draw order
                                    // does not matter. Example: 4, 2, 3 sorts to "234", a run, and
                                    // marks the label.
                                    case "03": {
                                        Integer[] sortedValues = new Integer[drawValues.size()];
                                        for (int index0 = 0; index0 < drawValues.size(); index0++) {
                                            sortedValues[index0] = drawValues.get(index0);
                                        }
                                        Arrays.sort(sortedValues);
                                        String sortedText = "" + sortedValues[0] + sortedValues[1] + sortedValues[2];
                                        boolean bool2 = "123".equals(sortedText);
                                        boolean bool3 = "234".equals(sortedText);
                                        boolean bool4 = "345".equals(sortedText);
                                        boolean bool5 = "456".equals(sortedText);
                                        if (!bool2 && !bool3 && !bool4 && !bool5) {
                                            ticketLists.redBalls.add("三");
                                            ticketLists.redBalls.add("连");
                                            ticketLists.redBalls.add("号");
                                            ticketLists.redBalls.add("通");
                                            ticketLists.redBalls.add("选");
                                        } else {
                                            ticketLists.redBalls.add("三red");
                                            ticketLists.redBalls.add("连red");
                                            ticketLists.redBalls.add("号red");
                                            ticketLists.redBalls.add("通red");
                                            ticketLists.redBalls.add("选red");
                                        }
                                        break;
                                    }
                                    // A two-character item such as "22" becomes two digit entries
                                    // and a "" spacer, unless the list has just reached eight
                                    // entries. Play 06 marks the pair when the digit appears
                                    // exactly twice, play 07 when it appears at least twice.
                                    // Example: draw 2, 2, 5 on play 06 with "22","|","5" gives
                                    // "2red","2red","|","5red".
                                    case "06":
                                    case "07":
                                        for (String number : (List<String>) aList) {
                                            if (number.length() == 2) {
                                                int num = Integer.parseInt(number.substring(0, 1));
                                                int count = 0;
                                                for (Integer value : drawValues) {
                                                    count = num == value.intValue() ? count + 1 : count;
                                                }
                                                if (betDetail.playType.equals("06") && count == 2 || betDetail.playType.equals("07") && count >= 2) {
                                                    ticketLists.redBalls.add(num + "red");
                                                    ticketLists.redBalls.add(num + "red");
                                                    if (ticketLists.redBalls.size() != 8) {
                                                        ticketLists.redBalls.add("");
                                                    }
                                                } else {
                                                    ticketLists.redBalls.add(String.valueOf(num));
                                                    ticketLists.redBalls.add(String.valueOf(num));
                                                    if (ticketLists.redBalls.size() != 8) {
                                                        ticketLists.redBalls.add("");
                                                    }
                                                }
                                            } else if (!number.equals("|")) {
                                                int num = Integer.parseInt(number);
                                                int count = 0;
                                                for (Integer value : drawValues) {
                                                    count = num == value.intValue() ? count + 1 : count;
                                                }
                                                if (count == 1) {
                                                    ticketLists.redBalls.add(number + "red");
                                                } else {
                                                    ticketLists.redBalls.add(number);
                                                }
                                            } else {
                                                // A "|" replaces a trailing spacer so the separator
                                                // sits directly after the pair.
                                                if ("".equals(ticketLists.redBalls.get(ticketLists.redBalls.size() - 1))) {
                                                    ticketLists.redBalls.remove(ticketLists.redBalls.size() - 1);
                                                }
                                                ticketLists.redBalls.add(number);
                                            }
                                        }
                                        // A trailing spacer left by the last pair is removed.
                                        if ("".equals(ticketLists.redBalls.get(ticketLists.redBalls.size() - 1))) {
                                            ticketLists.redBalls.remove(ticketLists.redBalls.size() - 1);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                            // Same layouts as above without any marks, used when the draw has not
                            // produced three numbers.
                            switch (betDetail.playType) {
                                case "05":
                                case "08":
                                    for (String number : (List<String>) aList) {
                                        ticketLists.redBalls.add(number);
                                    }
                                    break;
                                case "02":
                                case "01":
                                    for (int index0 = 0; index0 < aList.size(); index0++) {
                                        ticketLists.redBalls.add((String) aList.get(index0));
                                    }
                                    break;
                                case "04":
                                    ticketLists.redBalls.add("三");
                                    ticketLists.redBalls.add("同");
                                    ticketLists.redBalls.add("号");
                                    ticketLists.redBalls.add("通");
                                    ticketLists.redBalls.add("选");
                                    break;
                                case "03":
                                    ticketLists.redBalls.add("三");
                                    ticketLists.redBalls.add("连");
                                    ticketLists.redBalls.add("号");
                                    ticketLists.redBalls.add("通");
                                    ticketLists.redBalls.add("选");
                                    break;
                                case "06":
                                case "07":
                                    for (String number : (List<String>) aList) {
                                        if (number.length() == 2) {
                                            int num = Integer.parseInt(number.substring(0, 1));
                                            ticketLists.redBalls.add(String.valueOf(num));
                                            ticketLists.redBalls.add(String.valueOf(num));
                                            if (ticketLists.redBalls.size() != 8) {
                                                ticketLists.redBalls.add("");
                                            }
                                        } else {
                                            if ("|".equals(number) && "".equals(ticketLists.redBalls.get(ticketLists.redBalls.size() - 1))) {
                                                ticketLists.redBalls.remove(ticketLists.redBalls.size() - 1);
                                            }
                                            ticketLists.redBalls.add(number);
                                        }
                                    }
                                    if ("".equals(ticketLists.redBalls.get(ticketLists.redBalls.size() - 1))) {
                                        ticketLists.redBalls.remove(ticketLists.redBalls.size() - 1);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        // For the "006" tail-digit plays, 01 to 04 take the last one to four draw
                        // digits; other plays, such as 05, 14 and 20 to 22, compare against all
                        // five. Items are matched position by position across "|" numerically, as
                        // in the "014" block.
                        ArrayList<String> hitNumbers = new ArrayList<>();
                        if (betDetail.playType.equals("01")) {
                            hitNumbers.add(redNumbers.get(4));
                        } else if (betDetail.playType.equals("02")) {
                            hitNumbers.add(redNumbers.get(3));
                            hitNumbers.add(redNumbers.get(4));
                        } else if (betDetail.playType.equals("03")) {
                            hitNumbers.add(redNumbers.get(2));
                            hitNumbers.add(redNumbers.get(3));
                            hitNumbers.add(redNumbers.get(4));
                        } else if (betDetail.playType.equals("04")) {
                            hitNumbers.add(redNumbers.get(1));
                            hitNumbers.add(redNumbers.get(2));
                            hitNumbers.add(redNumbers.get(3));
                            hitNumbers.add(redNumbers.get(4));
                        } else {
                            hitNumbers = redNumbers;
                        }
                        int part = 0;
                        for (int index0 = 0; index0 < aList.size(); index0++) {
                            if (((String) aList.get(index0)).trim().equals("|")) {
                                part++;
                                ticketLists.redBalls.add((String) aList.get(index0));
                            } else if (!StringUtils.isEmpty(aList.get(index0))
                                    && Integer.parseInt((String) aList.get(index0))
                                    == Integer.parseInt(hitNumbers.get(part))) {
                                ticketLists.redBalls.add((String) aList.get(index0) + "red");
                            } else {
                                ticketLists.redBalls.add((String) aList.get(index0));
                            }
                        }
                        break;
                    }
                    // Sum check: each bet item is parsed as an integer and marked when it equals
                    // the sum of the draw. Example: a draw of 3, 5, 6 marks 14. Every item must be
                    // numeric.
                    int sum = 0;
                    for (int index0 = 0; index0 < redNumbers.size(); index0++) {
                        sum += Integer.parseInt(redNumbers.get(index0));
                    }
                    for (String number : (List<String>) aList) {
                        if (Integer.parseInt(number) == sum) {
                            ticketLists.redBalls.add(number + "red");
                        } else {
                            ticketLists.redBalls.add(number);
                        }
                    }
                    break;
                }
                // Positional match: each "|" advances the position. For "002" with no "|" at all,
                // each item's index is its position. Example for ids other than "002"/"108": items
                // "3","|","5","6" against draw 3, 6 marks 3 and 6.
                int position = 0;
                for (int index0 = 0; index0 < aList.size(); index0++) {
                    if (((String) aList.get(index0)).trim().equals("|")) {
                        position++;
                    } else if (betDetail.lotteryId.equals("002") && !aList.contains("|")) {
                        position = index0;
                    }
                    if (redNumbers.size() > position && ((String) aList.get(index0)).trim().equals(redNumbers.get(position))) {
                        // "002" and "108" get the mark only when winStatus is "2"; other ids are
                        // marked on any positional hit.
                        if (!betDetail.lotteryId.equals("002") && !betDetail.lotteryId.equals("108")) {
                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                        } else if (!StringUtils.isEmpty(betDetail.winStatus) && !betDetail.winStatus.equals("-")
                                && betDetail.winStatus.equals("2")) {
                            ticketLists.redBalls.add((String) aList.get(index0) + "red");
                        } else {
                            ticketLists.redBalls.add((String) aList.get(index0));
                        }
                    } else {
                        ticketLists.redBalls.add((String) aList.get(index0));
                    }
                }
                break;
            }
        }
    }
    /**
     * Replaces redNumbers and blueNumbers from a split draw list. For ids 001, 010, 016, 113 and
     * 003 the list's last element is the red count and is removed from the caller's list. Example:
     * ["02","11","20","07","3"] gives reds 02, 11, 20 and blue 07. An empty list for other ids
     * leaves redNumbers with one empty string, because "".split(",") yields [""].
     */
    private void splitBallNumbers(String code, List<String> list) {
        this.redNumbers.clear();
        this.blueNumbers.clear();
        StringBuilder redBuilder = new StringBuilder();
        StringBuilder blueBuilder = new StringBuilder();
        NamedBean namedBean = new NamedBean();
        if ((code.equals("001")) || (code.equals("010")) || (code.equals("016")) || (code.equals("113")) || (code.equals("003"))) {
            int i = list.size();
            int m = Integer.parseInt(list.get(i - 1));
            list.remove(i - 1);
            int j = 0;
            int k=0;
            // Takes the first m entries as red, then on the next pass copies the rest as blue and
            // exits through the break; it never loops forever.
            while (true) {
                if (j >= m) {
                    k = m;
                } else {
                    redBuilder.append(list.get(j));
                    if (j != m - 1) {
                        redBuilder.append(",");
                    }
                    j++;
                    continue;
                }
                while (k < list.size()) {
                    blueBuilder.append(list.get(k));
                    if (k != list.size() - 1) {
                        blueBuilder.append(",");
                    }
                    k++;
                }
                namedBean.setRemark(blueBuilder.toString());
                break;
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                redBuilder.append(list.get(i));
                if (i != list.size() - 1) {
                    redBuilder.append(",");
                }
            }
            // A null remark is what keeps blueNumbers empty for ids without a blue part.
            namedBean.setRemark(null);
        }
        namedBean.setName(redBuilder.toString());

        // Values are joined with commas and split again, so an element that itself contained a
        // comma would become two numbers.
        this.redNumbers.addAll(Arrays.asList(namedBean.getName().split(",")));
        if (namedBean.getRemark() != null) {
            this.blueNumbers.addAll(Arrays.asList(namedBean.getRemark().split(",")));
        }
    }
    /**
     * Reads items in pairs, the half-time item at each even index and the full-time item after it,
     * and adds one row per pair. An odd last item is dropped. Example: five items give two rows.
     */
    private void addHalfFullItems(ArrayList<BetItem> arrayList)
    {
        if (arrayList != null)
            for (int i = 0; i < arrayList.size() / 2; i++) {
                BetItem banBetItem = (BetItem)arrayList.get(i * 2);
                BetItem quanBetItem = (BetItem)arrayList.get(1 + i * 2);
                View layout_View = this.inflater.inflate(R.layout.mybetrecordinfo_banquanchang_item_layout, this.betContentListLayout, false);

                TextView banChangciText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_changci);
                TextView banTimeText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_time);
                TextView banHostNameText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_hostname);
                TextView banGuestNameText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_guestname);
                TextView banCaiguoText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_caiguo);
                TextView banTouzhuText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_touzhu);
                TextView banDanText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_dan);
                TextView quanChangciText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_changci);
                TextView quanTimeText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_time);
                TextView quanHostNameText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_hostname);
                TextView quanGuestNameText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_guestname);
                TextView quanCaiguoText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_caiguo);
                TextView quanTouzhuText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_touzhu);
                TextView quanDanText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_dan);

                banChangciText.setText(banBetItem.matchNo);
                banTimeText.setText(banBetItem.matchTime.replaceAll(" ", "\n"));
                banCaiguoText.setText(banBetItem.result);
                if (banBetItem.isDan)
                    banDanText.setVisibility(View.VISIBLE);
                // Team names longer than four characters are cut to their first four.
                if (banBetItem.hostName.length() > 4)
                    banHostNameText.setText(banBetItem.hostName.substring(0, 4));
                else
                    banHostNameText.setText(banBetItem.hostName);
                if (banBetItem.guestName.length() > 4)
                    banGuestNameText.setText(banBetItem.guestName.substring(0, 4));
                else
                    banGuestNameText.setText(banBetItem.guestName);
                banTouzhuText.setText(banBetItem.betContent);
                // A "true" hit flag gives the win background. Otherwise a loss background is used
                // only once a result other than "-" exists, and an empty flag leaves the default
                // style.
                if (!StringUtils.isEmpty(banBetItem.hitFlag)) {
                    if (banBetItem.hitFlag.equals("true")) {
                        banTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        banTouzhuText.setTextColor(getResources().getColor(R.color.black));
                    } else if (!banBetItem.result.equals("-")) {
                        banTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                        banTouzhuText.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                // A cancelled match ("取消") is styled like a win whatever its hit flag is.
                if (banBetItem.result.equals("取消")) {
                    banTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    banTouzhuText.setTextColor(getResources().getColor(R.color.black));
                }
                quanChangciText.setText(quanBetItem.matchNo);
                quanTimeText.setText(quanBetItem.matchTime.replaceAll(" ", "\n"));
                quanCaiguoText.setText(quanBetItem.result);
                if (quanBetItem.isDan)
                    quanDanText.setVisibility(View.VISIBLE);
                if (quanBetItem.hostName.length() > 4)
                    quanHostNameText.setText(quanBetItem.hostName.substring(0, 4));
                else
                    quanHostNameText.setText(quanBetItem.hostName);
                if (quanBetItem.guestName.length() > 4)
                    quanGuestNameText.setText(quanBetItem.guestName.substring(0, 4));
                else
                    quanGuestNameText.setText(quanBetItem.guestName);
                quanTouzhuText.setText(quanBetItem.betContent);
                if (!StringUtils.isEmpty(quanBetItem.hitFlag)) {
                    if (quanBetItem.hitFlag.equals("true")) {
                        quanTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        quanTouzhuText.setTextColor(getResources().getColor(R.color.black));
                    } else if (!quanBetItem.result.equals("-")) {
                        quanTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                        quanTouzhuText.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                if (quanBetItem.result.equals("取消")) {
                    quanTouzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    quanTouzhuText.setTextColor(getResources().getColor(R.color.black));
                }

                this.betContentListLayout.addView(layout_View);
            }
    }
    /**
     * Splits each code on ";" into fields whose positions depend on the lottery id, adds one
     * BetItem per code, then updates allNumbersValid. For "201" plays 06 and 07 all those items
     * are then replaced by the world-cup parse below.
     */
    private void parseBetItems(ArrayList<BetItem> betItems, ArrayList<String> itemsString, String lotteryId)
    {

        // This reassigns only the local parameter; the caller's list gets items only when it
        // passes a non-null list.
        if (betItems == null) {
            betItems = new ArrayList();
        }
        for (int index0 = 0; index0 < itemsString.size(); index0++) {
            String[] strings = itemsString.get(index0).split(";");
            BetItem betItem = new BetItem();

            if (strings != null) {
                // Ids 300 to 303: 0 match number, 2 bet content, 3 score, 4 result, 5 time, 6
                // banker flag "1", 7 hit flag, 8 host, 9 guest, 11 league, 12 match id. Odds stay
                // empty.
                if ((lotteryId.equals("300")) || (lotteryId.equals("301")) || (lotteryId.equals("302")) || (lotteryId.equals("303"))) {
                    if (strings.length > 0) {
                        betItem.matchNo = strings[0];
                    }
                    if (strings.length > 2) {
                        betItem.betContent = strings[2];
                    }
                    if (strings.length > 3) {
                        // An empty or "null" score field is shown as "-".
                        if ((strings[3] == null) || (strings[3].equals("")) || (strings[3].equals("null"))) {
                            betItem.score = "-";
                        } else {
                            betItem.score = strings[3];
                        }
                    }
                    if (strings.length > 4) {
                        betItem.result = strings[4];
                    }
                    if (strings.length > 5) {
                        betItem.matchTime = strings[5];
                    }
                    if (strings.length > 6) {
                        betItem.isDan = strings[6].equals("1");
                    }
                    if (strings.length > 7) {
                        betItem.hitFlag = strings[7];
                    }
                    if (strings.length > 8) {
                        betItem.hostName = strings[8];
                    }
                    if (strings.length > 9) {
                        betItem.guestName = strings[9];
                    }

                    if (strings.length > 11) {
                        betItem.leagueName = strings[11];
                    }

                    if (strings.length > 12) {
                        betItem.matchId = strings[12];
                    }
                    betItem.winOdds = "";

                    betItem.drawOdds = "";

                    betItem.loseOdds = "";
                    // For "303", field 1 replaces the host name read from field 8.
                    if ((lotteryId.equals("303")) && (strings.length > 1))
                    {
                        betItem.hostName = strings[1];
                    }
                    // For "302", rows whose field 1 contains "全场" get blank team names.
                    if ((lotteryId.equals("302")) && (strings.length > 1) && (strings[1].contains("全场")))
                    {
                        betItem.hostName = "";
                        betItem.guestName = ""; }
                } else {
                    // This branch is taken by every id except "201" on plays other than 06 and 07.
                    // Only 400, 202, 200 and 203 fill fields inside it; other ids keep the
                    // defaults of a new BetItem.
                    if (!lotteryId.equals("201") || ((betDetail.playType.equals("06")) || (betDetail.playType.equals("07")))) {
                        if ((!lotteryId.equals("200")) && (!lotteryId.equals("203"))) {
                            if (!lotteryId.equals("202")) {
                                // Id "400": 1 match number, 2 handicap, 3 banker flag, 4 score, 5
                                // result, 6 SP, 7 content, 8 hit flag, 9 host, 10 guest, 11 time,
                                // 12 odds (play 01 only), 13 league or "league|sport", 14 match
                                // id, 15 single flag.
                                if (lotteryId.equals("400")) {
                                    if (strings.length > 1) {
                                        betItem.matchNo = strings[1];
                                    }
                                    if (strings.length > 2) {
                                        betItem.rangqiu = strings[2];
                                    }
                                    if (strings.length > 3) {
                                        betItem.isDan = strings[3].equals("1");
                                    }
                                    if (strings.length > 4) {
                                        if ((strings[4] == null) || (strings[4].equals("")) || (strings[4].equals("null"))) {
                                            betItem.score = "-";
                                        } else {
                                            betItem.score = strings[4];
                                        }
                                    }
                                    if (strings.length > 5) {
                                        betItem.result = strings[5];
                                    }
                                    if (strings.length > 6) {
                                        betItem.sp = strings[6];
                                    }
                                    if (strings.length > 7) {
                                        betItem.betContent = strings[7];
                                    }
                                    if (strings.length > 8) {
                                        betItem.hitFlag = strings[8];
                                    }
                                    if (strings.length > 9) {
                                        betItem.hostName = strings[9];
                                    }
                                    if (strings.length > 10) {
                                        betItem.guestName = strings[10];
                                    }
                                    if (strings.length > 11) {
                                        betItem.matchTime = strings[11];
                                    }
                                    // Play-01 odds need three space-separated values, and the win
                                    // value has its bracket part moved to the end; any other play
                                    // clears all three odds.
                                    if (this.betDetail.playType.equals("01")) {
                                        if (strings.length > 12) {
                                            String[] arrayOfString = strings[12].split(" ");
                                            if (arrayOfString.length > 2) {
                                                betItem.winOdds = arrayOfString[0];
                                                betItem.winOdds = reorderBracketText(betItem.winOdds);
                                                betItem.drawOdds = arrayOfString[1];
                                                betItem.loseOdds = arrayOfString[2];
                                            }
                                        }
                                    } else {
                                        betItem.winOdds = "";
                                        betItem.drawOdds = "";
                                        betItem.loseOdds = "";
                                    }

                                    // "league|sport" is split into league name and sport type; the
                                    // sport type later picks the icon in addZucaiItems.
                                    if (strings.length > 13) {
                                        if (strings[13].contains("|")) {
                                            betItem.sportType = strings[13].split("\\|")[1];
                                            betItem.leagueName = strings[13].split("\\|")[0];
                                        } else {
                                            betItem.leagueName = strings[13];
                                        }
                                    }
                                    if (strings.length > 14) {
                                        betItem.matchId = strings[14];
                                    }


                                    if (strings.length > 15) {
                                        betItem.singleFlag = strings[15];
                                    }
                                }
                            } else {
                                // Id "202": 0 match number, 1 league, 3 score, 4 banker flag, 5
                                // odds info, 6 handicap, 7 host, 8 guest, 9 time, 10 odds, 11
                                // match id, 12 extra info, 13 bet content.
                                if (strings.length > 0) {
                                    betItem.matchNo = strings[0];
                                }

                                // League names shorter than two characters become null, so the
                                // league label is hidden later.
                                if (strings.length > 1) {
                                    betItem.leagueName = strings[1];
                                    if (betItem.leagueName.length() < 2)
                                    {
                                        betItem.leagueName = null;
                                    }
                                }
                                if (strings.length > 3) {
                                    if ((strings[3] == null) || (strings[3].equals("")) || (strings[3].equals("null"))) {
                                        betItem.score = "-";
                                    } else {
                                        betItem.score = strings[3];
                                    }
                                }
                                if (strings.length > 4) {
                                    betItem.isDan = strings[4].equals("1");
                                }
                                if (strings.length > 5) {
                                    betItem.oddsInfo = strings[5];
                                }
                                if (strings.length > 6) {
                                    betItem.rangqiu = strings[6];
                                }
                                if (strings.length > 7) {
                                    betItem.hostName = strings[7];
                                }
                                if (strings.length > 8) {
                                    betItem.guestName = strings[8];
                                }
                                if (strings.length > 9) {
                                    betItem.matchTime = strings[9];
                                }

                                if (strings.length > 10) {
                                    // With "*" the odds hold two lines, and the part after "*"
                                    // comes first. Example: "1.5 3.2 4.1*2.0 3.0 3.5" gives win
                                    // "2.0\n1.5", draw "3.0\n3.2", lose "3.5\n4.1". Two values
                                    // leave the draw slot blank.
                                    if (strings[10].contains("*")) {
                                        String[] arrayOfString1 = strings[10].split("\\*");
                                        String[] arrayOfString2 = arrayOfString1[1].split(" ");
                                        String[] arrayOfString3 = arrayOfString1[0].split(" ");
                                        if (arrayOfString2.length > 2) {
                                            betItem.winOdds = reorderBracketText(arrayOfString2[0]) + "\n";
                                            betItem.drawOdds = arrayOfString2[1] + "\n";
                                            betItem.loseOdds = arrayOfString2[2] + "\n";
                                        } else if (arrayOfString2.length == 2) {
                                            betItem.winOdds = reorderBracketText(arrayOfString2[0]) + "\n";
                                            betItem.drawOdds = "\n";
                                            betItem.loseOdds = arrayOfString2[1] + "\n";
                                        } else {
                                            betItem.winOdds = "\n";
                                            betItem.drawOdds = "\n";
                                            betItem.loseOdds = "\n";
                                        }
                                        if (arrayOfString3.length > 2) {
                                            betItem.winOdds += arrayOfString3[0];
                                            betItem.drawOdds += arrayOfString3[1];
                                            betItem.loseOdds += arrayOfString3[2];
                                        } else if (arrayOfString3.length == 2) {
                                            betItem.winOdds += arrayOfString3[0];
                                            betItem.drawOdds = "" + betItem.drawOdds;
                                            betItem.loseOdds += arrayOfString3[1];
                                        } else {
                                            betItem.winOdds = "" + betItem.winOdds;
                                            betItem.drawOdds = "" + betItem.drawOdds;
                                            betItem.loseOdds = "" + betItem.loseOdds;
                                        }

                                    } else {
                                        // Without "*", three values fill win, draw and lose; two
                                        // values fill win and lose and keep the draw odds as they
                                        // were.
                                        String[] arrayOfString1 = strings[10].split(" ");
                                        if (arrayOfString1.length > 2) {
                                            betItem.winOdds = arrayOfString1[0];
                                            betItem.drawOdds = arrayOfString1[1];
                                            betItem.loseOdds = arrayOfString1[2];
                                        } else if (arrayOfString1.length == 2) {
                                            betItem.winOdds = arrayOfString1[0];
                                            betItem.loseOdds = arrayOfString1[1];
                                        } else {
                                            betItem.winOdds = "";
                                            betItem.drawOdds = "";
                                            betItem.loseOdds = "";
                                        }

                                        betItem.winOdds = reorderBracketText(betItem.winOdds);
                                    }
                                }

                                if (strings.length > 11) {
                                    betItem.matchId = strings[11];
                                }

                                if (strings.length > 12) {
                                    betItem.extraInfo = strings[12];
                                }

                                if (strings.length > 13) {
                                    betItem.betContent = strings[13];
                                    String[] arrayOfString = betItem.betContent.split("\\|");
                                    // A fourth "|" part of the content that contains "dg" marks
                                    // the item as single ("dg"), which shows the single-match tag
                                    // in addZucaiItems.
                                    if ((arrayOfString.length > 3) && (arrayOfString[3].contains("dg"))) {
                                        betItem.singleFlag = "dg";
                                    }
                                }
                            }
                        } else {
                            // Ids "200" and "203": 0 match number, 2 score, 3 result, 4 content, 5
                            // banker flag, 6 bonus, 7 odds info, 8 handicap, 9 hit flag, 10 guest,
                            // 11 host, 12 time, 13 odds, 14 league, 15 single flag. In this layout
                            // guest comes before host.
                            if (strings.length > 0) {
                                betItem.matchNo = strings[0];
                            }

                            if (strings.length > 2) {
                                if ((strings[2] == null) || (strings[2].equals("")) || (strings[2].equals("null"))) {
                                    betItem.score = "-";
                                } else {
                                    betItem.score = strings[2];
                                }
                            }
                            if (strings.length > 3) {
                                betItem.result = strings[3];
                            }
                            if (strings.length > 4) {
                                betItem.betContent = strings[4];
                            }
                            if (strings.length > 5) {
                                betItem.isDan = strings[5].equals("1");
                            }
                            if (strings.length > 6) {
                                betItem.bonus = strings[6];
                            }
                            if (strings.length > 7) {
                                betItem.oddsInfo = strings[7];
                            }
                            if (strings.length > 8) {
                                betItem.rangqiu = strings[8];
                            }
                            if (strings.length > 9) {
                                betItem.hitFlag = strings[9];
                            }
                            if (strings.length > 10) {
                                betItem.guestName = strings[10];
                            }
                            if (strings.length > 11) {
                                betItem.hostName = strings[11];
                            }
                            if (strings.length > 12) {
                                betItem.matchTime = strings[12];
                            }
                            if (strings.length > 13) {
                                String[] arrayOfString = strings[13].split(" ");
                                if (arrayOfString.length > 2) {
                                    betItem.winOdds = arrayOfString[0];
                                    betItem.drawOdds = arrayOfString[1];
                                    betItem.loseOdds = arrayOfString[2];
                                } else if (arrayOfString.length == 2) {
                                    betItem.winOdds = arrayOfString[0];
                                    betItem.loseOdds = arrayOfString[1];
                                } else {
                                    betItem.winOdds = "";
                                    betItem.drawOdds = "";
                                    betItem.loseOdds = "";
                                }
                            }
                            if (strings.length > 14) {
                                betItem.leagueName = strings[14];
                            }
                            if (strings.length > 15) {
                                betItem.singleFlag = strings[15];
                            }

                        }
                    } else {
                        // Id "201" outside plays 06 and 07: 0 match number, 1 host, 2 handicap
                        // ("0" shown as "-"), 3 banker flag, 4 score, 5 result, 6 bonus, 7 odds
                        // info, 8 content, 10 time, 11 odds, 12 hit flag, 13 guest, 14 league, 15
                        // match id, 16 single flag.
                        if (strings.length > 0) {
                            betItem.matchNo = strings[0];
                        }
                        if (strings.length > 1) {
                            betItem.hostName = strings[1];
                        }
                        if (strings.length > 2) {
                            betItem.rangqiu = strings[2];
                            if (betItem.rangqiu.equals("0")) {
                                betItem.rangqiu = "-";
                            }
                        }
                        if (strings.length > 3) {
                            betItem.isDan = strings[3].equals("1");
                        }
                        if (strings.length > 4) {
                            if ((strings[4] == null) || (strings[4].equals("")) || (strings[4].equals("null"))) {
                                betItem.score = "-";
                            } else {
                                betItem.score = strings[4];
                            }
                        }
                        if (strings.length > 6) {
                            betItem.bonus = strings[6];
                        }
                        if (strings.length > 12) {
                            betItem.hitFlag = strings[12];
                        }
                        if (strings.length > 5) {
                            betItem.result = strings[5];
                        }
                        if (strings.length > 7) {
                            betItem.oddsInfo = strings[7];
                        }
                        if (strings.length > 8) {
                            betItem.betContent = strings[8];
                        }
                        if (strings.length > 10) {
                            betItem.matchTime = strings[10];
                        }
                        // Odds are kept only for plays 01 and 10; the bracket reorder runs even
                        // when fewer than three values were found.
                        if ((this.betDetail.playType.equals("01")) || (this.betDetail.playType.equals("10"))) {
                            if (strings.length > 11) {
                                String[] arrayOfString = strings[11].split(" ");
                                if (arrayOfString.length > 2) {
                                    betItem.winOdds = arrayOfString[0];
                                    betItem.drawOdds = arrayOfString[1];
                                    betItem.loseOdds = arrayOfString[2];
                                }

                                betItem.winOdds = reorderBracketText(betItem.winOdds);
                            }
                        } else {
                            betItem.winOdds = "";
                            betItem.drawOdds = "";
                            betItem.loseOdds = "";
                        }

                        if (strings.length > 13) {
                            betItem.guestName = strings[13];
                        }

                        if (strings.length > 14) {
                            betItem.leagueName = strings[14];

                        }
                        if (strings.length > 15) {
                            betItem.matchId = strings[15];
                        }

                        if (strings.length > 16) {
                            betItem.singleFlag = strings[16];
                        }
                    }
                }

                // The hit flag is cleared while a match has no result, and always for orders whose
                // orderSource is "jjyh". A cancelled result is then forced to "true" after that
                // clearing, so cancellation wins.
                if (((StringUtils.isEmpty(betItem.result)) || (betItem.result.equals("-"))) || (this.betDetail.orderSource.equals("jjyh"))) {
                    betItem.hitFlag = "";
                }
                if ("取消".equals(betItem.result)) {
                    betItem.hitFlag = "true";
                }
                betItems.add(betItem);
            }
        }


        // World-cup orders drop the per-code items and read only the first code: field 5 becomes
        // every row's result, field 8 is a comma list of "number_name sp" entries, and field 14
        // becomes the screen title. Example: "3_TeamA 5.2" gives match number 3, name TeamA, SP
        // 5.2.
        if (isWorldCupOrder()) {
            betItems.clear();
            String[] arrayOfString1 = itemsString.get(0).split(";");
            String qiugouTime0 = "";
            if (arrayOfString1.length > 5) {
                qiugouTime0 = arrayOfString1[5];
            }

            if (arrayOfString1.length > 8) {
                for (String str : arrayOfString1[8].split(",")) {
                    BetItem betItem = new BetItem();
                    String[] arrayOfString2 = str.split(" ");
                    if (arrayOfString2.length == 2) {
                        betItem.sp = arrayOfString2[1];
                        str = arrayOfString2[0];
                    }

                    String[] arrayOfString3 = str.split("_");
                    if (arrayOfString3.length == 2) {
                        betItem.matchNo = arrayOfString3[0];
                        betItem.hostName = arrayOfString3[1];
                    }

                    // Play 07 rows are labelled "冠亚军" and every other world-cup play "冠军".
                    if (this.betDetail.playType.equals("07")) {
                        betItem.betContent = "冠亚军";
                    } else {
                        betItem.betContent = "冠军";
                    }
                    betItem.result = qiugouTime0;
                    betItems.add(betItem);
                }
            }

            if (arrayOfString1.length > 14) {
                setTitle(arrayOfString1[14]);
            }
        }
        // The loop stops at the first item without a usable result, leaving false; it ends true
        // only when all results are present. With no items the flag keeps its earlier value.
        Iterator betItem1 = betItems.iterator();
        while (betItem1.hasNext()) {
            String qiugouTime1 = ((BetItem)betItem1.next()).result;
            if ((qiugouTime1 == null) || (qiugouTime1.length() <= 0) || (qiugouTime1.equals("-"))) {
                this.allNumbersValid = false;
                break;
            }
            this.allNumbersValid = true;
        }
    }
    /**
     * Counts width in double-byte units. The GB2312 byte count is halved and rounded up. Example:
     * "ab中" is 4 bytes, giving 2, and "a中" is 3 bytes, also giving 2. If encoding fails, the plain
     * character count is returned.
     */
    private static int gbkLength(CharSequence str) {
        int lth;
        try {
            lth = str.toString().getBytes("gb2312").length;

            if (lth % 2 == 0) {
                lth /= 2;
            } else lth = lth / 2 + 1;
        } catch (Exception ex) {
            lth = str.toString().length();
        }

        return lth;
    }

    /**
     * Same extras as createIntent plus "fromwhere" = 2, which hides the options menu for screens
     * opened this way.
     */
    public static Intent createIntentFromSource(Context context, String str, OrderInfo orderInfo)
    {
        Intent intent = new Intent(context, BetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordid", str);
        bundle.putSerializable("ordersinfo", orderInfo);
        bundle.putInt("fromwhere", 2);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Removes the generated bet and draw views and hides the sections they live in. The header
     * texts, redNumbers and blueNumbers are left as they are.
     */
    static void clearBetContent(BetRecordInfoActivity activity) {
        activity.shuziKaijiangLayout.setVisibility(View.GONE);
        activity.kaijiangContentLayout.removeAllViews();
        activity.betContentTitleLayout.setVisibility(View.GONE);
        activity.betContentListLayout.removeAllViews();
        activity.shuzicai_betdetailbtn.setVisibility(View.GONE);
        activity.chupiao_Ll.setVisibility(View.GONE);
        activity.extraItems.clear();
    }

    /**
     * One row per item for the single-team layout used by "303". Each row shows match number,
     * time, team, result and bet, with the hit styling used in the other row builders.
     */
    private void addJinqiucaiItems(ArrayList<BetItem> arrayList)
    {
        if (arrayList != null) {
            for (int index0 = 0; index0 < arrayList.size(); index0++) {
                BetItem betItem = (BetItem)arrayList.get(index0);
                View layout_View = this.inflater.inflate(R.layout.mybetrecordinfo_jinqiucai_item_layout, null);
                TextView changciText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_changci);
                TextView timeText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_time);
                TextView hostNameText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_hostname);
                TextView caiguoText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_caiguo);
                TextView touzhuText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_touzhu);
                TextView danText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_dan);
                TextView leauageText = (TextView)layout_View.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);
                String gameTimeStr = "";
                String times = "";
                // Numbers containing "周" show a formatted number, and the time label begins with
                // the first two characters separated by spaces, followed by what comes after the
                // first space of the match time. Other rows turn spaces in the time into line
                // breaks.
                if (betItem.matchNo.contains("周")) {
                    changciText.setText(StringUtils.formatMatchNumber(betItem.matchNo));
                    gameTimeStr = times + betItem.matchNo.substring(0, 1) + "  " + betItem.matchNo.substring(1, 2);
                    if ((betItem.matchTime != null) && (betItem.matchTime.trim().contains(" "))) {
                        betItem.matchTime = betItem.matchTime.substring(betItem.matchTime.indexOf(" ") + 1);
                    }
                } else {
                    changciText.setText(betItem.matchNo);
                    gameTimeStr = times;
                    if (betItem.matchTime != null) {
                        betItem.matchTime = betItem.matchTime.replaceAll(" ", "\n");
                        gameTimeStr = times;
                    }
                }
                // The time is appended below the week prefix only when it is non-blank and not
                // "null"; without a prefix the time text alone is used.
                if (!gameTimeStr.trim().equals("")) {
                    if ((betItem.matchTime != null) && (!betItem.matchTime.trim().equals("")) && (!betItem.matchTime.equals("null"))) {
                        gameTimeStr = gameTimeStr + "\n" + betItem.matchTime;
                    }
                }
                else if (betItem.matchTime == null) {
                    gameTimeStr = "";
                } else
                {
                    gameTimeStr = betItem.matchTime;
                }
                // A blank or "null" time hides the time label.
                if ((gameTimeStr.trim().equals("")) || (gameTimeStr.equals("null"))) {
                    timeText.setVisibility(View.GONE);
                } else {
                    timeText.setText(gameTimeStr);
                }

                hostNameText.setText(betItem.hostName);
                if (betItem.isDan) {
                    danText.setVisibility(View.VISIBLE);
                }
                touzhuText.setText(betItem.betContent);
                // A missing result is stored as "-", which the hit styling treats as not yet
                // settled.
                if ((betItem.result == null) || (betItem.result.equals(""))) {
                    betItem.result = "-";
                }
                caiguoText.setText(betItem.result.replaceAll("/", "\n"));
                if (!StringUtils.isEmpty(betItem.hitFlag))
                {
                    if (betItem.hitFlag.equals("true")) {
                        touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        touzhuText.setTextColor(getResources().getColor(R.color.black));
                    } else if (!betItem.result.equals("-")) {
                        touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                        touzhuText.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                // The league label appears only for names of two or more characters.
                if ((!TextUtils.isEmpty(betItem.leagueName)) && (leauageText != null) && (betItem.leagueName.length() >= 2)) {
                    leauageText.setVisibility(View.VISIBLE);
                    leauageText.setText(betItem.leagueName);
                } else {
                    leauageText.setVisibility(View.GONE);
                }
                if (betItem.result.equals("取消")) {
                    touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    touzhuText.setTextColor(getResources().getColor(R.color.black));
                }
                betContentListLayout.addView(layout_View);
            }
        }
    }

    /**
     * Clears the list and then builds match rows. World-cup orders get the compact champion
     * layout; others get one row per item, using the small layout for odds-only ids (200, 203) and
     * the large layout otherwise.
     */
    private void addZucaiItems(ArrayList<BetItem> betItem) {
        if (betItem != null) {
            this.betContentListLayout.removeAllViews();
            // Odds-only orders get an inflated header as the first list child; other non-world-cup
            // orders show the fixed header and add 10 px bottom padding.
            if (isOddsOnlyType()) {
                View header = inflater.inflate(R.layout.mybetrecordinfo_zucai_header_layout, this.betContentListLayout, false);
                betContentListLayout.addView(header);
            }
            else if (!isWorldCupOrder()) {
                this.betContentListLayout.setPadding(0, 0, 0, 10);
                this.zucaiHeaderLayout.setVisibility(View.VISIBLE);
            }
            if (isWorldCupOrder()) {
                for (BetItem item : betItem) {
                    View itemView = this.inflater.inflate(R.layout.mybetrecordinfo_zucai_worldcup_item_layout, this.betContentListLayout, false);
                    TextView weekText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_worldcupitem_tv_changci);
                    TextView hostNameText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_worldcupitem_tv_hostname);
                    TextView peiluText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_worldcupitem_tv_winpeilv);
                    TextView drawResultText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_worldcupitem_tv_caiguo);
                    TextView touzhuContentText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_worldcupitem_tv_touzhu);
                    weekText.setText(item.matchNo);
                    hostNameText.setText(item.hostName);
                    if (StringUtils.isEmpty(item.sp))
                        peiluText.setVisibility(View.GONE);
                    else
                        peiluText.setText(item.sp);
                    drawResultText.setText(item.result);
                    touzhuContentText.setText(item.betContent);
                    // Styling waits for a result. If the row's name contains the result text it
                    // gets the win background; otherwise it gets the score background.
                    if ((!StringUtils.isEmpty(item.result)) && (!item.result.equals("-")))
                    {
                        if (item.hostName.contains(item.result)) {
                            touzhuContentText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                            touzhuContentText.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            touzhuContentText.setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                            touzhuContentText.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                    this.betContentListLayout.addView(itemView);
                }
            }
            else {
                for (int i = 0; i < betItem.size(); i++) {
                    BetItem item = (BetItem)betItem.get(i);
                    View itemView;
                    TextView weekTextForBigItem = null;
                    LinearLayout touzhuLayout = null;
                    // The week label is used only when there are at most three items, and the bet
                    // container only for "202". For larger lists both stay null, so the week
                    // prefix falls back into the time label.
                    if (!isOddsOnlyType())
                    {
                        itemView = this.inflater.inflate(R.layout.mybetrecordinfo_zucai_bigitem_layout, this.betContentListLayout, false);
                        if (betItem.size() <= 3) {
                            weekTextForBigItem = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_week);
                        }
                        if (this.betDetail.lotteryId.equals("202")) {
                            touzhuLayout = (LinearLayout)itemView.findViewById(R.id.mybet_touzhu_ll);
                        }
                    } else {
                        itemView = this.inflater.inflate(R.layout.mybetrecordinfo_zucai_item_layout, this.betContentListLayout, false);
                    }
                    TextView changciText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);
                    TextView timeText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);
                    TextView hostNameText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                    TextView guestNameText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
                    TextView peilvSingleText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);
                    TextView peilvEvenText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);
                    TextView leagueText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);
                    LinearLayout leagueLayout2 = (LinearLayout)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
                    TextView peilvDoubleText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);
                    TextView rangqiuText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);
                    TextView danText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);
                    TextView touzhuText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);
                    TextView caiguoText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                    TextView halfFullScoreText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                    TextView danguanText = (TextView)itemView.findViewById(R.id.danguan_tag);
                    TextView leauageText = (TextView)itemView.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);

                    if (item.matchNo.contains("周")) {
                        changciText.setText(StringUtils.formatMatchNumber(item.matchNo));
                        if (weekTextForBigItem != null) {
                            weekTextForBigItem.setText(item.matchNo.subSequence(0, 2));
                        }
                    } else {
                        changciText.setText(item.matchNo);
                    }
                    if (item.matchTime != null) {
                        item.matchTime.contains(" ");
                    }
                    String timeText2 = item.matchTime;
                    // A time containing "截期" is shortened to that word. When any time is present
                    // the week label is hidden; rows with "周" and no week label show the first two
                    // characters instead.
                    if (!TextUtils.isEmpty(timeText2)) {
                        if (timeText2.contains("截期")) {
                            timeText2 = "截期";
                        }
                        if (weekTextForBigItem != null) {
                            weekTextForBigItem.setVisibility(View.GONE);
                        }
                        timeText.setText(timeText2);
                    } else if (item.matchNo.contains("周")) {
                        if (weekTextForBigItem == null) {
                            timeText.setText(item.matchNo.subSequence(0, 2));
                        }
                    } else {
                        timeText.setVisibility(View.GONE);
                    }

                    // Scores that contain both "半" and "全" are split onto two lines at the comma.
                    if ((item.score.contains("半")) && (item.score.contains("全"))) {
                        halfFullScoreText.setText(item.score.replace(",", "\n"));
                    } else {
                        halfFullScoreText.setText(item.score);
                    }

                    // A "-" handicap is shown as "VS".
                    if (item.rangqiu.equals("-")) {
                        rangqiuText.setText("VS");
                    } else {
                        rangqiuText.setText(item.rangqiu);
                    }
                    if (item.isDan) {
                        danText.setVisibility(View.VISIBLE);
                    }
                    // "dg" shows the single-match tag and "-" hides it; any other value leaves the
                    // tag as the layout defines it.
                    if (item.singleFlag.equals("dg")) {
                        danguanText.setVisibility(View.VISIBLE);
                    } else if (item.singleFlag.equals("-")) {
                        danguanText.setVisibility(View.GONE);
                    }
                    if ((!TextUtils.isEmpty(item.leagueName)) && (leauageText != null) && (item.leagueName.length() >= 2)) {
                        leauageText.setVisibility(View.VISIBLE);
                        leauageText.setText(item.leagueName);
                    } else {
                        leauageText.setVisibility(View.GONE);
                    }
                    // "202" content is split on "^" into "option|result|hit" segments, and each
                    // segment gets its own view in the bet container. Each segment also rewrites
                    // the result label, so the last segment decides what it shows. Example: a
                    // result "胜平" is shown, while "-" hides the label.
                    if (this.betDetail.lotteryId.equals("202")) {
                        touzhuText.setVisibility(View.GONE);
                        LayoutInflater localObject1 = LayoutInflater.from(this);
                        String[] arrayOfString2 = item.betContent.split("\\^");
                        for (String str2 : arrayOfString2) {
                            View localObject2 = localObject1.inflate(R.layout.mybetrecordinfo_touzhu_hunhe, touzhuLayout, false);
                            String[] arrayOfString3 = str2.split("\\|");
                            if (arrayOfString3.length >= 3) {
                                String str3 = arrayOfString3[0];
                                if (str3.contains(")")) {
                                    str3 = str3.replace(")", ")\n");
                                }
                                String str4 = arrayOfString3[1];
                                String str5 = arrayOfString3[2];
                                TextView textView2 = (TextView)localObject2.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu_hunhe);
                                textView2.setText(str3);
                                if (!StringUtils.isEmpty(str5)) {
                                    if (str5.equals("true")) {
                                        localObject2.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                                        textView2.setTextColor(getResources().getColor(R.color.white));
                                    } else if (!str4.equals("-")) {
                                        localObject2.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                                        textView2.setTextColor(getResources().getColor(R.color.black));
                                    }
                                }
                                if (touzhuLayout != null) {
                                    touzhuLayout.addView(localObject2);
                                }
                                if (("胜胜,胜负,胜平,负负,负胜,负平,平平,平胜,平负".contains(str4)) && (str4.length() == 2)) {
                                    caiguoText.setText(str4);
                                } else {
                                    caiguoText.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Commas become line breaks, and each ")" is followed by a line break, so
                        // each option takes its own line.
                        touzhuText.setText(item.betContent.replaceAll(",", "\n").replace(")", ")\n"));
                        // With no result the result label is hidden and the value is stored as
                        // "-".
                        if ((item.result == null) || (item.result.equals("")) || (item.result.equals("-"))) {
                            item.result = "-";
                            caiguoText.setVisibility(View.GONE);
                        } else {
                            caiguoText.setVisibility(View.VISIBLE);
                        }

                        // When the result text equals the score, it is replaced by a space, so the
                        // cell shows blank instead of repeating the score.
                        if ((item.result.equals(item.score)) && (!item.result.equals("-"))) {
                            item.result = " ";
                        }
                        // For "400" the SP is cut to at most two decimals. Example: "2.356"
                        // becomes "2.35" and "2.3" stays. It is shown under the result.
                        if ((this.betDetail.lotteryId.equals("400")) && (!item.sp.equals("-"))) {
                            if ((!StringUtils.isEmpty(item.sp)) && (item.sp.contains(".")))
                            {
                                if (item.sp.split("\\.")[1].length() >= 2) {
                                    item.sp = item.sp.split("\\.")[0] + "." + item.sp.split("\\.")[1].substring(0, 2);
                                } else {
                                    item.sp = item.sp.split("\\.")[0] + "." + item.sp.split("\\.")[1];
                                }
                            }
                            caiguoText.setText(item.result.replaceAll("\\/", "\n") + "\n" + "SP " + item.sp);
                        }
                        else if ((this.betDetail.lotteryId.equals("201")) && (!StringUtils.isEmpty(item.bonus)) && (!item.bonus.equals("-")) && (this.betDetail.passType.trim().equals("单关")) && (!this.betDetail.playType.equals("05")))
                        {
                            // The bonus is cut to two decimals the same way. The bonus line is
                            // added only when winStatus is "中奖"; this applies to single-pass "201"
                            // orders on plays other than 05.
                            if ((!StringUtils.isEmpty(item.sp)) && (item.bonus.contains(".")))
                            {
                                if (item.bonus.split("\\.")[1].length() >= 2) {
                                    item.bonus = item.bonus.split("\\.")[0] + "." + item.bonus.split("\\.")[1].substring(0, 2);
                                } else {
                                    item.bonus = item.bonus.split("\\.")[0] + "." + item.bonus.split("\\.")[1];
                                }
                            }
                            if (this.betDetail.winStatus.equals("中奖")) {
                                caiguoText.setText(item.result.replaceAll("\\/", "\n") + "\n" + "奖金 " + item.bonus);
                            } else {
                                caiguoText.setText(item.result.replaceAll("\\/", "\n"));
                            }
                        } else {
                            caiguoText.setText(item.result.replaceAll("\\/", "\n"));
                        }
                    }
                    peilvSingleText.setText(item.winOdds);
                    peilvEvenText.setText(item.drawOdds);
                    peilvDoubleText.setText(item.loseOdds);
                    // When all three odds are empty they are made invisible rather than gone, so
                    // the row keeps its column widths.
                    if ((StringUtils.isEmpty(item.winOdds)) && (StringUtils.isEmpty(item.drawOdds)) && (StringUtils.isEmpty(item.loseOdds))) {
                        peilvSingleText.setVisibility(View.INVISIBLE);
                        peilvEvenText.setVisibility(View.INVISIBLE);
                        peilvDoubleText.setVisibility(View.INVISIBLE);
                    }
                    // Only "400" play 06 shows the sport label; an unknown sport gives a
                    // transparent background instead of an icon.
                    boolean bool = (this.betDetail.lotteryId.equals("400")) && (this.betDetail.playType.equals("06"));
                    if (bool) {
                        leagueLayout2.setVisibility(View.VISIBLE);
                        if (getSportIconRes(item.sportType) != -1) {
                            leagueText.setBackgroundResource(getSportIconRes(item.sportType));
                        } else {
                            leagueText.setBackgroundColor(getResources().getColor(R.color.trans));
                        }

                    }

                    // "202" rows were styled per option above, so only other ids reach this block.
                    // A "true" hit gives the win background with white text; "301" with bet
                    // content "4" shows "-"; any other settled row gets the score background.
                    if ((!this.betDetail.lotteryId.equals("202")) && (!StringUtils.isEmpty(item.hitFlag))) {
                        if (item.hitFlag.equals("true")) {
                            touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                            touzhuText.setTextColor(getResources().getColor(R.color.white));
                        } else if ((this.betDetail.lotteryId.equals("301")) && (item.betContent != null) && (item.betContent.equals("4"))) {
                            touzhuText.setText("-");
                        } else if (!item.result.equals("-")) {
                            touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                            touzhuText.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                    // Team names are cut to four characters to fit the row.
                    hostNameText.setText(item.hostName.length() > 4 ? item.hostName.substring(0, 4) : item.hostName);
                    guestNameText.setText(item.guestName.length() > 4 ? item.guestName.substring(0, 4) : item.guestName);

                    // A cancelled match shows "-" for the score and all odds and uses the win
                    // style.
                    if (item.result.equals("取消")) {
                        halfFullScoreText.setText("-");
                        peilvSingleText.setText("-");
                        peilvEvenText.setText("-");
                        peilvDoubleText.setText("-");
                        touzhuText.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        touzhuText.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Each row carries its match id as tag, and its click listener gets the item's
                    // single flag.
                    itemView.setTag(item.matchId);
                    String orderType = item.singleFlag;

                    itemView.setOnClickListener(new OrderTypeClickListener(this, orderType));

                    this.betContentListLayout.addView(itemView);
                }
            }
        }
    }

    /**
     * Calls urgeOrder with an empty reply, so the request carries no "reply" parameter.
     */
    static void refreshUrgeInfo(BetRecordInfoActivity activity) {
        activity.urgeOrder("");
    }

    /**
     * Builds one TicketLists per bet code with fillBallColors, then adds a view for each.
     * redNumbers and blueNumbers must already hold the split draw for any marks to appear.
     */
    private void showBallViews(ArrayList<String> codes) {
        String str2 = this.betDetail.betWay;
        ArrayList tickets = new ArrayList();
        for (int i =0; i < codes.size(); i++) {
            TicketLists ticket = new TicketLists();
            fillBallColors(str2, ticket, codes.get(i));
            tickets.add(ticket);
        }
        for (int i = 0; i < tickets.size(); i++) {
            TicketLists ticket = (TicketLists)tickets.get(i);
            // For two tickets the first clause covers i == 1, and for other sizes the second
            // covers every i > 0, so a line separator is added before every row after the first.
            if (i != 0 && i == 1 && tickets.size() == 2 || i != 0 && tickets.size() != 2) {
                View localView = getLayoutInflater().inflate(R.layout.xbp_fanan_line_tv, this.betContentListLayout, false);
                this.betContentListLayout.addView(localView);
            }
            // "122" uses the card view. Dice ids 012, 013, 019 and 018 use the ball grid for play
            // 01 and the dice view otherwise. Other ids use the ball grid, except the cases below.
            if (this.betDetail.lotteryId.equals("122")) {
                PokerBetView pokerBetView = new PokerBetView(this, ticket.redBalls, this.betDetail.playType);
                this.betContentListLayout.addView(pokerBetView.getView());
            } else if ((!this.betDetail.lotteryId.equals("012")) && (!this.betDetail.lotteryId.equals("013")) &&
                    (!this.betDetail.lotteryId.equals("019")) && (!this.betDetail.lotteryId.equals("018"))) {
                // "011" plays 11 to 13 show category values, so they use the happy-ten item view.
                if (isPlay011Type3()) {
                    HappyTenItemView happyTenItemView = new HappyTenItemView(this, ticket);
                    this.betContentListLayout.addView(happyTenItemView.getRootView());
                } else if ((!this.betDetail.lotteryId.equals("110")) && (!this.betDetail.lotteryId.equals("109")) || (((String)codes.get(i)).split("-").length <= 1) || ((!this.betDetail.betWay.equals("单式")) && (!this.betDetail.betWay.equals("混投")))) {
                    // Lists longer than five get a blank spacer before every fifth row. Example:
                    // twelve rows get spacers before rows 5 and 10.
                    if ((i != 0) && (tickets.size() > 5) && (i % 5 == 0)) {
                        View localView = getLayoutInflater().inflate(R.layout.emptyline_layout, this.betContentListLayout, false);
                        this.betContentListLayout.addView(localView);
                    }
                    BallGridBuilder localBallGridBuilder = new BallGridBuilder(this, ticket);
                    this.betContentListLayout.addView(localBallGridBuilder.getRootView());
                } else {
                    if ((i != 0) && (tickets.size() > 5) && (i % 5 == 0)) {
                        View localView = getLayoutInflater().inflate(R.layout.emptyline_layout, this.betContentListLayout, false);
                        this.betContentListLayout.addView(localView);
                    }
                    // Reached only for "110" or "109" codes containing "-" with bet way "单式" or
                    // "混投". A second part equal to "1" selects the QxcBallView; any other value
                    // keeps the ball grid.
                    if (((String)codes.get(i)).split("-")[1].equals("1")) {
                        QxcBallView qxcBallView = new QxcBallView(this, ticket);
                        this.betContentListLayout.addView(qxcBallView.getView());
                    } else {
                        BallGridBuilder localBallGridBuilder = new BallGridBuilder(this, ticket);
                        this.betContentListLayout.addView(localBallGridBuilder.getRootView());
                    }
                }
            } else if (this.betDetail.playType.trim().equals("01")) {
                BallGridBuilder ballGridBuilder = new BallGridBuilder(this, ticket);
                this.betContentListLayout.addView(ballGridBuilder.getRootView());
            } else {
                KuaiSanBallView kuaiSanBallView = new KuaiSanBallView(this, ticket);
                this.betContentListLayout.addView(kuaiSanBallView.getView());
            }
        }
    }

    /**
     * Lottery ids whose hits may be marked wherever fillBallColors tests highlightCodes; an id
     * left out here shows no marks in those branches.
     */
    String[] lotteryCodes = { "001", "113", "111", "003", "108", "002", "107", "119", "124", "121", "013", "019", "011" };

    /**
     * Lists photoOptions in a dialog themed from the action bar; PhotoChoiceListener receives the
     * chosen index.
     */
    static void showPhotoSourceDialog(BetRecordInfoActivity activity) {
        new AlertDialog.Builder(activity.getSupportActionBar().getThemedContext())
                .setItems(activity.photoOptions, new PhotoChoiceListener(activity)).setTitle("请选择").create().show();
    }

    /**
     * Request code 2 is the one onActivityResult handles by resolving the returned Uri to a file
     * path.
     */
    static void openAlbum(BetRecordInfoActivity activity) {
        activity.startActivityForResult(ImageUtils.getPickImageIntent(), 2);
    }

    /**
     * Sends the "urgeDown" request with order id and user name, plus "reply" only when content is
     * non-empty. onCreate calls it with "" to load the urge info, and the reply button calls it
     * with "0". UrgeTimeCallback and BetRecordErrorSubscriber receive the result.
     */
    final void urgeOrder(String content) {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        CaiboApi caiboApi = dataManager;
        String orderId = this.orderId;
        String userName = account.userName;
        Hashtable<String, String> localHashtable = new Hashtable<>();
        localHashtable.put("orderid", orderId);
        localHashtable.put("username", userName);
        if (!TextUtils.isEmpty(content)){
            localHashtable.put("reply", content);
        }
        caiboApi.requestCaiboApi(localHashtable, "urgeDown", UrgeDownTime.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new UrgeTimeCallback(this), new BetRecordErrorSubscriber(this, this));
    }

    /**
     * Maps a sport name to its icon resource and returns -1 for null or unknown names; the caller
     * tests for -1 before setting a background.
     */
    private static int getSportIconRes(String sportName) {
        int res = -1;
        if (sportName != null) {
            if (sportName.equals("足球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_football;
            } else if (sportName.equals("篮球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_basketball;
            } else if (sportName.equals("冰球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_iceball;
            } else if (sportName.equals("橄榄球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_afootball;
            } else if (sportName.equals("乒乓球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_pingpong;
            } else if (sportName.equals("曲棍球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_hockey;
            } else if (sportName.equals("沙滩排球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_beachvolley;
            } else if (sportName.equals("排球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_volleyball;
            } else if (sportName.equals("手球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_handball;
            } else if (sportName.equals("羽毛球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_badminton;
            } else if (sportName.equals("网球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_tennis;
            } else if (sportName.equals("水球")) {
                res = R.drawable.betrecordinfo_bdsfguoguan_waterpolo;
            }
        }
        return res;
    }

    /**
     * Shows an empty dialog first and then replaces its content with the single-match layout, so
     * the tip and button are found only after setContentView. Touching outside does not close it;
     * the OK button's DismissClickListener handles closing.
     */
    static void showDanguanDialog(BetRecordInfoActivity activity) {
        activity.danguanDialog = new AlertDialog.Builder(activity).show();
        activity.danguanDialog.setContentView(R.layout.danguan_control_dialog);
        activity.danguanDialog.setCanceledOnTouchOutside(false);
        activity.danguanTipLayout = (LinearLayout) activity.danguanDialog.findViewById(R.id.control_alarmdialog_lin_tishi);
        activity.danguanOkButton = (Button) activity.danguanDialog.findViewById(R.id.control_alarmdialog_tishi_ok);
        activity.danguanTipLayout.setVisibility(View.VISIBLE);
        activity.danguanOkButton.setOnClickListener(new DismissClickListener(activity));
    }

    /**
     * 把括号内的部分移到文本末尾
     */
    private static String reorderBracketText(String text) {
        // Only the text up to the first ")" moves. Example: "(+1)2.05" becomes "2.05(+1)". Text
        // with "(" but no ")" comes back unchanged, because indexOf returns -1.
        return text.contains("(") ? text.substring(text.indexOf(")") + 1) + text.substring(0, text.indexOf(")") + 1) : text;
    }

    @Bind(R.id.betrecordinfo_btn_reply)
    Button btn_replycuidan;

    @Bind(R.id.rating)
    RatingBar ratingBar;

    @Bind(R.id.mybet_picurl_img)
    ImageView picUrl_Img;

    @Bind(R.id.comment_content)
    TextView commentContext;

    @Bind(R.id.ticketstatus)
    TextView ticketstatus;

    @Bind(R.id.ticketstatus_layout)
    LinearLayout ticketstatusLayout;

    @Bind(R.id.mybetrecordinfo_rl_reminder)
    RelativeLayout reminder_rl;

    @Bind(R.id.betrecordinfo_ll_backoutorderinfo)
    LinearLayout ll_backoutorderinfo;

    @Bind(R.id.betrecordinfo_tv_backorderreason)
    TextView tv_backorderreason;

    @Bind(R.id.betrecordinfo_ll_countdown)
    LinearLayout ll_countdown;

    @Bind(R.id.betrecordinfo_tv_failorder)
    TextView tv_failorder;

    @Bind(R.id.betrecordinfo_countdown_tv_time)
    TextView tv_countdowntime;

    @Bind(R.id.count_down_tv)
    TextView count_down_tv;

    /**
     * Ticket section, hidden by clearBetContent.
     */
    @Bind(R.id.chupiao_ll)
    LinearLayout chupiao_Ll;

    @Bind(R.id.tip_content)
    TextView tip_content;

    /**
     * Shown for match ids 200 to 203; onClick opens MyBetDetailActivity with the flag false.
     */
    @Bind(R.id.mybet_detail_btn)
    Button zucai_betdetail_btn;

    /**
     * Shown for the "和值" cases chosen in showBetDetail; onClick opens MyBetDetailActivity with the
     * flag true.
     */
    @Bind(R.id.shuzicai_betdetailbtn)
    TextView shuzicai_betdetailbtn;

    @Bind(R.id.ticketcomment_layout)
    LinearLayout ticketcomment_layout;

    /**
     * Made visible with its tip only when the forecast bonus is a real value.
     */
    @Bind(R.id.betrecordinfo_tv_forcastbonus)
    TextView tv_forcastbonus;


    @Bind(R.id.betrecordinfo_tv_forcastbonustips)
    TextView tv_forcastbonustips;

    /**
     * Builds a centred info line with 40 px top and 80 px bottom margins. Text containing "方案",
     * "截" or "单式" uses one colour and everything else the draw colour. Example: "距离开奖还有：..." gets
     * the draw colour and a trailing icon, while "单式上传" gets the other colour and no icon.
     */
    final TextView createInfoTextView(String text)
    {
        TextView textView = null;
        Drawable infoCursor = context.getResources().getDrawable(R.drawable.xbp_mybet_time);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon's minimum size is
        // applied here.
        infoCursor.setBounds(0, 0, infoCursor.getMinimumWidth(), infoCursor.getMinimumHeight());
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if ((text.contains("方案")) || (text.contains("截")) || (text.contains("单式")))
        {
            textView.setTextColor(getResources().getColor(R.color.wanfa_type1));
        }
        else
        {
            textView.setTextColor(getResources().getColor(R.color.mybetkaijiang_new));
        }
        if ((text.contains("开奖")) || (text.contains("开奖")))
        {
            textView.setCompoundDrawables(null, null, infoCursor, null);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 40, 0, 80);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Decodes the photo twice: first for its size only, then scaled down to about the preview
     * size. Example: 4000x3000 into an 800x600 view gives ratios 5 and 5, so sample size 5. A view
     * not yet laid out keeps sample size 1 and decodes at full size.
     */
    private void showPhotoPreview()
    {
        int i = this.photoPreview.getWidth();
        int j = this.photoPreview.getHeight();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.picturePath, options);
        int k = options.outWidth;
        int m = options.outHeight;

        int n = 1;
        if ((i > 0) && (j > 0)) {
            int i1 = k / i;
            int i2 = m / j;
            // The larger ratio is used so both sides fit; a ratio of 0 from a small photo is
            // treated by BitmapFactory as 1.
            n = Math.max(i1, i2);
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = n;
        Bitmap bitmap = BitmapFactory.decodeFile(this.picturePath, options);
        this.photoPreview.setImageBitmap(bitmap);
        this.photoPreview.setVisibility(View.VISIBLE);
    }

    /**
     * When true, showBetDetail also shows the draw section after building number-ball rows; it
     * starts false.
     */
    boolean showFlag = false;
    /**
     * Items of the photo source dialog; the listener receives their index.
     */
    String[] photoOptions = { "拍照", "相册" };

    boolean photoUploaded = false;

    /**
     * Turns one uploaded code into HTML for the preview rows. "002" shows its first three
     * characters in red, spaced apart. "001" and "003" are read as two-character numbers. Other
     * ids are returned unchanged.
     */
    private String formatDanshiText(String paramString) {
        // A "002" code shorter than three characters falls through and is returned as plain text.
        if ((this.betDetail.lotteryId.equals("002"))) {
            if (paramString.length() >= 3) {
                paramString = (new StringBuilder()).append("<font color='#ff3b30'>").append(paramString.charAt(0)).append("&#160;&#160;&#160;&#160;")
                        .append(paramString.charAt(1)).append("&#160;&#160;&#160;&#160;").append(paramString.charAt(2)).append("</font>")
                        .toString();
                return paramString;
            }
        }
        else if ((this.betDetail.lotteryId.equals("001")) || (this.betDetail.lotteryId.equals("003"))) {
            // Example for "001": "01020304050607" becomes red "01 02 03 04 05 06", then "+", then
            // blue "07". For "003" the last pair closes the same red span. The first pass replaces
            // the initial copy of the input, so the raw text is not kept.
            String str = paramString;
            for (int i = 0; i < paramString.length() / 2; i++) {
                if (i == paramString.length() / 2 - 1) {
                    if (this.betDetail.lotteryId.equals("001"))
                        str = str + "</font>+&#160;&#160;&#160;&#160;<font color='#13a3ff'>" + paramString.charAt(i * 2) + paramString.charAt(1 + i * 2) + "</font>";
                    else
                        str = str + paramString.charAt(i * 2) + paramString.charAt(1 + i * 2) + "</font>";
                }
                else if (i == 0)
                    str = "<font color='#ff3b30'>" + paramString.charAt(i * 2) + paramString.charAt(1 + i * 2) + "&#160;&#160;&#160;&#160;";
                else {
                    str = str + paramString.charAt(i * 2) + paramString.charAt(1 + i * 2) + "&#160;&#160;&#160;&#160;";
                }
            }
            paramString = str;
        }
        return paramString;

    }

    /**
     * Requests the order detail for the current user and order id. BetRecordProofSubscriber
     * receives success and BetRecordRefreshErrorSubscriber errors, both on the main thread.
     * onCreate and the swipe refresh both call it.
     */
    final void loadOrderDetail()
    {
        this.dataManager.getOrderDetail(CaiboApp.getInstance().getCurrentAccount().userName, this.orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BetRecordProofSubscriber(this), new BetRecordRefreshErrorSubscriber(this, this));
    }

    /**
     * Static, so it reflects whichever order showBetDetail handled last.
     */
    static boolean isSpecialType()
    {
        return betType ==  32;
    }

    CountDownTimer cuidanTimer;

    /**
     * True only for ids "200" and "203", which use the small row layout and the inflated header.
     */
    final boolean isOddsOnlyType()
    {
        boolean bool = false;
        if (( betDetail.lotteryId.equals("200")) || ( betDetail.lotteryId.equals("203")))
        {
            bool = true;
        }
        return bool;
    }
    /**
     * "201" plays 06 and 07 are the world-cup orders that parseBetItems rebuilds from a single
     * code.
     */
    private boolean isWorldCupOrder()
    {
        boolean bool = false;
        if ( betDetail.lotteryId.equals("201")) {
            if (( betDetail.playType.equals("06")) ||  betDetail.playType.equals("07"))
                bool = true;
        }
        return bool;
    }

    /**
     * Requires all eight draw numbers, like the other "011" predicates, except isPlay011Type3,
     * which has no size check.
     */
    private boolean isPlay011Group1() {
        return betDetail.lotteryId.equals("011") && (betDetail.playType.equals("05") || betDetail.playType.equals("06"))
                && redNumbers.size() == 8;
    }

    private boolean isPlay011Type2() {
        return ( betDetail.lotteryId.equals("011"))
                &&  ( betDetail.playType.equals("01") ||  betDetail.playType.equals("02"))
                && redNumbers.size() == 8;
    }

    /**
     * No size check here: the matching branch itself handles a draw that is not eight numbers
     * long.
     */
    private boolean isPlay011Type3() {
        return  betDetail.lotteryId.equals("011") &&
                ( betDetail.playType.equals("11") ||  betDetail.playType.equals("12") ||
                        betDetail.playType.equals("13"));
    }

    /**
     * Together with isPlay006Group2, this selects the tail-digit match in fillBallColors.
     */
    private boolean isPlay006Type1() {
        return  betDetail.lotteryId.equals("006") && (( betDetail.playType.equals("01")) ||
                ( betDetail.playType.equals("02")) ||  betDetail.playType.equals("03")
                ||  betDetail.playType.equals("04") ||  betDetail.playType.equals("05") ||
                 betDetail.playType.equals("14")) && redNumbers.size() == 5;
    }

    /**
     * "014" tail-digit plays compare each "|" position with the last one, two, three or all five
     * draw numbers.
     */
    private boolean isPlay014Group() {
        return betDetail.lotteryId.equals("014") &&
                ( betDetail.playType.equals("01") ||  betDetail.playType.equals("02") ||
                 betDetail.playType.equals("03") ||  betDetail.playType.equals("05") ||
                 betDetail.playType.equals("14")) &&
                redNumbers.size() == 5;
    }

    private boolean isPlay006Type6() {
        return  betDetail.lotteryId.equals("006") &&  betDetail.playType.equals("06") &&
                redNumbers.size() == 5;
    }

    private boolean isPlay006Group2() {
        return  betDetail.lotteryId.equals("006") &&
                ( betDetail.playType.equals("20") ||  betDetail.playType.equals("21") ||
                 betDetail.playType.equals("22")) &&
                redNumbers.size() == 5;
    }

    /**
     * Size and parity plays of "006" and "014" need five draw numbers, because positions 3 and 4
     * are read.
     */
    private boolean isPlay006Type23() {
        return ( betDetail.lotteryId.equals("006") ||
                ( betDetail.lotteryId.equals("014"))) &&
                 betDetail.playType.equals("23") &&
                redNumbers.size() == 5;
    }

    private boolean is110Size7() {
        return  betDetail.lotteryId.equals("110") && redNumbers.size() == 7;
    }

    private boolean is109Size5() {
        return  betDetail.lotteryId.equals("109") && redNumbers.size() == 5;
    }

    /**
     * With is002Type1Plain and the two size-only checks above, this sends the ticket to the
     * positional match; bet-way "和值" goes to the sum check instead.
     */
    private boolean is108Type1Plain() {
        return  betDetail.lotteryId.equals("108") &&
                 betDetail.playType.equals("01") &&
                !betDetail.betWay.equals("和值") &&
                redNumbers.size() == 3;
    }

    private boolean is108HeZhi() {
        return  betDetail.lotteryId.equals("108") &&
                ( betDetail.playType.equals("01") ||  betDetail.playType.equals("03") ||
                         betDetail.playType.equals("04")) &&
                 betDetail.betWay.equals("和值") &&
                redNumbers.size() == 3;
    }

    private boolean is002Type1Plain() {
        return  betDetail.lotteryId.equals("002") &&
                 betDetail.playType.equals("01") &&
                !betDetail.betWay.equals("和值") &&
                redNumbers.size() == 3;
    }

    /**
     * Shows a type-2 AlarmDialog with an empty title whose listener is a NoOpConfirmListener.
     */
    public final void showRemindDialog(String message) {
        new AlarmDialog(this, 2, new NoOpConfirmListener(this), "", message).show();
    }

    /**
     * Shows a loading message before the urge request and sends "0" as the reply.
     */
    @OnClick(R.id.betrecordinfo_btn_reply)
    void doReplyCuidan() {
        showLoading("请稍候");
        this.urgeOrder("0");
    }

    /**
     * Same dialog type as showRemindDialog, but its listener is a FinishActivityListener.
     */
    public final void showUrgeDialog(String message) {
        new AlarmDialog(this, 2, new FinishActivityListener(this), "", message).show();
    }

    /**
     * Picks the request by order status: 6 asks for the back-out info with the user name encoded
     * by encodeParam, and 2 or 3 ask for the countdown with the raw user name. Other statuses send
     * nothing. Errors are shown by ErrorToastAction.
     */
    public final void requestBackOrder() {
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        if ( orderInfo.getStatus() ==  6) {
            CaiboApi localCaiboApi1 = this.dataManager;
            String orderId1 = this.orderId;
            Hashtable<String, String> localHashtable1 = new Hashtable<>();
            localHashtable1.put("orderId", orderId1);
            localHashtable1.put("userName", CaiboApi.encodeParam(userName));
            localCaiboApi1.requestCaiboApi(localHashtable1, "getBackAboutOrder", GetBackAboutOrderData.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe(new BackOrderInfoCallback(this), new ErrorToastAction(this));
        }
        else if (( this.orderInfo.getStatus() ==  2) || ( this.orderInfo.getStatus() ==  3)) {
            CaiboApi localCaiboApi2 = this.dataManager;
            String orderId1 = this.orderId;
            Hashtable<String, String> localHashtable2 = new Hashtable<>();
            localHashtable2.put("orderId", orderId1);
            localHashtable2.put("userName", userName);
            localCaiboApi2.requestCaiboApi(localHashtable2, "countdown", CountDownData.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe(new CountDownCallback(this), new ErrorToastAction(this));
        }
    }

    public final void updateActionButtons() {
        // Status 0 offers accept ("受理") and reject ("拒绝"). Status 1 offers only grab ("抢约").
        // Statuses 2 and 3 offer ticket photo and finish. Statuses 5 and 6 hide both buttons and
        // show the failure text. Any other status hides the bar.
        if ( orderInfo.getStatus() ==  0) {
            this.rightButton.setText("受理");
            this.leftButton.setText("拒绝");
            this.leftButton.setTextColor(getResources().getColor(R.color.white));
            this.rightButton.setTextColor(getResources().getColor(R.color.white));
            this.continueBuyLayout.setVisibility(View.VISIBLE);
            this.rightButton.setBackgroundResource(R.drawable.blue_btn_bg);
            this.leftButton.setBackgroundResource(R.drawable.red_btn_bg);
            this.rightButton.setEnabled(true);
            this.leftButton.setVisibility(View.VISIBLE);
        }
        else if ( orderInfo.getStatus() ==  1) {
            // The left label is still set to "拒绝" though the button is hidden, so its label stays
            // consistent with the onClick dispatch.
            this.rightButton.setText("抢约");
            this.leftButton.setText("拒绝");
            this.leftButton.setVisibility(View.GONE);
            this.leftButton.setTextColor(getResources().getColor(R.color.white));
            this.rightButton.setTextColor(getResources().getColor(R.color.white));
            this.leftButton.setBackgroundResource(R.drawable.red_btn_bg);
            this.rightButton.setBackgroundResource(R.drawable.blue_btn_bg);
            this.continueBuyLayout.setVisibility(View.VISIBLE);
            this.rightButton.setEnabled(true);
        }
        else if (( orderInfo.getStatus() ==  2) || ( orderInfo.getStatus() ==  3)) {
            this.leftButton.setTextColor(getResources().getColor(R.color.black));
            this.rightButton.setTextColor(getResources().getColor(R.color.black));
            this.leftButton.setBackgroundResource(R.drawable.yellow_btn_bg);
            this.rightButton.setBackgroundResource(R.drawable.yellow_btn_bg);
            this.rightButton.setText("完成");
            this.leftButton.setText("出票拍照");
            this.leftButton.setVisibility(View.VISIBLE);
            // Finish stays disabled until a photo path exists; onActivityResult calls this method
            // again after a photo is chosen.
            if ((this.picturePath == null) || (this.picturePath.equals(""))) {
                this.rightButton.setEnabled(false);
                this.rightButton.setTextColor(getResources().getColor(R.color.enable_gray));
            }
            else {
                this.rightButton.setEnabled(true);
                this.rightButton.setTextColor(getResources().getColor(R.color.black));
            }
            this.continueBuyLayout.setVisibility(View.VISIBLE);
        }
        else if (( orderInfo.getStatus() ==  5) || ( orderInfo.getStatus() ==  6)) {
            this.continueBuyLayout.setVisibility(View.VISIBLE);
            this.leftButton.setVisibility(View.GONE);
            this.rightButton.setVisibility(View.GONE);
            this.photoPreview.setVisibility(View.GONE);
            this.tv_failorder.setVisibility(View.VISIBLE);
        }
        else {
            this.continueBuyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles only RESULT_OK (-1). Code 1 is the camera and code 2 the album; both end by
     * refreshing the buttons so finish becomes available.
     */
    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (paramInt2 == -1)
            switch (paramInt1)
            {
                case 1:
                    // With no path set beforehand, the camera's "data" thumbnail is saved as a
                    // JPEG (quality 100) in the cache directory and that file is used. If a path
                    // was already set, that file is previewed instead.
                    if (TextUtils.isEmpty(this.picturePath)) {
                        Bitmap bitmap = (Bitmap)paramIntent.getExtras().get("data");
                        if (bitmap != null) {
                            String photoPath = getCacheDir() + "/image_tmpPhoto.jpg";
                            BitmapUtils2.saveBitmap(bitmap, photoPath, Bitmap.CompressFormat.JPEG, 100);
                            // The bitmap is recycled after saving, since only the file is used
                            // from here on.
                            bitmap.recycle();
                            this.picturePath = photoPath;
                        }
                    }
                    // The media scanner broadcast makes the photo file known to the media store.
                    if (this.picturePath != null) {
                        showPhotoPreview();
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        scanIntent.setData(Uri.fromFile(new File(this.picturePath)));
                        sendBroadcast(scanIntent);
                    }
                    updateActionButtons(); break;
                case 2:
                    // The album result is resolved to a file path; a null path skips the preview
                    // and keeps finish disabled.
                    this.picturePath = ImageUtils.getPath(this, paramIntent.getData());
                    if (this.picturePath != null) {
                        showPhotoPreview();
                    }
                    updateActionButtons();
                    break;
                default:
                    break;
            }
    }

    /**
     * Routes clicks by view and then by the button's current label, so changing a label in
     * updateActionButtons changes which action runs.
     */
    @Override
    public void onClick(View paramView)
    {
        // The left button either confirms a reject through confirmListener or, as "出票拍照", shows a
        // ticket-checking warning whose confirm goes to OrderActionListener.
        if (paramView.equals(this.leftButton))
            if (this.leftButton.getText().toString().equals("拒绝")) {
                showConfirmDialog("确定不接受此订单？", "提示", this.confirmListener);
            }
            else {
                AlarmDialog alarmDialog = new AlarmDialog(this, new OrderActionListener(this));
                alarmDialog.setTitleText("核对出票信息");
                alarmDialog.setMessage("请仔细核对出票信息，若出票与用户投注内容不符，用户中奖奖金则由店主全额赔付。\n\n (为保证安全，请拍照时遮挡彩票兑奖码!)");
                alarmDialog.setPositiveText("确定");
                alarmDialog.show();
            }
        else if (paramView.equals(this.rightButton)) {
            // Accept and grab call handleOrder with "0" and "1" and the same identifiers; each has
            // its own success and error subscribers.
            if (this.rightButton.getText().toString().equals("受理")) {
                showLoading("正在受理");
                this.dataManager.handleOrder("0", this.orderInfo.getId(), CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, this.orderId).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new ConfirmOrderCallback(this), new ConfirmOrderErrorSubscriber(this, this));
            }
            else if (this.rightButton.getText().toString().equals("抢约")) {
                showLoading("正在抢约");
                this.dataManager.handleOrder("1", this.orderInfo.getId(), CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, this.orderId).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new FinishOrderCallback(this), new FinishOrderErrorSubscriber(this, this));
            }
            else if (this.rightButton.getText().equals("退约")) {
                // Back-out asks for a reason in a dialog. ReasonTextWatcher watches the field and
                // BackOrderSubmitListener submits it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ViewGroup localView = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.dialog_backaboutorder, null);
                AppCompatEditText appCompatEditText = (AppCompatEditText)ButterKnife.findById(localView, R.id.backaboutorder_et_note);
                builder.setView(localView);
                builder.setTitle("请输入退约原因");
                appCompatEditText.addTextChangedListener(new ReasonTextWatcher(this, appCompatEditText));
                builder.setNegativeButton(R.string.common_cancle, new DialogCancelListener(this));
                builder.setPositiveButton(R.string.common_confirm, new BackOrderSubmitListener(this, appCompatEditText));
                builder.create().show();
            }
            else {
                // Any other label, such as "完成", uploads the picture at picturePath and then hands
                // the result to UploadPicCallback.
                showLoading("请稍后");
                this.dataManager.uploadPicture(this.picturePath).observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadPicCallback(this), new UploadPicErrorSubscriber(this, this));
            }

        }
        else if (paramView.equals(this.zucai_betdetail_btn)) {
            // Both detail buttons do nothing unless the detail has a lottery id and a program id.
            if ((TextUtils.isEmpty(betDetail.lotteryId)) || (TextUtils.isEmpty(betDetail.programId))) {
                return;
            }
            startActivity(MyBetDetailActivity.createIntent(this, this.betDetail.lotteryId, betDetail.programId, false));
        }
        else if (paramView.equals(this.shuzicai_betdetailbtn)) {
            if ((TextUtils.isEmpty(this.betDetail.lotteryId)) || (TextUtils.isEmpty(betDetail.programId))) {
                return;
            }
            startActivity(MyBetDetailActivity.createIntent(this, this.betDetail.lotteryId, betDetail.programId, true));
        }

    }

    /**
     * Reads the extras, binds the views, sets the buttons from the passed order status, and starts
     * the urge and detail requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;
        // The draw lists must exist before any detail result arrives, because splitBallNumbers
        // clears them rather than creating them.
        this.redNumbers = new ArrayList();
        this.blueNumbers = new ArrayList();
        setContentView(R.layout.activity_betrecordinfo);
        Bundle bundle = getIntent().getExtras();
        // Neither createIntent nor createIntentFromSource puts "lotteryid", so this is null when
        // started through them.
        this.lotteryId = bundle.getString("lotteryid");
        this.orderInfo = (OrderInfo)bundle.getSerializable("ordersinfo");
        this.orderId = bundle.getString("recordid");
        this.fromWhere = bundle.getInt("fromwhere");

        this.scrollView = ((ScrollView)findViewById(R.id.mybetrecordinfo_scroll));
        // Pulling to refresh shows the loading view and requests the detail again.
        this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()  {
            @Override
            public void onRefresh() {
                showLoadingView();
                loadOrderDetail();
            }
        });
        this.leftButton = ((Button)findViewById(R.id.left_btn));
        this.rightButton = ((Button)findViewById(R.id.right_btn));
        this.basicLayout = ((RelativeLayout)findViewById(R.id.mybetrecordinfo_rl_basic));
        this.moneyText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_money));
        this.aboveMultipleText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_aboveMultiple));
        this.betCountText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_betcount));
        this.aboveBetWayText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_abovebetway));
        this.playWayText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_playway));
        this.chupiaoStateText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_bottom_chupiaostate));
        this.timeText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_time));
        this.planNumberText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_basic_shortno));
        this.chuangfaText = ((TextView)findViewById(R.id.mybetrecordinfo_tv_chuangfa));
        this.photoPreview = ((ImageView)findViewById(R.id.photo_preview));
        this.basicAboveLayout = ((RelativeLayout)findViewById(R.id.mybetrecordinfo_rl_basic_above));
        this.basicAboveLayout.setBackgroundColor(getResources().getColor(R.color.rl_basic_above_color));

        this.oddsTips = ((TextView)findViewById(R.id.mybetrecordinfo_peilv_tips));
        this.betContentTitleLayout = ((LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontent_title));
        this.betContentListLayout = ((LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontentlist));
        this.zucaiHeaderLayout = ((LinearLayout)findViewById(R.id.zucai_header_view));
        this.shuziKaijiangLayout = ((LinearLayout)findViewById(R.id.mybetrecordinfo_ll_shuzicai_kaijiang));
        this.kaijiangContentLayout = ((LinearLayout)findViewById(R.id.mybetrecordinfo_ll_kaijiang_content));
        this.luckyBlueTipLayout = ((LinearLayout)findViewById(R.id.mybetrecordinfo_ll_luckybluetip));
        this.moreContentTips = ((TextView)findViewById(R.id.tv_morebetcontenttips));
        // Passing null registers no listener, but Android still marks the view clickable, so taps
        // on it stop there instead of reaching its parent.
        findViewById(R.id.mybetrecordinfo_ll_betcontent).setOnClickListener(null);
        this.continueBuyLayout = ((RelativeLayout)findViewById(R.id.mybetrecordinfo_btn_continuebuy_ll));
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.zucai_betdetail_btn.setOnClickListener(this);
        this.shuzicai_betdetailbtn.setOnClickListener(this);
        this.planNumberText.setText("方案编号:" + this.orderId);
        // Buttons are set from the OrderInfo in the Intent before any network result, so they
        // reflect that status until something updates it.
        updateActionButtons();
        urgeOrder("");
        showLoadingView();
        loadOrderDetail();

        // Set last; detail results arrive later through the main thread, so view building never
        // sees a null inflater.
        if (inflater == null)
            inflater = LayoutInflater.from(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_menu_sendowner, menu);
        // The menu is always inflated but returns false for fromWhere 2, which keeps it hidden for
        // screens opened by createIntentFromSource.
        return  fromWhere != 2 && super.onCreateOptionsMenu(menu);
    }

    /**
     * Resets both flags to -1 after the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.pendingFlag != -1) {
            this.pendingFlag = -1;
        }
        if (lastFlag != -1)
            lastFlag = -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
        case R.id.order_menu_sendowner:
            // The send-to-owner item looks up the owner's user id from orderInfo;
            // SendLetterUserCallback continues with that id.
            dataManager.getUserIdByUserName(orderInfo.getOwernerUser()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SendLetterUserCallback(this), new SendLetterErrorSubscriber(this, this));
            break;
        default:
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Restores the chosen photo path under "uploadpic", falling back to the current value when the
     * key is absent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle paramBundle) {
        super.onRestoreInstanceState(paramBundle);
        this.picturePath = paramBundle.getString("uploadpic", this.picturePath);
    }

    /**
     * Rebuilds the options menu on each resume so onCreateOptionsMenu runs again.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        invalidateOptionsMenu();
    }

    /**
     * Saves picturePath so a photo chosen before the activity is recreated still enables
     * finishing.
     */
    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
        paramBundle.putString("uploadpic", this.picturePath);
        super.onSaveInstanceState(paramBundle);
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
