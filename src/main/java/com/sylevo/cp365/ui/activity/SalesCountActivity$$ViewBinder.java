/*
 * Connects SalesCountActivity's fields to its layout for ButterKnife. bind finds the two count
 * text views, the yesterday and today rows, the statistics container and the no-data text by id,
 * casts each one into its target field, and fails if any of them is missing. unbind clears the
 * same six fields after the BaseActivity binder has run.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class SalesCountActivity$$ViewBinder<T extends SalesCountActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        // Each view is looked up and cast with the same id, and the description string is used
        // only in the error raised when that id is not found.
        target.tv_yesterday = finder.castView(finder.findRequiredView(source, R.id.salescount_yesterday_tv, "field 'tv_yesterday'"), R.id.salescount_yesterday_tv, "field 'tv_yesterday'");
        target.tv_today = finder.castView(finder.findRequiredView(source, R.id.salescount_today_tv, "field 'tv_today'"), R.id.salescount_today_tv, "field 'tv_today'");
        target.ll_yesterday = finder.castView(finder.findRequiredView(source, R.id.salescount_yesterday_ll, "field 'll_yesterday'"), R.id.salescount_yesterday_ll, "field 'll_yesterday'");
        target.ll_today = finder.castView(finder.findRequiredView(source, R.id.salescount_today_ll, "field 'll_today'"), R.id.salescount_today_ll, "field 'll_today'");
        target.ll_salescount = finder.castView(finder.findRequiredView(source, R.id.salescount_ll, "field 'll_salescount'"), R.id.salescount_ll, "field 'll_salescount'");
        target.tv_nodata = finder.castView(finder.findRequiredView(source, R.id.salescount_nodata_tv, "field 'tv_nodata'"), R.id.salescount_nodata_tv, "field 'tv_nodata'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to the layout's views.
        target.tv_yesterday = null;
        target.tv_today = null;
        target.ll_yesterday = null;
        target.ll_today = null;
        target.ll_salescount = null;
        target.tv_nodata = null;
    }
}
