/*
 * Connects each view of the bank-card form layout to the matching field of an
 * AddDrawmoneyCardActivity, and lets unbind drop those references again. bind hands off to the
 * parent binder first, then handles eighteen ids in turn: findRequiredView looks the id up under
 * source and castView converts it to the field's declared type, so an EditText field needs an
 * EditText at that id. unbind clears the parent's fields and then sets the same eighteen fields
 * back to null.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class AddDrawmoneyCardActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.AddDrawmoneyCardActivity> extends com.sylevo.cp365.ui.activity.BaseActivity$$ViewBinder<T> {
  /**
   * The target's fields can be used only after this returns; the quoted field name in each call is
   * what ButterKnife puts in its error message when the id is missing or the view has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the fields owned by the parent binder before this class adds the form views.
    super.bind(finder, target, source);

    // Reused for every lookup; each found view is assigned straight into its field on the next
    // line.
    View view;
    view = finder.findRequiredView(source, R.id.recharge_textview_bankid, "field 'bankidedittext'");
    target.bankidedittext = finder.castView(view, R.id.recharge_textview_bankid, "field 'bankidedittext'");
    view = finder.findRequiredView(source, R.id.recharge_textview_bankid_two, "field 'bankidedittext_two'");
    target.bankidedittext_two = finder.castView(view, R.id.recharge_textview_bankid_two, "field 'bankidedittext_two'");
    view = finder.findRequiredView(source, R.id.recharge_textview_bankallname, "field 'bankallnameedittext'");
    target.bankallnameedittext = finder.castView(view, R.id.recharge_textview_bankallname, "field 'bankallnameedittext'");
    view = finder.findRequiredView(source, R.id.recharge_edittext_bankname, "field 'banknameEdittext'");
    target.banknameEdittext = finder.castView(view, R.id.recharge_edittext_bankname, "field 'banknameEdittext'");
    view = finder.findRequiredView(source, R.id.recharge_edittext_wherebanksheng, "field 'bankshengEdittext'");
    target.bankshengEdittext = finder.castView(view, R.id.recharge_edittext_wherebanksheng, "field 'bankshengEdittext'");
    view = finder.findRequiredView(source, R.id.recharge_edittext_wherebankshi, "field 'bankshiEdittext'");
    target.bankshiEdittext = finder.castView(view, R.id.recharge_edittext_wherebankshi, "field 'bankshiEdittext'");
    view = finder.findRequiredView(source, R.id.submit_bound, "field 'submit_bound'");
    target.submit_bound = finder.castView(view, R.id.submit_bound, "field 'submit_bound'");
    // Despite the id's textview wording, the field is a Spinner, so the layout must hold a Spinner
    // at this id or the cast fails.
    view = finder.findRequiredView(source, R.id.recharge_textview_bankname, "field 'banknamespinner'");
    target.banknamespinner = finder.castView(view, R.id.recharge_textview_bankname, "field 'banknamespinner'");
    view = finder.findRequiredView(source, R.id.recharge_spinner_wherebanksheng, "field 'bankshengspinner'");
    target.bankshengspinner = finder.castView(view, R.id.recharge_spinner_wherebanksheng, "field 'bankshengspinner'");
    view = finder.findRequiredView(source, R.id.recharge_spinner_wherebankshi, "field 'bankshispinner'");
    target.bankshispinner = finder.castView(view, R.id.recharge_spinner_wherebankshi, "field 'bankshispinner'");
    view = finder.findRequiredView(source, R.id.internet_textview_bankiphone, "field 'bankphone'");
    target.bankphone = finder.castView(view, R.id.internet_textview_bankiphone, "field 'bankphone'");
    view = finder.findRequiredView(source, R.id.tixian_scrollview, "field 'tixian_scrollview'");
    target.tixian_scrollview = finder.castView(view, R.id.tixian_scrollview, "field 'tixian_scrollview'");
    view = finder.findRequiredView(source, R.id.tixian_all_lin, "field 'tixian_all_lin'");
    target.tixian_all_lin = finder.castView(view, R.id.tixian_all_lin, "field 'tixian_all_lin'");
    view = finder.findRequiredView(source, R.id.cardowner, "field 'cardowner'");
    target.cardowner = finder.castView(view, R.id.cardowner, "field 'cardowner'");
    view = finder.findRequiredView(source, R.id.identity_card_number, "field 'identity_card_number'");
    target.identity_card_number = finder.castView(view, R.id.identity_card_number, "field 'identity_card_number'");
    view = finder.findRequiredView(source, R.id.bankarrow, "field 'bankarrow'");
    target.bankarrow = finder.castView(view, R.id.bankarrow, "field 'bankarrow'");
    view = finder.findRequiredView(source, R.id.bankarrowsheng, "field 'bankarrowsheng'");
    target.bankarrowsheng = finder.castView(view, R.id.bankarrowsheng, "field 'bankarrowsheng'");
    view = finder.findRequiredView(source, R.id.bankarrowshi, "field 'bankarrowshi'");
    target.bankarrowshi = finder.castView(view, R.id.bankarrowshi, "field 'bankarrowshi'");
  }

  /**
   * Reverses bind so the activity no longer holds references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls exactly the fields bind assigned, in the same order; a field added to bind needs a
    // matching line here.
    target.bankidedittext = null;
    target.bankidedittext_two = null;
    target.bankallnameedittext = null;
    target.banknameEdittext = null;
    target.bankshengEdittext = null;
    target.bankshiEdittext = null;
    target.submit_bound = null;
    target.banknamespinner = null;
    target.bankshengspinner = null;
    target.bankshispinner = null;
    target.bankphone = null;
    target.tixian_scrollview = null;
    target.tixian_all_lin = null;
    target.cardowner = null;
    target.identity_card_number = null;
    target.bankarrow = null;
    target.bankarrowsheng = null;
    target.bankarrowshi = null;
  }
}
