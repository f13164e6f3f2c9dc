/*
 * Shows a paged list of TiKuan records. loadNextPage is the entry point: it guards with isLoading,
 * requests page `page` with a size of 10 and advances the counter. The static helpers update the
 * list and footer when results or errors come back. The single footer view serves as a progress
 * row, as an "all loaded" notice and, after an error, as a clickable row.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class TiKuanJiLuActivity extends BaseActivity implements View.OnClickListener {

    ListView listView;
    TiKuanJiLuAdapter adapter;
    List<TiKuanData.TiKuan> tiKuanList;
    Context context;
    /**
     * isLoading blocks overlapping requests. isAllLoaded makes loadNextPage show the load-over
     * footer instead of fetching. isFirstPage decides whether showTiKuanList creates the adapter
     * or only refreshes it.
     */
    boolean isLoading = false;
    boolean isAllLoaded = false;
    boolean isFirstPage = true;
    short initialState = -1;
    /**
     * One-based page number for the next request; it is advanced when the request is built, before
     * any result arrives.
     */
    int page = 1;
    public View footerView;
    ProgressBar progressBar;
    TextView loadingText;
    List<TiKuanData.TiKuan> loadedTiKuans;
    int loadCount = 0;

    // Requests the next page of records, or shows the "all loaded" footer once everything is loaded
    static void loadNextPage(TiKuanJiLuActivity activity) {
        // The flag is set before the isAllLoaded check, so the all-loaded branch has to clear it
        // again itself.
        if (!activity.isLoading) {
            activity.isLoading = true;
            if (!activity.isAllLoaded) {
                activity.showLoading("正在联网，请稍后...");
                // The first call asks for page 1 with 10 records and leaves page at 2.
                activity.dataManager.getTiKuanRecords("-", "-", "-", "desc", 10, activity.page++).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new TiKuanJiLuDataAction(activity), new TiKuanJiLuErrorSubscriber(activity, activity));
                // On the first page the footer is not attached yet, because only showTiKuanList or
                // showLoadError adds it, so a loading message is shown instead. Later pages show
                // the footer as a non-clickable progress row.
                if (activity.isFirstPage) {
                    activity.showLoading("正在获取数据，请稍后...");
                } else {
                    activity.footerView.setVisibility(View.VISIBLE);
                    activity.footerView.setClickable(false);
                }
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.footerView.setVisibility(View.VISIBLE);
                activity.footerView.setClickable(false);
                activity.loadingText.setText(activity.getString(R.string.loadover));
                activity.isLoading = false;
            }
        }
    }

    /**
     * Hides the spinner, shows the non-clickable load-over footer, clears isLoading and toasts the
     * message; it does not set isAllLoaded.
     */
    static void showLoadOver(TiKuanJiLuActivity activity, String message) {
        activity.progressBar.setVisibility(View.GONE);
        activity.footerView.setVisibility(View.VISIBLE);
        activity.footerView.setClickable(false);
        activity.loadingText.setText(activity.getString(R.string.loadover));
        activity.isLoading = false;
        activity.showToast(message);
    }

    // The first page creates the adapter and footer, later pages only refresh it
    static void showTiKuanList(TiKuanJiLuActivity activity) {
        // The count check keeps a footer already added by showLoadError from being added twice,
        // and the footer is added before setAdapter.
        if (activity.isFirstPage) {
            activity.isFirstPage = false;
            activity.adapter = new TiKuanJiLuAdapter(activity, activity.tiKuanList, activity);
            if (activity.listView.getFooterViewsCount() == 0) {
                activity.listView.addFooterView(activity.footerView, null, false);
            }
            activity.listView.setAdapter(activity.adapter);
        } else {
            // The adapter was built over tiKuanList, so notifyDataSetChanged shows whatever has
            // since been added to that list.
            activity.footerView.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        }
        activity.isLoading = false;
    }

    static void showLoadError(TiKuanJiLuActivity activity, String message) {
        // After a first-page failure the footer is not attached yet, so it is added and the
        // adapter is set again.
        if (activity.listView.getFooterViewsCount() == 0) {
            activity.listView.addFooterView(activity.footerView, null, false);
            activity.listView.setAdapter(activity.adapter);
        }
        activity.footerView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingText.setText(message);
        // Only the error state makes the footer clickable, so only then do taps reach
        // TiKuanJiLuRetryClickListener.
        activity.footerView.setClickable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tikuanjilu);
        context = this;
        tiKuanList = new ArrayList<TiKuanData.TiKuan>();
        setTitle(R.string.intentrechargejilu);

        listView = (ListView) findViewById(R.id.tikuanjilu_listview);
        listView.setOnScrollListener(new TiKuanJiLuScrollListener(this));
        listView.setOnItemClickListener(new TiKuanJiLuItemClickListener(this));

        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        footerView = layoutInflater.inflate(R.layout.caipiao_loading, null);
        progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar1);
        loadingText = (TextView) footerView.findViewById(R.id.loading);

        footerView.setOnClickListener(new TiKuanJiLuRetryClickListener(this));

    }

    @Override
    public void onClick(View v) {

    }
}
