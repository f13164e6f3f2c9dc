/*
 * ButterKnife binder for MachineHolder. bind looks up the four row views by id in the source,
 * casts them and stores them in the holder's fields, and unbind clears those fields again. Each
 * quoted field name serves only for the error ButterKnife reports when a view is missing or of the
 * wrong type.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sylevo.o2o.master.R;

public class StationSubmitMachineAdapter$MachineHolder$$ViewBinder<T extends StationSubmitMachineAdapter$MachineHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the row layout, so each of these ids
        // must exist in it.
        view = (View) finder.findRequiredView(source, R.id.stationsubmit_additem_et_additem, "field 'et'");
        target.et = (EditText) finder.castView(view, R.id.stationsubmit_additem_et_additem, "field 'et'");
        view = (View) finder.findRequiredView(source, R.id.stationsubmit_additem_img_add, "field 'img_add'");
        target.img_add = (ImageView) finder.castView(view, R.id.stationsubmit_additem_img_add, "field 'img_add'");
        view = (View) finder.findRequiredView(source, R.id.stationsubmit_additem_tv_nolable, "field 'tv_lable'");
        target.tv_lable = (TextView) finder.castView(view, R.id.stationsubmit_additem_tv_nolable, "field 'tv_lable'");
        view = (View) finder.findRequiredView(source, R.id.stationsubmit_additem_img_delete, "field 'img_delete'");
        target.img_delete = (ImageView) finder.castView(view, R.id.stationsubmit_additem_img_delete, "field 'img_delete'");
    }

    @Override
    public void unbind(T target) {
        target.et = null;
        target.img_add = null;
        target.tv_lable = null;
        target.img_delete = null;
    }
}
