/*
 * Responds to a bank being picked in an adapter view on the add-card screen. It maps the position
 * to a bank code, stores that code as a string on the activity, and shows that bank's phone text
 * in the bankphone view.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sylevo.cp365.caipiaodata.BankPhone;

final class AddDrawmoneyCardBankSelectListener implements AdapterView.OnItemSelectedListener {
    final AddDrawmoneyCardActivity activity;

    AddDrawmoneyCardBankSelectListener(AddDrawmoneyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.bankCode = String.valueOf(AddDrawmoneyCardActivity.getBankCode(position));
        this.activity.bankphone.setText(BankPhone.GetBankPhone(AddDrawmoneyCardActivity.getBankCode(position)));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
