/*
 * Binds the complete-profile screen's views into a CompleteProfileActivity and wires up its
 * clicks. bind runs the base binder first. It then looks up each view by id and casts it into the
 * matching field of the target. The next, get-code and service-phone views also get a debouncing
 * click listener that calls doNext, doGetVerifyCode or callServicePhont. unbind clears the same
 * ten fields after the base unbind, so fields are only valid between the two calls.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class CompleteProfileActivity$$ViewBinder<T extends CompleteProfileActivity>
    extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The descriptive string appears only in the error raised when the required view is missing
    // from the layout. One lookup feeds both the field and the click listener.
    view = finder.findRequiredView(source, R.id.completeprofile_btn_next, "field 'btn_nextstep' and method 'doNext'");
    target.btn_nextstep = finder.castView(view, R.id.completeprofile_btn_next, "field 'btn_nextstep'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap runs doNext once instead of submitting twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doNext();
        }
      });
    target.tv_username = finder.castView(finder.findRequiredView(source, R.id.completeprofile_tv_username, "field 'tv_username'"), R.id.completeprofile_tv_username, "field 'tv_username'");
    target.et_idenditycard = finder.castView(finder.findRequiredView(source, R.id.completeprofile_et_identity, "field 'et_idenditycard'"), R.id.completeprofile_et_identity, "field 'et_idenditycard'");
    target.et_phonenumber = finder.castView(finder.findRequiredView(source, R.id.completeprofile_et_phonenumer, "field 'et_phonenumber'"), R.id.completeprofile_et_phonenumer, "field 'et_phonenumber'");
    target.et_truename = finder.castView(finder.findRequiredView(source, R.id.completeprofile_et_truename, "field 'et_truename'"), R.id.completeprofile_et_truename, "field 'et_truename'");
    target.et_verifycode = finder.castView(finder.findRequiredView(source, R.id.compeleteprofile_et_verifycode, "field 'et_verifycode'"), R.id.compeleteprofile_et_verifycode, "field 'et_verifycode'");
    view = finder.findRequiredView(source, R.id.compeleteprofile_btn_getverifycode, "field 'btn_verifycode' and method 'doGetVerifyCode'");
    target.btn_verifycode = finder.castView(view, R.id.compeleteprofile_btn_getverifycode, "field 'btn_verifycode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doGetVerifyCode();
        }
      });
    target.rl_verifycode = finder.castView(finder.findRequiredView(source, R.id.completeprofile_rl_verifycode, "field 'rl_verifycode'"), R.id.completeprofile_rl_verifycode, "field 'rl_verifycode'");
    view = finder.findRequiredView(source, R.id.completeprofile_rl_servicephone, "field 'rl_servicephone' and method 'callServicePhont'");
    target.rl_servicephone = finder.castView(view, R.id.completeprofile_rl_servicephone, "field 'rl_servicephone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.callServicePhont();
        }
      });
    target.tv_tips = finder.castView(finder.findRequiredView(source, R.id.completeprofile_tv_usertips, "field 'tv_tips'"), R.id.completeprofile_tv_usertips, "field 'tv_tips'");
  }

  @Override public void unbind(T target) {
    // The superclass clears its own fields first. The ten fields below mirror the ones set in
    // bind, so any field added to bind needs a matching null here.
    super.unbind(target);

    target.btn_nextstep = null;
    target.tv_username = null;
    target.et_idenditycard = null;
    target.et_phonenumber = null;
    target.et_truename = null;
    target.et_verifycode = null;
    target.btn_verifycode = null;
    target.rl_verifycode = null;
    target.rl_servicephone = null;
    target.tv_tips = null;
  }
}
