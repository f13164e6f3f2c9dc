/*
 * Binds BackMenoyActivity's six annotated views: bind looks each id up in source, casts it into
 * the matching target field, and attaches click listeners to the confirm button and the clear
 * icon. unbind nulls the same six fields after the base binder has cleared its own.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class BackMenoyActivity$$ViewBinder<T extends BackMenoyActivity> extends BaseActivity$$ViewBinder<T>{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base-class bindings run first, before this class's fields are set.
        super.bind(finder, target, source);

        View view;
        // The description string names the field, and the handler method where there is one, for
        // ButterKnife's error when a required id is missing.
        view = (View) finder.findRequiredView(source, R.id.header_img, "field 'mHeaderImg'");
        target.mHeaderImg = finder.castView(view, R.id.header_img, "field 'mHeaderImg'");
        view = (View) finder.findRequiredView(source, R.id.nickname, "field 'mNickName'");
        target.mNickName = finder.castView(view, R.id.nickname, "field 'mNickName'");
        view = (View) finder.findRequiredView(source, R.id.backmenoy_money_et, "field 'mMoneyEditText'");
        target.mMoneyEditText = finder.castView(view, R.id.backmenoy_money_et, "field 'mMoneyEditText'");
        view = (View) finder.findRequiredView(source, R.id.backmenoy_yes_btn, "field 'mYesBtn' and method 'yesBtnClick'");
        target.mYesBtn = finder.castView(view, R.id.backmenoy_yes_btn, "field 'mYesBtn'");
        // The listener holds both binder and target; its description names yesBtnClick.
        view.setOnClickListener(new BackMenoyYesClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.icon_del, "field 'mIconDel' and method 'iconDel'");
        target.mIconDel = finder.castView(view, R.id.icon_del, "field 'mIconDel'");
        // The description names iconDel as this listener's method.
        view.setOnClickListener(new BackMenoyIconDelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.backmoney_et_orderid, "field 'et_orderid'");
        target.et_orderid = finder.castView(view, R.id.backmoney_et_orderid, "field 'et_orderid'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mHeaderImg = null;
        target.mNickName = null;
        target.mMoneyEditText = null;
        target.mYesBtn = null;
        target.mIconDel = null;
        target.et_orderid = null;

    }
}
