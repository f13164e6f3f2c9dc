/*
 * Binds and clears the single check box field of a station lottery row holder, looking it up by id
 * under the row view and casting it to CheckBox.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class StationSubmitLotteryAdapter$StationSubmitHolder$$ViewBinder<T extends StationSubmitLotteryAdapter.StationSubmitHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The lookup is required, so a row without this id fails when the holder is created.
        target.checkBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.stationsubmit_cb, "field 'checkBox'"), R.id.stationsubmit_cb, "field 'checkBox'");
    }

    @Override
    public void unbind(T target) {
        target.checkBox = null;
    }
}
