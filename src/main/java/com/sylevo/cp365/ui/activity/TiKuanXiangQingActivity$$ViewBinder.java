/*
 * ButterKnife binder for TiKuanXiangQingActivity. After BaseActivity's bindings run, bind looks up
 * six required TextViews by id and stores them on the target, and unbind nulls the same six after
 * super.unbind. A missing id, or a view that is not a TextView, makes findRequiredView or castView
 * throw with the field named in the message.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class TiKuanXiangQingActivity$$ViewBinder<T extends TiKuanXiangQingActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // The same description is passed to both calls, so either failure message names the field.
        target.tikuantime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuantime, "field 'tikuantime'"), R.id.tikuantime, "field 'tikuantime'"));

        target.tikuanmoney = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuanmoney, "field 'tikuanmoney'"), R.id.tikuanmoney, "field 'tikuanmoney'"));

        target.tikuantype = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuantype, "field 'tikuantype'"), R.id.tikuantype, "field 'tikuantype'"));

        target.tikuanbeizhu = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuanbeizhu, "field 'tikuanbeizhu'"), R.id.tikuanbeizhu, "field 'tikuanbeizhu'"));

        target.tikuandingdanhao = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuandingdanhao, "field 'tikuandingdanhao'"), R.id.tikuandingdanhao, "field 'tikuandingdanhao'"));

        target.tikuanstatue = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tikuanstatue, "field 'tikuanstatue'"), R.id.tikuanstatue, "field 'tikuanstatue'"));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling drops the target's references to the views once it is unbound.
        target.tikuantime = null;
        target.tikuanmoney = null;
        target.tikuantype = null;
        target.tikuanbeizhu = null;
        target.tikuandingdanhao = null;
        target.tikuanstatue = null;
    }
}
