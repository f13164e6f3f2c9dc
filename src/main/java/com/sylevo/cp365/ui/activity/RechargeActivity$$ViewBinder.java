/*
 * Binds RechargeActivity's recycler view and its two user text views after the base binder runs,
 * and nulls them after the base unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> extends BaseActivity$$ViewBinder<T>  {

 @Override public void bind(final Finder finder, final T target, Object source) {
  super.bind(finder, target, source);

  View view;
  // The recycler view comes from a shared include id. Like the other two views it is required, so
  // a missing view throws during bind.
  view = finder.findRequiredView(source, R.id.include_recyclerview, "field 'mRecyclerView'");
  target.mRecyclerView = finder.castView(view, R.id.include_recyclerview, "field 'mRecyclerView'");
  view = finder.findRequiredView(source, R.id.recharge_username, "field 'musername'");
  target.musername = finder.castView(view, R.id.recharge_username, "field 'musername'");
  view = finder.findRequiredView(source, R.id.recharge_usermoney, "field 'musermoney'");
  target.musermoney = finder.castView(view, R.id.recharge_usermoney, "field 'musermoney'");
 }

 @Override public void unbind(T target) {
  super.unbind(target);

  target.mRecyclerView = null;
  target.musername = null;
  target.musermoney = null;
 }
}
