/*
 * Binds ConfirmProtocalActivity's web view and confirm button, and sets a
 * ConfirmProtocolClickListener built from this binder and the target on the button. unbind clears
 * both fields after the base unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class ConfirmProtocalActivity$$ViewBinder<T extends ConfirmProtocalActivity>
    extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    target.webview = finder.castView(finder.findRequiredView(source, R.id.confirmprotocal_webview, "field 'webview'"), R.id.confirmprotocal_webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.confirmprotocal_btn_confirm, "field 'btn_confirm' and method 'confirm'");
    target.btn_confirm = finder.castView(view, R.id.confirmprotocal_btn_confirm, "field 'btn_confirm'");
    // The listener receives both the binder and the target, and is set on the same view that is
    // stored in btn_confirm.
    view.setOnClickListener(new ConfirmProtocolClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webview = null;
    target.btn_confirm = null;
  }
}
