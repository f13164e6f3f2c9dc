/*
 * Connects ChangePasswdActivity's layout to its code. After the base binder runs, it looks up the
 * new-password and confirm-password fields and casts them to EditText, then attaches a click
 * listener to the confirm button; unbind releases the two field references.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class ChangePasswdActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.ChangePasswdActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // missing any of these views breaks binding right away.
        view = (View)finder.findRequiredView(source, R.id.changepwd_et_newpwd, "field \'et_newpwd\'");
        target.et_newpwd = (EditText)finder.castView(view, R.id.changepwd_et_newpwd, "field \'et_newpwd\'");
        view = (View)finder.findRequiredView(source, R.id.changepwd_et_confirmpwd, "field \'et_confirmpwd\'");
        target.et_confirmpwd = (EditText)finder.castView(view, R.id.changepwd_et_confirmpwd, "field \'et_confirmpwd\'");
        view = (View)finder.findRequiredView(source, R.id.changepwd_btn_confirm, "method 'doChangePwd'");
        view.setOnClickListener(new ChangePasswdClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.et_newpwd = null;
        target.et_confirmpwd = null;
    }
}
