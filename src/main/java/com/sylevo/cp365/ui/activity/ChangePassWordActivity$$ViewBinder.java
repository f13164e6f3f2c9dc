/*
 * Binds the change-password screen's views: three containers for the password inputs, the OK
 * button, three strength images and one more layout. Each view is looked up by id, checked to
 * exist and cast to its field's type. unbind calls the base first and then sets all eight fields
 * back to null.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class ChangePassWordActivity$$ViewBinder<T extends ChangePassWordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    // The three ids lin1, lin2 and lin3 are the containers into which the activity later adds its
    // own input views, in old, new and repeat order.
    target.oldPassWord = finder.castView((View) finder.findRequiredView(source, R.id.lin1, "field 'oldPassWord'"), R.id.lin1, "field 'oldPassWord'");
    target.newPassWord = finder.castView((View) finder.findRequiredView(source, R.id.lin2, "field 'newPassWord'"), R.id.lin2, "field 'newPassWord'");
    target.repeatPassWord = finder.castView((View) finder.findRequiredView(source, R.id.lin3, "field 'repeatPassWord'"), R.id.lin3, "field 'repeatPassWord'");
    target.okBtn = finder.castView((View) finder.findRequiredView(source, R.id.password_change_ok, "field 'okBtn'"), R.id.password_change_ok, "field 'okBtn'");
    // The three strength images are bound here but are not touched by the activity code itself.
    target.passWordWeak = finder.castView((View) finder.findRequiredView(source, R.id.password_weak, "field 'passWordWeak'"), R.id.password_weak, "field 'passWordWeak'");
    target.passWordMidding = finder.castView((View) finder.findRequiredView(source, R.id.password_midding, "field 'passWordMidding'"), R.id.password_midding, "field 'passWordMidding'");
    target.passWordStrong = finder.castView((View) finder.findRequiredView(source, R.id.password_strong, "field 'passWordStrong'"), R.id.password_strong, "field 'passWordStrong'");
    target.xbp_change_psd_ll = finder.castView((View) finder.findRequiredView(source, R.id.xbp_change_psd_ll, "field 'xbp_change_psd_ll'"), R.id.xbp_change_psd_ll, "field 'xbp_change_psd_ll'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Each field assigned in bind is cleared here so the screen's views are not kept after unbind.
    target.oldPassWord = null;
    target.newPassWord = null;
    target.repeatPassWord = null;
    target.okBtn = null;
    target.passWordWeak = null;
    target.passWordMidding = null;
    target.passWordStrong = null;
    target.xbp_change_psd_ll = null;
  }
}
