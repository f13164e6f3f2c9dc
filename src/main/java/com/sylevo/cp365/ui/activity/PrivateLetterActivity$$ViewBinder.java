/*
 * Binds PrivateLetterActivity's empty-state ViewStub and its RecyclerView by id after the base
 * binder runs, and attaches no listeners. unbind clears both fields. If either id is missing from
 * the layout, findRequiredView fails with the quoted description.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

public class PrivateLetterActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.PrivateLetterActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        target.mNoDataViewStub = finder.castView((View) finder.findRequiredView(source, R.id.nodata_viewstub_layout, "field 'mNoDataViewStub'"), R.id.nodata_viewstub_layout, "field 'mNoDataViewStub'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.include_recyclerview, "field 'mRecyclerView'"), R.id.include_recyclerview, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mNoDataViewStub = null;
        target.mRecyclerView = null;
    }
}
