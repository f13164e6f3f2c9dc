/*
 * ButterKnife view binder for StationInfoActivity. bind first lets BaseActivity's binder do its
 * work through super. It then looks up each required view in source by id, casts it to the field's
 * type and stores it on the target. It also wires the edit-info button and the service-phone row
 * to click listeners that receive this binder and the target. unbind clears the same fields after
 * super.unbind, so the activity no longer holds the views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class StationInfoActivity$$ViewBinder<T extends StationInfoActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView throws with the quoted field in its message when the id is not found.
        // castView throws when the view is not of the expected type.
        target.ll_ticai = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_ll_ticai, "field 'll_ticai'"), R.id.stationinfo_ll_ticai, "field 'll_ticai'"));

        target.ll_fucai = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_ll_fucai, "field 'll_fucai'"), R.id.stationinfo_ll_fucai, "field 'll_fucai'"));

        target.tv_ticai = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_ticai, "field 'tv_ticai'"), R.id.stationinfo_tv_ticai, "field 'tv_ticai'"));

        target.tv_fucai = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_fucai, "field 'tv_fucai'"), R.id.stationinfo_tv_fucai, "field 'tv_fucai'"));

        target.tv_address = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_address, "field 'tv_address'"), R.id.stationinfo_tv_address, "field 'tv_address'"));

        target.tv_checkstate = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_checkstate, "field 'tv_checkstate'"), R.id.stationinfo_tv_checkstate, "field 'tv_checkstate'"));

        target.tv_phone = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_phone, "field 'tv_phone'"), R.id.stationinfo_tv_phone, "field 'tv_phone'"));

        target.tv_stationno = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_stationno, "field 'tv_stationno'"), R.id.stationinfo_tv_stationno, "field 'tv_stationno'"));

        target.img_pic = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_img_pic, "field 'img_pic'"), R.id.stationinfo_img_pic, "field 'img_pic'"));

        // The edit button's view is fetched once and used both for the field and for the listener,
        // which is why its description names both the field and the editInfo method.
        View view = (View) finder.findRequiredView(source, R.id.stationinfo_btn_editinfo, "field 'btn_editinfo' and method 'editInfo'");
        target.btn_editinfo = ((Button) finder.castView(view, R.id.stationinfo_btn_editinfo, "field 'btn_editinfo'"));

        // The description passed to findRequiredView ties this listener to the target's editInfo
        // method.
        view.setOnClickListener(new EditInfoClickListener(this, target));
        target.ll_servicedail = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_ll_servicedail, "field 'll_servicedail'"), R.id.stationinfo_ll_servicedail, "field 'll_servicedail'"));

        target.ll_referrer = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_referrer_ll, "field 'll_referrer'"), R.id.stationinfo_referrer_ll, "field 'll_referrer'"));

        target.tv_referrer = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationinfo_tv_referrer, "field 'tv_referrer'"), R.id.stationinfo_tv_referrer, "field 'tv_referrer'"));

        ((View) finder.findRequiredView(source, R.id.stationinfo_rl_servicephone, "method 'serviceDail'")).setOnClickListener(new ServiceDialClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the fields set in bind are nulled here; the click listeners set in bind stay on
        // their views.
        target.ll_ticai = null;
        target.ll_fucai = null;
        target.tv_ticai = null;
        target.tv_fucai = null;
        target.tv_address = null;
        target.tv_checkstate = null;
        target.tv_phone = null;
        target.tv_stationno = null;
        target.img_pic = null;
        target.btn_editinfo = null;
        target.ll_servicedail = null;
        target.ll_referrer = null;
        target.tv_referrer = null;
    }
}
