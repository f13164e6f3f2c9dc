/*
 * Binds FindPasswordActivity's username field and attaches click listeners to the confirm button
 * and the dial row, after the base binder runs.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.findpassword_et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.findpassword_et_username, "field 'et_username'");
    // The button and the dial row are needed only for their listeners, so no field keeps them and
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.findpassword_btn_confirm, "method 'doConfirm'");
    view.setOnClickListener(new FindPasswordConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.findpassword_ll_dial, "method 'dialService'");
    view.setOnClickListener(new FindPasswordDialClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_username = null;
  }
}
