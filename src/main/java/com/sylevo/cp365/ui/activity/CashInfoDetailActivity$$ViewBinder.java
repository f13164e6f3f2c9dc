/*
 * Binds the cash detail screen's views to the activity's fields and clears them again on unbind.
 * bind first lets the base binder fill its own fields, then looks up each view by id, casts it to
 * the field's type and stores it on the target. findRequiredView throws if a view is missing, so
 * every id here must exist in the layout the activity sets. unbind runs the same way: base first,
 * then every field bound here is set back to null so the activity no longer holds views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class CashInfoDetailActivity$$ViewBinder<T extends CashInfoDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    // The quoted description is used only in the error message when the id is absent or the view
    // has the wrong type.
    target.tv_money = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_money, "field 'tv_money'"), R.id.cashinfodetail_tv_money, "field 'tv_money'");
    target.tv_note = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_note, "field 'tv_note'"), R.id.cashinfodetail_tv_note, "field 'tv_note'");
    target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_state, "field 'tv_state'"), R.id.cashinfodetail_tv_state, "field 'tv_state'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_time, "field 'tv_time'"), R.id.cashinfodetail_tv_time, "field 'tv_time'");
    target.tv_type = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_type, "field 'tv_type'"), R.id.cashinfodetail_tv_type, "field 'tv_type'");
    target.tv_orderno = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_orderno, "field 'tv_orderno'"), R.id.cashinfodetail_tv_orderno, "field 'tv_orderno'");
    target.ll_state = finder.castView((View) finder.findRequiredView(source, R.id.ll_state, "field 'll_state'"), R.id.ll_state, "field 'll_state'");
    // This view is fetched once and used twice: it becomes callphone_rl, and it gets the click
    // listener that stands for the CallPhone method.
    View view = (View) finder.findRequiredView(source, R.id.phone_rl, "field 'callphone_rl' and method 'CallPhone'");
    target.callphone_rl = finder.castView(view, R.id.phone_rl, "field 'callphone_rl'");
    // The listener is built from this binder and the target, so it is set up again on every bind.
    view.setOnClickListener(new CallPhoneClickListener(this, target));
    target.kuaidi_ll = finder.castView((View) finder.findRequiredView(source, R.id.kuaidi_ll, "field 'kuaidi_ll'"), R.id.kuaidi_ll, "field 'kuaidi_ll'");
    target.kuaidiname_ll = finder.castView((View) finder.findRequiredView(source, R.id.kuaidiname_ll, "field 'kuaidiname_ll'"), R.id.kuaidiname_ll, "field 'kuaidiname_ll'");
    target.kuaidi_tv = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_kdorderno, "field 'kuaidi_tv'"), R.id.cashinfodetail_tv_kdorderno, "field 'kuaidi_tv'");
    target.kuaidiname_tv = finder.castView((View) finder.findRequiredView(source, R.id.cashinfodetail_tv_kdordername, "field 'kuaidiname_tv'"), R.id.cashinfodetail_tv_kdordername, "field 'kuaidiname_tv'");
    target.kuai_line = finder.castView((View) finder.findRequiredView(source, R.id.kuaidi_line_tv, "field 'kuai_line'"), R.id.kuaidi_line_tv, "field 'kuai_line'");
    target.kuaidiname_line = finder.castView((View) finder.findRequiredView(source, R.id.kuaidiname_line_tv, "field 'kuaidiname_line'"), R.id.kuaidiname_line_tv, "field 'kuaidiname_line'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // The order of nulling does not matter; each field assigned in bind must be cleared here, or
    // the activity keeps view references after unbind.
    target.tv_money = null;
    target.tv_note = null;
    target.tv_state = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_orderno = null;
    target.ll_state = null;
    target.callphone_rl = null;
    target.kuaidi_ll = null;
    target.kuaidiname_ll = null;
    target.kuaidi_tv = null;
    target.kuaidiname_tv = null;
    target.kuai_line = null;
    target.kuaidiname_line = null;
  }
}
