/*
 * Binds DrawMoneyActivity's two layout rows to its fields after the base binder runs. Each row
 * gets a click listener built from this binder and the target, and unbind clears the fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class DrawMoneyActivity$$ViewBinder<T extends DrawMoneyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawmoney_linear_intentrecharge, "field 'intentrecharge' and method 'jumptoRecharge'");
    target.intentrecharge = finder.castView(view, R.id.drawmoney_linear_intentrecharge, "field 'intentrecharge'");
    view.setOnClickListener(new DrawMoneyRechargeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.drawmoney_linear_intentrechargejilu, "field 'intentrechargejilu' and method 'jumptoRechargeJilu'");
    target.intentrechargejilu = finder.castView(view, R.id.drawmoney_linear_intentrechargejilu, "field 'intentrechargejilu'");
    view.setOnClickListener(new DrawMoneyRecordClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.intentrecharge = null;
    target.intentrechargejilu = null;
  }
}
