/*
 * View holder for one row of the machine list. It keeps the owning adapter, and in its constructor
 * ButterKnife fills the four annotated fields from the row view.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

class StationSubmitMachineAdapter$MachineHolder extends RecyclerView.ViewHolder {
    final StationSubmitMachineAdapter adapter;
    @Bind({R.id.stationsubmit_additem_et_additem})
    EditText et;
    @Bind({R.id.stationsubmit_additem_img_add})
    ImageView img_add;
    @Bind({R.id.stationsubmit_additem_tv_nolable})
    TextView tv_lable;
    @Bind({R.id.stationsubmit_additem_img_delete})
    ImageView img_delete;

    public StationSubmitMachineAdapter$MachineHolder(StationSubmitMachineAdapter machineadapter, View view) {
        super(view);
        this.adapter =machineadapter;
        // Must run after super(view); until it does, et, img_add, tv_lable and img_delete are
        // null.
        ButterKnife.bind(this, view);
    }
}
