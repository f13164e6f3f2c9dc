/*
 * Hooks the complete-profile button of an AfterRegisterActivity to its doCompleteProfile method
 * through ButterKnife's DebouncingOnClickListener, which ignores further clicks until the current
 * one has been handled.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class AfterRegisterActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.AfterRegisterActivity> extends com.sylevo.cp365.ui.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.afterregister_btn_completeprofile, "method 'doCompleteProfile'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doCompleteProfile();
      }
    });
  }

  /**
   * Only a click listener was set and no field was assigned, so nothing beyond the parent's fields
   * needs clearing.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
