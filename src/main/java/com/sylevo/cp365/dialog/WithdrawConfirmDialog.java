/*
 * Confirmation dialog with a single OK button that shows four caller strings: name, bank, card
 * number and amount. All the text is written to the views in the constructor, so changing the
 * string fields afterwards does not update them. OK passes 0 to the callback, and the dialog
 * dismisses only when canHandle returns true. Touches outside do not close it, and it has no
 * cancel button.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.o2o.master.R;

public final class WithdrawConfirmDialog extends BaseDialog implements View.OnClickListener {
    private IntCheckListener callback;
    TextView trueNameView;
    TextView bankNameView;
    TextView cardNumView;
    TextView moneyView;
    String trueName;
    String bankName;
    String cardNum;
    String money;
    private Button okButton;

    public WithdrawConfirmDialog(Context context, IntCheckListener callback, String trueName, String bankName, String cardNum, String money) {
        super(context);
        this.setCanceledOnTouchOutside(false);
        this.inflateContent(R.layout.control_tixianconfirmdialog);
        this.setContentView(this.getContentView());
        this.callback = callback;
        this.trueName = trueName;
        this.bankName = bankName;
        this.cardNum = cardNum;
        this.money = money;
        this.okButton = (Button) this.findViewById(R.id.control_alarmdialog_ok);
        this.trueNameView = (TextView) this.findViewById(R.id.tixianconfirm_truename);
        this.bankNameView = (TextView) this.findViewById(R.id.tixianconfirm_bankname);
        this.cardNumView = (TextView) this.findViewById(R.id.tixianconfirm_cardnum);
        this.moneyView = (TextView) this.findViewById(R.id.tixianconfirm_money);
        // The views are filled once, here, so show does not need to refresh them.
        this.trueNameView.setText(trueName);
        this.bankNameView.setText(bankName);
        this.cardNumView.setText(cardNum);
        this.moneyView.setText(money);
        this.okButton.setOnClickListener(this);
    }

    public final void onClick(View view) {
        // If the callback returns false, the dialog stays open.
        if (view.equals(this.okButton) && this.callback.canHandle(Integer.valueOf(0))) {
            this.dismiss();
        }

    }

    public final void show() {
        // Only forwards to BaseDialog.show, which sets the showing flag.
        super.show();
    }
}
