/*
 * Fills OrderListFragment's view fields after BaseFragment's binder has run. bind finds each
 * required view by id in source, casts it into its field, and gives the select-all box and the
 * apply button debounced click handlers. unbind nulls the same fields after the superclass has
 * cleared its own.
 */
package com.sylevo.cp365.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // The superclass bindings come first, so the base fields are ready before these are set.
        super.bind(finder, target, source);

        View view;
        // The description string names the field and the method in the error raised when this id
        // is missing from the layout.
        view = finder.findRequiredView(source, R.id.orderlist_cb_selectall, "field 'cb_selectall' and method 'doSelectAll'");
        target.cb_selectall = finder.castView(view, R.id.orderlist_cb_selectall, "field 'cb_selectall'");
        // DebouncingOnClickListener drops clicks that follow too closely, so a double tap runs
        // doSelectAll only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doSelectAll();
            }
        });
        view = finder.findRequiredView(source, R.id.orderlist_btn_applyall, "field 'btn_applyall' and method 'doApplyAll'");
        target.btn_applyall = finder.castView(view, R.id.orderlist_btn_applyall, "field 'btn_applyall'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doApplyAll();
            }
        });
        // Views with no click handler are found and cast in one expression each.
        target.ll_batch = finder.castView(finder.findRequiredView(source, R.id.orderlist_ll_batch, "field 'll_batch'"), R.id.orderlist_ll_batch, "field 'll_batch'");
        target.ll_winmoney = finder.castView(finder.findRequiredView(source, R.id.orderlist_ll_winmoney, "field 'll_winmoney'"), R.id.orderlist_ll_winmoney, "field 'll_winmoney'");
        target.tv_balance = finder.castView(finder.findRequiredView(source, R.id.orderlist_tv_balance, "field 'tv_balance'"), R.id.orderlist_tv_balance, "field 'tv_balance'");
        target.tv_batchmoney = finder.castView(finder.findRequiredView(source, R.id.orderlist_tv_batchmoney, "field 'tv_batchmoney'"), R.id.orderlist_tv_batchmoney, "field 'tv_batchmoney'");
        target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.orderlist_swiperefresh, "field 'mSwipeRefreshLayout'"), R.id.orderlist_swiperefresh, "field 'mSwipeRefreshLayout'");
        target.tv_bottomtips = finder.castView(finder.findRequiredView(source, R.id.orderlist_tv_bottomtips, "field 'tv_bottomtips'"), R.id.orderlist_tv_bottomtips, "field 'tv_bottomtips'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.orderlist_recyclerview, "field 'mRecyclerView'"), R.id.orderlist_recyclerview, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared here; the click listeners stay on the views.
        target.cb_selectall = null;
        target.btn_applyall = null;
        target.ll_batch = null;
        target.ll_winmoney = null;
        target.tv_balance = null;
        target.tv_batchmoney = null;
        target.mSwipeRefreshLayout = null;
        target.tv_bottomtips = null;
        target.mRecyclerView = null;
    }
}
