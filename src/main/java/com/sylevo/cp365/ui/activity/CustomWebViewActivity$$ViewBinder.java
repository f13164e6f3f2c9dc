/*
 * Binds CustomWebViewActivity's web view and progress bar into its fields after the base activity
 * binder runs, and clears both fields on unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class CustomWebViewActivity$$ViewBinder<T extends CustomWebViewActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id, so the
    // layout must contain both views.
    view = finder.findRequiredView(source, R.id.customwebview_wv, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.customwebview_wv, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.customweb_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.customweb_progress, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
