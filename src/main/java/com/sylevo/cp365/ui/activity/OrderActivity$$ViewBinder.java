/*
 * Connects OrderActivity's annotated fields and click handlers to views in its inflated layout.
 * bind runs the base binder first, then looks up four views by id, stores them in the target's
 * fields, and attaches click listeners that call junpToSearchActivity and changeOrderStatus.
 * unbind runs the base unbind and then clears those same four fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

public class OrderActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.OrderActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails at once, with the quoted description, when the id is absent, so
        // the layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.title_search_imgbtn, "field 'msSarchImgBtn' and method 'junpToSearchActivity'");
        target.msSarchImgBtn = finder.castView(view, R.id.title_search_imgbtn, "field 'msSarchImgBtn'");
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double
        // tap opens the search screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.junpToSearchActivity();
            }
        });
        target.mExpandableListView = finder.castView((View) finder.findRequiredView(source, R.id.order_eplist, "field 'mExpandableListView'"), R.id.order_eplist, "field 'mExpandableListView'");
        view = finder.findRequiredView(source, R.id.title_getorderstate_tv, "field 'tv_orderState' and method 'changeOrderStatus'");
        target.tv_orderState = finder.castView(view, R.id.title_getorderstate_tv, "field 'tv_orderState'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.changeOrderStatus();
            }
        });
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.order_swipelayout, "field 'mSwipeRefreshLayout'"), R.id.order_swipelayout, "field 'mSwipeRefreshLayout'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.msSarchImgBtn = null;
        target.mExpandableListView = null;
        target.tv_orderState = null;
        target.mSwipeRefreshLayout = null;
    }
}
