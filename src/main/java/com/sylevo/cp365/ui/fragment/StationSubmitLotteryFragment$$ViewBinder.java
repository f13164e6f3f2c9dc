/*
 * ButterKnife view binder for StationSubmitLotteryFragment. bind finds the required recycler view
 * in the inflated layout and assigns it to the fragment's field, and unbind sets that field back
 * to null.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class StationSubmitLotteryFragment$$ViewBinder<T extends StationSubmitLotteryFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.stationsubmit_lottery_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.stationsubmit_lottery_recyclerview, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
