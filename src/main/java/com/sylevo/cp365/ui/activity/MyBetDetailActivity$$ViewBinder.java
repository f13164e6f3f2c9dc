/*
 * Binds MyBetDetailActivity's recycler view and tip text view by id after the parent's bindings,
 * and clears both fields on unbind. Both views are required, so a layout lacking either id fails
 * at bind time.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

public class MyBetDetailActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.MyBetDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.mDetailRecyclerView = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.mybetdetaillist_recyclerview, "field 'mDetailRecyclerView'"), com.sylevo.o2o.master.R.id.mybetdetaillist_recyclerview, "field 'mDetailRecyclerView'");
    target.shuzicaitip = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.mybet_shuzicaitip, "field 'shuzicaitip'"), com.sylevo.o2o.master.R.id.mybet_shuzicaitip, "field 'shuzicaitip'");
  }

  /**
   * There are only fields to clear here, because this binder sets no listeners.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mDetailRecyclerView = null;
    target.shuzicaitip = null;
  }
}
