/*
 * Assigns the three optional loading, swipe-refresh and RecyclerView views of a BaseActivity
 * layout to its fields by id. It uses optional lookup, so a layout without one of these ids leaves
 * that field null instead of failing; unbind sets all three back to null.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sylevo.o2o.master.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.include_ll_loading, null);
    target.ll_loading = finder.castView(view, R.id.include_ll_loading, "field 'll_loading'");
    view = finder.findOptionalView(source, R.id.swiperefreshlayout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    view = finder.findOptionalView(source, R.id.include_recyclerview, null);
    target.mRecyclerView = finder.castView(view, R.id.include_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.ll_loading = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
