/*
 * Runs the order search screen, with a search box, a paged order list and a list of search
 * history. History is kept in preferences under "SEARCHHISTORY" as one comma-joined string stored
 * oldest first; getAllHistory reverses it so the newest entry comes first. addHistory prepends a
 * new entry, saves the list and refreshes the history adapter. Order pages are grouped by date in
 * orderItems, the list the order adapter was built over.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.cp365.adapter.HeaderFooterAdapter;
import com.sylevo.cp365.adapter.OnHistoryActionListener;
import com.sylevo.cp365.adapter.OrderActionCallback;
import com.sylevo.cp365.adapter.OrderListAdapter;
import com.sylevo.cp365.adapter.SearchHistoryAdapter;
import com.sylevo.cp365.caibodata.OrderData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.customview.LoadMoreHelper;
import com.sylevo.cp365.customview.LoadMoreListener;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 查询方案
 */
public class SearchActivity extends BaseActivity {

    public static final String TAG = LogUtil.makeLogTag(SearchActivity.class);
    
    @Bind(R.id.search_edit)
    EditText mSearchEdit;
    
    @Bind(R.id.include_recyclerview)
    RecyclerView mRecyclerView;
    
    @Bind(R.id.search_recyclerview_history)
    RecyclerView recycler_history;//搜索记录的view
    
    LoadMoreHelper loadMoreController;
    
    /**
     * The page counter for order paging; it starts at 1.
     */
    public int pageNo = 1;
    
    String keyword;
    
    ArrayList<OrderInfo> orderItems = new ArrayList<OrderInfo>();
    
    boolean showingHistory;//false:显示最近3条记录,true:显示全部记录
    
    // 按日期分组加入列表，每个新日期前先插入一条标题项
    void addOrderItems(OrderData data) {
	// lastDate is reset on each call. A page whose first date matches the previous page's last
	// date therefore gets its own title row again.
	String lastDate = "";
	for (OrderInfo info : data.orderInfolist) {
	    // The date is the part of updatetime before the first space. Entries with no space are
	    // skipped. For example, "D1 10:00", "D1 11:00", "D2 09:00" produce title, item, item,
	    // title, item.
	    String[] parts = info.updatetime.split(" ");
	    if (parts.length > 1) {
		String date = parts[0];
		if (!TextUtils.isEmpty(lastDate) && date.equals(lastDate)) {
		    orderItems.add(info);
		    continue;
		}
		OrderInfo title = new OrderInfo();
		title.isTitle = true;
		title.updatetime = info.updatetime;
		orderItems.add(title);
		orderItems.add(info);
		lastDate = date;
	    }
	}
    }
    
    void saveHistory(ArrayList<String> his) {// 将当前记录存入全部历史记录
	// Reverses the caller's list in place, turning newest-first into oldest-first before joining.
	// For example, [c, b, a] is stored as "a,b,c".
	Collections.reverse(his);
	StringBuilder sb = new StringBuilder();
	for (String pair : his) {
	    if (sb.length() == 0) {
		sb.append(pair);
	    } else {
		sb.append(",").append(pair);
	    }
	}
	PreferenceUtils.putString(this, "SEARCHHISTORY",
	        sb.toString());
    }
    
    OnHistoryActionListener historyItemListener = new SearchHistoryListener(this);
    
    LoadMoreListener loadMoreListener = new SearchPagingListener(this);
    
    OrderActionCallback orderItemListener = new OrderActionHandler(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_search);

	// The adapter wraps orderItems itself, so rows added by addOrderItems appear once the adapter
	// is notified.
	orderAdapter = new OrderListAdapter(orderItems);
	orderAdapter.setItemListener(orderItemListener);
	// Paging goes through LoadMoreHelper, which ties loadMoreListener to the order RecyclerView
	// and its adapter.
	loadMoreController = new LoadMoreHelper(loadMoreListener, mRecyclerView, orderAdapter);
	
	//查找历史记录的recyclerview
	recycler_history.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
	
	//分割线的颜色
	DividerItemDecoration itemDecoration = new DividerItemDecoration(SearchActivity.this, 0);
	itemDecoration.setColor2(R.color.touzhu_line);
	recycler_history.addItemDecoration(itemDecoration);
	
	//历史记录的adapter
	historyAdapter = new SearchHistoryAdapter(getRecentHistory());
	historyAdapter.setListener(historyItemListener);
	
	// Wraps the history adapter so that a footer text view, clicked through
	// SearchHistoryClickListener, sits below the history rows.
	final HeaderFooterAdapter footerAdapter = new HeaderFooterAdapter(historyAdapter);
	TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.searchhistory_footer,recycler_history, false);
	tv.setOnClickListener(new SearchHistoryClickListener(SearchActivity.this, tv));
	footerAdapter.addFooter(tv);
	recycler_history.setAdapter(footerAdapter);
	
	mSearchEdit.setOnEditorActionListener(new SearchEditorActionListener(SearchActivity.this));
	mSearchEdit.setOnFocusChangeListener(new SearchFocusListener(SearchActivity.this));
	
	
    };

    public final void addHistory(String entry) {
        // 增加到历史记录
        ArrayList<String> list = getAllHistory();
        // An entry already in the history is ignored rather than moved to the front.
        if (!list.contains(entry)) {
            list.add(0, entry);
            saveHistory(list);
            this.historyAdapter.setHistory(getRecentHistory());
            this.historyAdapter.notifyDataSetChanged();
        }
    }
    
    
    SearchHistoryAdapter historyAdapter;
    OrderListAdapter orderAdapter;

    public final ArrayList<String> getRecentHistory() {
        ArrayList<String> cache = new ArrayList<String>();
        // When showingHistory is true, every entry is shown; otherwise, at most the three newest
        // are. For example, a stored "a,b,c,d,e" gives e, d, c.
        if (this.showingHistory) {
            cache.addAll(getAllHistory());
        } else {
            String history = PreferenceUtils.getString(this, "SEARCHHISTORY", "");
            if (!TextUtils.isEmpty(history)) {
                List<String> list = Arrays.asList(history.split(","));
                Collections.reverse(list);
                int len = list.size() > 3 ? 3 : list.size();
                for (int i = 0; i < len; i++) {
                    cache.add(list.get(i));
                }
            }
        }
        return cache;
    }

    public final ArrayList<String> getAllHistory() {// 获得全部历史记录
        ArrayList<String> list = new ArrayList<String>();
        String history = PreferenceUtils.getString(this, "SEARCHHISTORY", "");
        if (!TextUtils.isEmpty(history)) { 
            // Arrays.asList is backed by the split array, so Collections.reverse can reorder it in
            // place before it is copied into the returned list.
            List<String> historyList = Arrays.asList(history.split(","));
            Collections.reverse(historyList);
            list.addAll(historyList);// 按时间从近到远
        }
        return list;
    }
}
