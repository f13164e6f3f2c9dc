/*
 * Binds the single RecyclerView of ServiceMoneyActivity after the base fields, and nulls it again
 * after the base unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class ServiceMoneyActivity$$ViewBinder<T extends ServiceMoneyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.servicemoney_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.servicemoney_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRecyclerView = null;
  }
}
