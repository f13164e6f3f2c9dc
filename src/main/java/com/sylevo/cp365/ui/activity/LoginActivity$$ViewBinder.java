/*
 * ButterKnife binder for the login screen: after the base binder runs, it finds the two input
 * fields and the confirm button by id, stores them on the activity, and wires the confirm,
 * forgot-password and register views to click listeners; unbind clears the three stored fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so each of
    // these ids must stay in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.login_et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.login_et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.login_et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.login_et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.login_btn_confirm, "field 'mLoginbtn' and method 'login'");
    target.mLoginbtn = finder.castView(view, R.id.login_btn_confirm, "field 'mLoginbtn'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_tv_forgetpassword, "method 'findPassWord'");
    view.setOnClickListener(new LoginFindPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_btn_register, "method 'doRegister'");
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_username = null;
    target.et_password = null;
    target.mLoginbtn = null;
  }
}
