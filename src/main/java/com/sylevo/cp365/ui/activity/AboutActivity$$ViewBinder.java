/*
 * Binds AboutActivity's version label and update row by view id after the base binder runs, and
 * wires clicks on the row to an update-click listener; unbind clears both fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.about_versionname, "field 'tv_versionname'");
    target.tv_versionname = finder.castView(view, R.id.about_versionname, "field 'tv_versionname'");
    view = finder.findRequiredView(source, R.id.about_rl_update, "field 'rl_update' and method 'doUpdate'");
    target.rl_update = finder.castView(view, R.id.about_rl_update, "field 'rl_update'");
    view.setOnClickListener(new AboutUpdateClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields lets the views be released once the activity is unbound.
    target.tv_versionname = null;
    target.rl_update = null;
  }
}
