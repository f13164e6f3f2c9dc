/*
 * Lists one type of order in a paged, pull-to-refresh RecyclerView, grouped under date heading
 * rows. The user can check orders for batch ticket delivery (type 3) or batch prize payout (types
 * 9 and 10). onCreate reads the type from the arguments, onViewCreated builds the adapter over the
 * shared orderList and hooks up paging, and onActivityCreated starts the first load and shapes the
 * bottom bar for the type. While the fragment is started, row check changes arrive as EventBus
 * events, whose handlers enforce the selection caps and refresh the select-all box, the total and
 * the apply button. Payout goes through checkAndPay, which compares the checked total with the
 * balance loaded on each resume; after authentication, onAuthenticated shows the deduction dialog.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.OrderActionCallback;
import com.sylevo.cp365.adapter.OrderListAdapter;
import com.sylevo.cp365.callback.OrderPositionListener;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.caibodata.OrderData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.cp365.model.IntPair;
import com.sylevo.cp365.model.OrderCount;
import com.sylevo.cp365.model.OrderEntry;
import com.sylevo.cp365.model.OrderPayload;
import com.sylevo.cp365.model.OrderWrapper;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListFragment extends BaseFragment {
    /**
     * Read from the "ordertype" argument; only 3, 9 and 10 get batch behaviour in the event
     * handlers, doApplyAll and onActivityCreated.
     */
    int orderType;
    boolean isFollow;
    @Bind(R.id.orderlist_cb_selectall)
    CheckBox cb_selectall;
    @Bind(R.id.orderlist_btn_applyall)
    Button btn_applyall;
    @Bind(R.id.orderlist_ll_batch)
    LinearLayout ll_batch;
    @Bind(R.id.orderlist_ll_winmoney)
    LinearLayout ll_winmoney;
    @Bind(R.id.orderlist_tv_balance)
    TextView tv_balance;
    @Bind(R.id.orderlist_tv_batchmoney)
    TextView tv_batchmoney;
    @Bind(R.id.orderlist_tv_bottomtips)
    TextView tv_bottomtips;

    public int page = 1;
    @Bind(R.id.orderlist_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.orderlist_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The same list object is handed to the adapter, so every add, clear or isChecked change here
     * must be followed by an adapter notify; it mixes heading rows (isTitle) with order rows.
     */
    ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();

    /**
     * Stays -1 until onCreate sets it to 0.
     */
    int state = -1;

    int lastIndex = -1;

    OrderListAdapter adapter;

    LoadMoreListener loadMoreListener = new OrderListPageLoader(this);

    LoadMoreHelper loadMoreHelper;

    /**
     * The order paid on its own: checkAndPay reads its checkBonus when status is 2, and
     * onAuthenticated pays only this order when payMode is 2, so it must be set before either path
     * runs.
     */
    public OrderInfo singleOrder;

    /**
     * The three listeners below are given to the adapter in onViewCreated: positionListener as the
     * bonus listener, actionListener as the action listener and actionCallback as the item
     * listener.
     */
    OrderPositionListener positionListener = new ItemCheckListener(this);

    com.sylevo.cp365.callback.OrderActionListener actionListener = new BonusAwardListener(this);

    OrderActionCallback actionCallback = new OrderActionListener(this);

    /**
     * Compared with the checked total in checkAndPay; while it is still 0.0, any positive total
     * fails the check.
     */
    double balance = 0.0;

    /**
     * Date of the last heading added by addOrdersByUpdateTime (lastCreateDate does the same for
     * creation time). It is kept across pages, so a page that continues the same date adds no new
     * heading; while it is empty, the next order always gets a heading.
     */
    String lastUpdateDate = "";

    String lastCreateDate = "";

    /**
     * The filters of NewOrderListFragment's bar: orderFilter is the order-type menu index less one
     * (-1 all), timeRange the time-range menu index (0 the last week), isFiltered (type 10 only)
     * lists just the orders whose prize amount is set.
     */
    int orderFilter = -1;
    int timeRange;
    boolean isFiltered;

    String checkedIds;
    String checkedMoneys;

    /**
     * Empties the list before it is loaded again under new filters.
     */
    void reload() {
        orderList.clear();
        // Needs the adapter built in onViewCreated.
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the first page again under the refresh spinner.
     */
    void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        loadMoreListener.onReload();
    }

    /**
     * The bottom tip tells that the list holds no order.
     */
    void refreshEmptyView() {
        // Heading rows don't count, so a list holding only headings, or nothing at all, shows the
        // no-data text; a single real order hides the tip.
        for (OrderInfo order : orderList) {
            if (!order.isTitle) {
                tv_bottomtips.setVisibility(View.GONE);
                return;
            }
        }
        tv_bottomtips.setText(R.string.nodata);
        tv_bottomtips.setVisibility(View.VISIBLE);
    }

    /**
     * These keys must match the ones onCreate reads, and onCreate calls getArguments without a
     * null check.
     */
    public static OrderListFragment newInstance(int orderType, boolean isFollow) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("ordertype", orderType);
        args.putBoolean("isFollow", isFollow);
        fragment.setArguments(args);
        return fragment;
    }

    // 类型为 0 时按 "id_orderid" 拼接，否则只拼接 orderid，以逗号分隔
    public static String joinCheckedIds(@OrderListFragment$SENDTYPE int type, ArrayList<OrderInfo> orders) {
        // Example: checked orders with id 5 / orderid A1 and id 7 / orderid B2 give "5_A1,7_B2"
        // for type 0 and "A1,B2" otherwise. With no checked order the result is "", which the
        // event handlers use to disable the apply button.
        StringBuilder builder = new StringBuilder();
        for (OrderInfo info : orders) {
            if (info.isChecked) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                if (type == 0) {
                    builder.append(info.getId()).append("_");
                }
                builder.append(info.getOrderid());
            }
        }
        return builder.toString();
    }

    // 按更新日期分组，日期变化时先插入一个标题项
    void addOrdersByUpdateTime(OrderData data) {
        // The date is the text before the first space; an order whose time has no space is neither
        // grouped nor added. Only the previous heading is compared, so times dated D1, D1, D2, D1
        // produce headings D1, D2 and then D1 again.
        for (OrderInfo info : data.orderInfolist) {
            info.setFollow_msg(data.follow_msg);
            String[] parts = info.updatetime.split(" ");
            if (parts.length > 1) {
                String date = parts[0];
                if (!TextUtils.isEmpty(lastUpdateDate) && date.equals(lastUpdateDate)) {
                    orderList.add(info);
                    continue;
                }
                lastUpdateDate = date;
                OrderInfo title = new OrderInfo();
                title.isTitle = true;
                // The heading row keeps the full time string of the first order under it.
                title.updatetime = info.updatetime;
                orderList.add(title);
                orderList.add(info);
            }
        }
    }

    // 按创建日期分组，日期变化时先插入一个标题项
    void addOrdersByCreateTime(OrderData data) {
        // Same grouping as addOrdersByUpdateTime, but keyed on getCreatetime and lastCreateDate.
        for (OrderInfo info : data.orderInfolist) {
            info.setFollow_msg(data.follow_msg);
            String[] parts = info.getCreatetime().split(" ");
            if (parts.length > 1) {
                String date = parts[0];
                if (!TextUtils.isEmpty(lastCreateDate) && date.equals(lastCreateDate)) {
                    orderList.add(info);
                    continue;
                }
                lastCreateDate = date;
                OrderInfo title = new OrderInfo();
                title.isTitle = true;
                title.createtime = info.getCreatetime();
                orderList.add(title);
                orderList.add(info);
            }
        }
    }

    /**
     * Unchecking the box clears every row; checking it marks only the rows that countBatchable
     * would count and leaves the other rows as they were. When more than 20 rows qualify, only the
     * first 20 in list order are checked: with 25 qualifying rows, checkedCount 0 to 19 set true
     * and 20 to 24 set false.
     */
    @SuppressWarnings("ResourceType")
    @OnClick(R.id.orderlist_cb_selectall)
    void doSelectAll() {
        int checkedCount = 0;
        for (OrderInfo order : orderList) {
            if (!cb_selectall.isChecked()) {
                order.isChecked = false;
            } else if (!StringUtils.isEmpty(order.getTicketstatus()) &&
                    !order.getTicketstatus().equals("0") &&
                    !order.getTicketstatus().equals("-") &&
                    !order.getTicketstatus().equals("1") &&
                    !order.getTicketstatus().equals("5") && order.getStatus() == 4 &&
                    order.getGetTitcketMethod().equals("1")) {
                // countBatchable is recounted for every qualifying row, though its result doesn't
                // change inside this loop.
                if (countBatchable() <= 20) {
                    order.isChecked = true;
                } else {
                    order.isChecked= checkedCount < 20;
                }
                checkedCount++;
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Counts orders with status 4, ticket method "1" and a non-empty ticket status other than "0",
     * "-", "1" or "5". doSelectAll and updateSelectAllState repeat the same test inline, so any
     * change must be made in all three places.
     */
    private int countBatchable(){
        int cnt = 0;
        for (OrderInfo info : orderList) {
            if (!StringUtils.isEmpty(info.getTicketstatus()) &&
                    !info.getTicketstatus().equals("0") &&
                    !info.getTicketstatus().equals("-") &&
                    !info.getTicketstatus().equals("1") &&
                    !info.getTicketstatus().equals("5") && info.getStatus() == 4 &&
                    info.getGetTitcketMethod().equals("1")) {
                ++cnt;
            }
        }
        return cnt;
    }

    final void updateBatchMoneyText(){
        // Shows the checked total with two decimals (12.5 becomes "12.50") in red after the yuan
        // sign.
        tv_batchmoney.setText(Html.fromHtml("合计：<font color='#FF3B30'>\uffe5" + String.format("%.2f",getCheckedBonusSum()) + "</font>"));
    }

    /**
     * 派奖金额对话框
     *
     * @param title
     * @param content
     * @param isRecharge false 时隐藏提示文字
     */
    public final AlertDialog.Builder createDeductDialog(String title, String content, boolean isRecharge) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.sendbonusdialog_layout, null);
        TextView tv_content = (TextView) view.findViewById(R.id.sendbonusdialog_tv_content);
        TextView tv_tips = (TextView) view.findViewById(R.id.sendbonusdialog_tv_tips);
        if (!isRecharge) {
            tv_tips.setVisibility(View.GONE);
        }
        tv_content.setText(Html.fromHtml(content));

        return new AlertDialog.Builder(getActivity()).setTitle(title).setView(view);

    }

    @Override
    protected final void onAuthenticated(GetAuthenticationData data) {
        super.onAuthenticated(data);
        final ArrayList<OrderInfo> orders = getCheckedOrders();

        // For a single-order payout, the checked list is replaced by singleOrder alone, and
        // singleOrder is marked checked.
        if (payMode == 2) {
            orders.clear();
            singleOrder.isChecked = true;
            orders.add(singleOrder);
        }
        StringBuilder builder = new StringBuilder();
        // With one order, the dialog shows its payee nick name and its checkBonus text as stored.
        // Otherwise it shows the count and getCheckedBonusSum over the whole orderList with two
        // decimals, so an empty list also takes this branch and shows 0 orders.
        if (orders.size() == 1) {
            builder.append("您将直接支付给").append("<font color='#ff3b30'>")
                    .append(orders.get(0).getNick_name()).append("</font>").append("<br>共")
                    .append("<font color='#ff3b30'>").append("\uffe5").append(orders.get(0).checkBonus)
                    .append("</font>").append("元");
        } else {
            builder.append("您将直接支付").append(orders.size()).append("笔中奖预约").append("<br>共").append("<font color='#ff3b30'>")
                    .append("\uffe5").append(String.format("%.2f", getCheckedBonusSum())).append("</font>").append("元");
        }
        // The confirm button receives the authentication data and the list of orders to pay.
        createDeductDialog("扣款提示", builder.toString(), true).
                setPositiveButton(R.string.common_confirm, new BonusPasswordClickListener(this, data, orders)).
                setNegativeButton(R.string.common_cancle, new OrderDialogDismissListener(this)).show();

    }

    /**
     * Status 1 (from doApplyAll) checks the total of all checked orders; status 2 checks
     * singleOrder's checkBonus, which must then parse as a number. Example: with a balance of 100
     * and checked bonuses of 60 and 50, 110 > 100, so the recharge dialog shows and startPay is
     * not called; an equal amount passes.
     */
    public final void checkAndPay(byte status) {
        double checkedbonus = getCheckedBonusSum();
        if (status == 2) {
            checkedbonus = Double.valueOf(singleOrder.checkBonus);
        }
        if (checkedbonus > balance) {
            showInsufficientBalanceDialog();
        } else {
            startPay(status);
        }
    }

    /**
     * Rows with an empty checkBonus add nothing; a non-empty value that is not a number makes
     * Double.valueOf throw.
     */
    public final double getCheckedBonusSum() {
        double checkedbonus = 0;
        for (OrderInfo order : orderList) {
            if (order.isChecked && !TextUtils.isEmpty(order.checkBonus)) {
                checkedbonus += Double.valueOf(order.checkBonus);
            }
        }
        return checkedbonus;
    }

    /**
     * Any qualifying row left unchecked clears isSelectAll. With more than 20 qualifying rows, the
     * box instead means the cap has been reached: with 25 such rows, it is checked once 20 or more
     * orders are checked. The bottom tip then shows the checked count or hides, replacing any
     * no-data text.
     */
    public final void updateSelectAllState() {
        boolean isSelectAll = true;
        for (OrderInfo order : orderList) {
            if (order.getStatus() == 4 && !order.isChecked && order.getGetTitcketMethod().equals(
                    "1") &&
                    !StringUtils.isEmpty(order.getTicketstatus()) &&
                    !order.getTicketstatus().equals("0") &&
                    !order.getTicketstatus().equals("-") &&
                    !order.getTicketstatus().equals("1") &&
                    !order.getTicketstatus().equals("5")) {
                isSelectAll = false;
                break;
            }
        }

        if (countBatchable() > 20) {
            if (getCheckedOrders().size() >= 20) {
                cb_selectall.setChecked(true);
            } else {
                cb_selectall.setChecked(false);
            }
        } else {
            cb_selectall.setChecked(isSelectAll);
        }

        ArrayList<OrderInfo> checkedOrders = getCheckedOrders();
        if (checkedOrders.size() == 0){
            tv_bottomtips.setVisibility(View.GONE);
        }else {
            tv_bottomtips.setText("您已选中了"+getCheckedOrders().size()+"个方案，全选一次最多支持20条");
            tv_bottomtips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new list each time, so callers such as onAuthenticated may clear it without
     * touching orderList.
     */
    public final ArrayList<OrderInfo> getCheckedOrders() {
        ArrayList<OrderInfo> checkedlist = new ArrayList<OrderInfo>();
        for (OrderInfo o : orderList) {
            if (o.isChecked) {
                checkedlist.add(o);
            }
        }
        return checkedlist;

    }

    public final void showInsufficientBalanceDialog() {
        RechargeRedirectListener rebackListener = new RechargeRedirectListener(this);

        // The positive button wraps RechargeRedirectListener in BatchCancelClickListener; the
        // negative one only dismisses the dialog.
        new AlertDialog.Builder(getActivity()).setTitle("支付失败")
                .setMessage("账户余额不足，请充值后再支付").
                setPositiveButton("去充值", new BatchCancelClickListener(this, rebackListener))
                .setNegativeButton(R.string.common_cancle, new DialogDismissListener(this))
                .show();
    }

    /**
     * Type 3 asks the user to confirm ticket delivery before BatchSubmitConfirmListener runs;
     * types 9 and 10 go straight to the balance check with status 1; other types do nothing.
     */
    @OnClick(R.id.orderlist_btn_applyall)
    void doApplyAll() {
        if (orderType == 3) {
            final String title = getString(R.string.common_tips);
            BatchSubmitConfirmListener listener = new BatchSubmitConfirmListener(this);

            new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setMessage("确定已经完成送票了?").setPositiveButton(R.string.common_confirm, new
                    BatchConfirmClickListener(this, listener)).setNegativeButton(R.string
                    .common_cancle, new BaseDialogCancelListener(this))
                    .show();
        } else if (orderType == 10 || orderType == 9) {
            checkAndPay((byte) 1);

        }
    }

    @Override
    public void onDestroy() {
        // Counts only order rows, across all pages loaded, and posts the count with the type
        // before super.onDestroy.
        int total = 0;
        for (OrderInfo order : orderList) {
            if (!order.isTitle) {
                total++;
            }
        }
        EventBus.getDefault().post(new IntPair(orderType, total));

        super.onDestroy();
    }

    public final void loadAccountBalance() {
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        // The account request runs on an IO thread, and its result is delivered on the main
        // thread, where the subscribers may touch views.
        api.getAccountInfo(userName).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new
                AccountBalanceSubscriber(this), new AccountBalanceErrorSubscriber(this,
                (getActivity())));
    }

    /**
     * Runs after a row's check changes, and only between onStart and onStop. For type 3, a 21st
     * checked order is unchecked again and its row is refreshed at item.status, so at most 20 stay
     * checked; for types 9 and 10 the cap is 10. The apply button then needs at least one checked
     * order, and for types 9 and 10 also a total of at most 2000: 2000.00 enables it, while
     * 2000.01 disables it.
     */
    public void onEvent(OrderEntry item) {
        switch (orderType) {
            default:
                break;
            case 3:
                if (getCheckedOrders().size() > 20) {
                    item.order.isChecked = false;
                    showToast("最多支持20订单个批量送票");
                    adapter.notifyItemChanged(item.status);
                }
                updateSelectAllState();
                btn_applyall.setEnabled(!TextUtils.isEmpty(joinCheckedIds(0, orderList)));
                break;
            case 9:
            case 10:
                if (getCheckedOrders().size() > 10) {
                    item.order.isChecked = false;
                    showToast("最多支持10个订单批量派奖");
                    adapter.notifyItemChanged(item.status);
                }
                updateBatchMoneyText();
                btn_applyall.setEnabled(getCheckedBonusSum() > 2000 ? false : !TextUtils.isEmpty(joinCheckedIds(0, orderList)));
                break;
        }
    }

    /**
     * Same handling as onEvent(OrderEntry); the two must be changed together.
     */
    public void onEvent(OrderCount item) {
        switch (orderType) {
            default:
                break;
            case 3:
                if (getCheckedOrders().size() > 20) {
                    item.order.isChecked = false;
                    showToast("最多支持20订单个批量送票");
                    adapter.notifyItemChanged(item.status);
                }
                updateSelectAllState();
                btn_applyall.setEnabled(!TextUtils.isEmpty(joinCheckedIds(0, orderList)));
                break;
            case 9:
            case 10:
                if (getCheckedOrders().size() > 10) {
                    item.order.isChecked = false;
                    showToast("最多支持10个订单批量派奖");
                    adapter.notifyItemChanged(item.status);
                }
                updateBatchMoneyText();
                btn_applyall.setEnabled(getCheckedBonusSum() > 2000 ? false : !TextUtils.isEmpty(joinCheckedIds(0, orderList)));
                break;
        }
    }

    public void onEvent(OrderWrapper item) {
        final OrderInfo order = item.order;
        // The progress indicator shows before the bonus check. The request runs on a new thread,
        // and BatchBonusSubscriber gets the order and the event on the main thread.
        showProgress("请稍后");
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        api.checkBonus(order.getOwernerUser(), userName, order.getOrderid(), item.label, order.getLotteryType()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new
                BatchBonusSubscriber(this, order, item), new BatchErrorSubscriber(this, getActivity()));

    }

    public void onEvent(OrderPayload item) {
        // Same bonus request as onEvent(OrderWrapper), but answered by BatchResultCallback and
        // OrderListErrorSubscriber.
        showProgress("请稍后");
        final OrderInfo order = item.order;
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        api.checkBonus(order.getOwernerUser(), userName, order.getOrderid(), item.label, order.getLotteryType()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new
                BatchResultCallback(this, order, item), new OrderListErrorSubscriber(this, getActivity()));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop must stay paired; events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, so it is current when the user comes back from
        // another screen.
        loadAccountBalance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_orderlist_new, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already built the adapter and the paging helper, so the first load can
        // start here. Default types hide the whole batch bar; type 3 shows the select-all box
        // without the total; type 10 shows the total and the bar; type 9 sets up the total but
        // hides ll_batch.
        showProgress();
        loadMoreListener.onReload();
        switch (orderType) {
            default:
                //隐藏送票等待开奖按钮
                ll_batch.setVisibility(View.GONE);
                tv_bottomtips.setVisibility(View.GONE);
                break;
            case 3:
                cb_selectall.setVisibility(View.VISIBLE);
                ll_winmoney.setVisibility(View.GONE);
                tv_bottomtips.setVisibility(View.GONE);
                break;
            case 10:
                cb_selectall.setVisibility(View.GONE);
                ll_winmoney.setVisibility(View.VISIBLE);
                btn_applyall.setText("批量派奖");
                updateBatchMoneyText();
                tv_bottomtips.setVisibility(View.GONE);
                ll_batch.setVisibility(View.VISIBLE);
                break;
            case 9:
                cb_selectall.setVisibility(View.GONE);
                ll_winmoney.setVisibility(View.VISIBLE);
                btn_applyall.setText("批量派奖");
                updateBatchMoneyText();
                tv_bottomtips.setVisibility(View.GONE);
                ll_batch.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments were set by newInstance; without them, getArguments() returns
        // null.
        orderType = getArguments().getInt("ordertype");
        isFollow = getArguments().getBoolean("isFollow");
        state = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given orderList, which the rest of the fragment mutates and then notifies
        // it about.
        adapter = new OrderListAdapter(getActivity(), orderList, orderType, isFollow);
        adapter.setItemListener(actionCallback);
        adapter.setActionListener(actionListener);
        adapter.setBonusListener(positionListener);

        loadMoreHelper = new LoadMoreHelper(loadMoreListener, mRecyclerView, adapter);
        DividerItemDecoration gridDecoration = new DividerItemDecoration(getActivity(), 0);
        gridDecoration.setColor2(R.color.common_divider_color);
        mRecyclerView.addItemDecoration(gridDecoration);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh calls the same reload as refresh(); the widget shows its own
                // spinner here, while refresh() sets it by hand.
                loadMoreListener.onReload();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }
}
