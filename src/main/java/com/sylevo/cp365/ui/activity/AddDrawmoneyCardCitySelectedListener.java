package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Rebuilds the city spinner from the selected position each time an item is chosen.
 */
final class AddDrawmoneyCardCitySelectedListener
        implements AdapterView.OnItemSelectedListener {
    final AddDrawmoneyCardActivity activity;

    AddDrawmoneyCardCitySelectedListener(AddDrawmoneyCardActivity paramAddDrawmoneyCardActivity) {
        this.activity = paramAddDrawmoneyCardActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Stored first because getCity reads the position back from this field.
        this.activity.provincePosition = paramInt;
        this.activity.cityList = this.activity.areaData.getCity(this.activity.provincePosition);
        // A fresh adapter per selection replaces the whole city list, so the previous city choice
        // is dropped.
        this.activity.cityAdapter = new ArrayAdapter<>(this.activity,
                android.R.layout.simple_spinner_item, this.activity.cityList);
        this.activity.cityAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.bankshispinner.setAdapter(this.activity.cityAdapter);
    }

    /**
     * Clearing the selection leaves the current city list in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> paramAdapterView) {
    }
}
