/*
 * Binds FindPasswordConfirmActivity's code button, phone text and code input to its fields, after
 * the base binder runs. It also attaches click listeners to the code button and the confirm
 * button.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class FindPasswordConfirmActivity$$ViewBinder<T extends FindPasswordConfirmActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.findpwdconfirm_btn_getconfirmcode, "field 'btn_getConfirmCode' and method 'onGetConfirmCode'");
    target.btn_getConfirmCode = finder.castView(view, R.id.findpwdconfirm_btn_getconfirmcode, "field 'btn_getConfirmCode'");
    // The code button is both a field, which startCountDown disables, and a click source for
    // requesting a code.
    view.setOnClickListener(new GetConfirmCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.findpwdconfirm_tv_phonenum, "field 'tv_mobilenum'");
    target.tv_mobilenum = finder.castView(view, R.id.findpwdconfirm_tv_phonenum, "field 'tv_mobilenum'");
    view = finder.findRequiredView(source, R.id.findpwdconfirm_et_confirmcode, "field 'et_confirmcode'");
    target.et_confirmcode = finder.castView(view, R.id.findpwdconfirm_et_confirmcode, "field 'et_confirmcode'");
    view = finder.findRequiredView(source, R.id.findpwdconfirm_btn_confirm, "method 'doValidate'");
    view.setOnClickListener(new ValidateClickListener(this, target));
  }

  /**
   * The confirm button has no field, so only the three bound fields are cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.btn_getConfirmCode = null;
    target.tv_mobilenum = null;
    target.et_confirmcode = null;
  }
}
