/*
 * Connects SearchActivity's search field, order list and history list to its layout for
 * ButterKnife. bind casts each required view into its field, and unbind clears the fields after
 * the BaseActivity binder.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        target.mSearchEdit = finder.castView(finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit'"), R.id.search_edit, "field 'mSearchEdit'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.include_recyclerview, "field 'mRecyclerView'"), R.id.include_recyclerview, "field 'mRecyclerView'");
        target.recycler_history = finder.castView(finder.findRequiredView(source, R.id.search_recyclerview_history, "field 'recycler_history'"), R.id.search_recyclerview_history, "field 'recycler_history'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mSearchEdit = null;
        target.mRecyclerView = null;
        target.recycler_history = null;
    }
}
