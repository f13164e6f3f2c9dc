/*
 * Refills a dependent spinner whenever an item is picked in the first spinner. The chosen position
 * is stored on the activity as selectedIndex, passed to chinaCity.getCity to get the list
 * shiNames, wrapped in a new ArrayAdapter and set on bankshispinner. Each selection builds a fresh
 * adapter rather than updating the old one.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class AddDrawmoneyCardCitySelectedListener
        implements AdapterView.OnItemSelectedListener {
    final AddDrawmoneyCardActivity activity;

    AddDrawmoneyCardCitySelectedListener(AddDrawmoneyCardActivity addDrawmoneyCardActivity) {
        this.activity = addDrawmoneyCardActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int paramInt, long paramLong) {
        // Stored on the activity first because the lookup on the next line reads the index back
        // from there.
        this.activity.selectedIndex = paramInt;
        this.activity.shiNames = this.activity.chinaCity.getCity(this.activity.selectedIndex);
        this.activity.shiAdapter = new ArrayAdapter<>(this.activity,
                android.R.layout.simple_spinner_item, this.activity.shiNames);
        this.activity.shiAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.bankshispinner.setAdapter(this.activity.shiAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
