/*
 * Watches BackMenoyActivity's order id field and repeats the money watcher's check. The confirm
 * button is enabled only when the money text is non-empty and not just ".", and the order id has
 * at least one character.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.cp365.account.StringUtils;

final class BackMenoyOrderTextWatcher implements TextWatcher {
  final BackMenoyActivity activity;

  BackMenoyOrderTextWatcher(BackMenoyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    String money = this.activity.mMoneyEditText.getText().toString();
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
