/*
 * Connects MyAccountActivity's annotated fields and click methods to the views of its layout. bind
 * looks up each view by resource id, casts it into the matching field and installs click listeners
 * that forward to the activity's handler methods. unbind clears the fields again. Every lookup is
 * required, so bind only succeeds once source holds a view for each id. The parent binder runs
 * first in both methods, so its work is done before this class touches its own fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

public class MyAccountActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.MyAccountActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Resolves every view from source by id. The quoted description strings name the field or method
   * each view is for, so a view that cannot be found, or has the wrong type, is reported together
   * with the binding it broke. target is final because each anonymous listener calls back into it
   * long after bind returns.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One holder is reused for every view that gets a click listener. The same lookup serves both
    // the field assignment, where there is one, and the listener.
    View view;
    // castView converts the found View to the declared type of the field. If the layout puts a
    // different widget class under this id, the cast fails at bind time rather than at first use.
    target.tv_username = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_tv_username, "field 'tv_username'"), com.sylevo.o2o.master.R.id.myaccount_tv_username, "field 'tv_username'");
    target.tv_freezemoney = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_tv_freezemoney, "field 'tv_freezemoney'"), com.sylevo.o2o.master.R.id.myaccount_tv_freezemoney, "field 'tv_freezemoney'");
    // The field name differs from its id here: tv_balance is filled from the accountmoney view.
    target.tv_balance = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_tv_accountmoney, "field 'tv_balance'"), com.sylevo.o2o.master.R.id.myaccount_tv_accountmoney, "field 'tv_balance'");
    target.tv_award = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_tv_awardmoney, "field 'tv_award'"), com.sylevo.o2o.master.R.id.myaccount_tv_awardmoney, "field 'tv_award'");
    target.ll_award = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_award, "field 'll_award'"), com.sylevo.o2o.master.R.id.myaccount_ll_award, "field 'll_award'");
    target.ll_freeze = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_freeze, "field 'll_freeze'"), com.sylevo.o2o.master.R.id.myaccount_ll_freeze, "field 'll_freeze'");
    target.tv_iscompleteprofile = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_tv_iscompleteprofile, "field 'tv_iscompleteprofile'"), com.sylevo.o2o.master.R.id.myaccount_tv_iscompleteprofile, "field 'tv_iscompleteprofile'");
    target.voiceCheckBox = finder.castView((View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.voiceCheckBox, "field 'voiceCheckBox'"), com.sylevo.o2o.master.R.id.voiceCheckBox, "field 'voiceCheckBox'");
    // warningtone is both stored and made clickable. Clicking the row calls setvoice, which flips
    // voiceCheckBox, so the whole row acts as the toggle.
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_warningtone, "field 'warningtone' and method 'setvoice'");
    target.warningtone = finder.castView(view, com.sylevo.o2o.master.R.id.myaccount_ll_warningtone, "field 'warningtone'");
    // DebouncingOnClickListener drops a click that arrives before the previously accepted click
    // has been processed. A fast double tap therefore does not toggle twice or open a screen
    // twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setvoice();
        }
      });
    // officalMsgView is kept as a field because onResume writes the unread count into it. Its
    // click opens the official message list.
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_officalmsgview, "field 'officalMsgView' and method 'goOfficalMsg'");
    target.officalMsgView = finder.castView(view, com.sylevo.o2o.master.R.id.myaccount_officalmsgview, "field 'officalMsgView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goOfficalMsg();
        }
      });
    // From here on the views only receive listeners and no field keeps them, so unbind has nothing
    // of theirs to clear.
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_btn_servicemoney, "method 'serviceMoneyClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.serviceMoneyClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_personinfo, "method 'personInfoClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.personInfoClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_withdraw, "method 'withdrawClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.withdrawClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_cashinfo, "method 'cashInfoClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cashInfoClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_comment, "method 'commentClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.commentClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_changepassword, "method 'changepwdClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changepwdClick();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_service, "method 'serviceClcik'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.serviceClcik();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_about, "method 'goAbout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goAbout();
        }
      });
    // The logout button does not log out directly. doLogOut first shows a confirmation dialog.
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_btn_logout, "method 'doLogOut'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doLogOut();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_btn_privicymsg, "method 'goToPrivicyMsg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goToPrivicyMsg();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_terms, "method 'onclickTerms'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickTerms();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_ll_withrecharge, "method 'goToRechage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goToRechage();
        }
      });
    // jumpToQrCode checks the station's review state itself, so this listener forwards every click
    // regardless of that state.
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_btn_qrcode, "method 'jumpToQrCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.jumpToQrCode();
        }
      });
    view = (View) finder.findRequiredView(source, com.sylevo.o2o.master.R.id.myaccount_btn_salescount, "method 'jumpToSalescount'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.jumpToSalescount();
        }
      });
  }

  /**
   * After the parent's unbind, nulls only the ten fields bound above. The click listeners stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_username = null;
    target.tv_freezemoney = null;
    target.tv_balance = null;
    target.tv_award = null;
    target.ll_award = null;
    target.ll_freeze = null;
    target.tv_iscompleteprofile = null;
    target.voiceCheckBox = null;
    target.warningtone = null;
    target.officalMsgView = null;
  }
}
