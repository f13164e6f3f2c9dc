/*
 * Checks BackMenoyActivity's money field as the user types and trims input that breaks a decimal
 * format. Afterwards it enables the confirm button only when both the money and the order id have
 * content. Trimming calls setText, which fires this watcher again, so each pass re-checks the
 * shortened text.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sylevo.cp365.account.StringUtils;

final class BackMenoyMoneyTextWatcher implements TextWatcher {
  final BackMenoyActivity activity;

  BackMenoyMoneyTextWatcher(BackMenoyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  // Drops the last typed character when it adds a second dot or a third decimal place
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // The delete icon shows after any change, even when the field is emptied.
    this.activity.mIconDel.setVisibility(View.VISIBLE);
    String money = this.activity.mMoneyEditText.getText().toString();
    if (money.indexOf(".") >= 0)
    {
      // A second dot after the first one; for example "1.2." becomes "1.2".
      if (money.indexOf(".", money.indexOf(".") + 1) > 0)
      {
        this.activity.mMoneyEditText.setText(money.substring(0, money.length() - 1));
        // setText moves the cursor, so it is put back at the end and typing continues after the
        // last character.
        this.activity.mMoneyEditText.setSelection(this.activity.mMoneyEditText.getText().toString().length());
        return;
      }
      // More than two digits after the dot; for "3.456" the dot is at index 1, so the length of 5
      // exceeds 4 and the text becomes "3.45".
      if (money.length() > money.indexOf(".") + 3)
      {
        this.activity.mMoneyEditText.setText(money.substring(0, money.length() - 1));
        this.activity.mMoneyEditText.setSelection(this.activity.mMoneyEditText.getText().toString().length());
        return;
      }
    }
    // A lone "." counts as no amount.
    if ((!StringUtils.isEmpty(money)) && (!money.equals(".")) && (this.activity.et_orderid.getText().length() != 0))
    {
      this.activity.setYesBtnEnabled(true);
    }
    else
    {
      this.activity.setYesBtnEnabled(false);
    }
  }
}
