/*
 * Watches the AlipayActivity amount field and, on each change, rebuilds couponItems from
 * couponList and enables or disables couponBtn. The minimum comes from the last coupon and the
 * maximum from the first, so couponList is treated as sorted by czMoney from largest to smallest.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

final class AlipayBonusTextWatcher implements TextWatcher {
  final AlipayActivity activity;

  AlipayBonusTextWatcher(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  // Offers the coupons whose minimum top-up fits the entered amount
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // The label is reset on every keystroke, so any text set on the button elsewhere is replaced
    // as soon as the amount changes.
    this.activity.couponBtn.setText("使用优惠码");
    if ((this.activity.couponList != null) && (this.activity.couponList.size() > 0))
    {
      int amount;
      // An empty field counts as 0, which is below any positive minimum and so disables the
      // button.
      if (!StringUtils.isEmpty(this.activity.amountEdit.getText().toString())) {
        amount = BaseActivity.parseInt(this.activity.amountEdit.getText().toString());
      } else {
        amount = 0;
      }
      int minMoney;
      int maxMoney;
      // If the last coupon has no czMoney, both bounds become 0, so an amount of 0 takes the range
      // branch and any larger amount offers every coupon.
      if (!StringUtils.isEmpty(this.activity.couponList.get(this.activity.couponList.size() - 1).czMoney)) {
        minMoney = BaseActivity.parseInt(this.activity.couponList.get(this.activity.couponList.size() - 1).czMoney);
        maxMoney = BaseActivity.parseInt(this.activity.couponList.get(0).czMoney);
      } else {
        maxMoney = 0;
        minMoney = 0;
      }
      if (amount >= minMoney)
      {
        if ((amount >= minMoney) && (amount <= maxMoney))
        {
          this.activity.couponItems.clear();
          int first = 0;
          // Finds the first coupon whose minimum the amount reaches; with czMoney 100, 50, 20 and
          // amount 60 it stops at index 1 and offers 50 and 20. If none matches, first falls back
          // to 0 and every coupon is copied.
          while (true)
          {
            if (first >= this.activity.couponList.size())
            {
              first = 0;
              break;
            }
            if (amount >= BaseActivity.parseInt(this.activity.couponList.get(first).czMoney)) {
              break;
            }
            first++;
          }
          for (int i = first; i < this.activity.couponList.size(); i++) {
            this.activity.couponItems.add(i - first, this.activity.couponList.get(i));
          }
          this.activity.couponBtn.setEnabled(true);
          this.activity.couponBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
          return;
        }
        // Above the largest minimum, every coupon is offered and the button is enabled.
        this.activity.couponItems.clear();
        this.activity.couponItems.addAll(this.activity.couponList);
        this.activity.couponBtn.setEnabled(true);
        this.activity.couponBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
        return;
      }
    }
    // Reached with an empty or null couponList, or an amount below the smallest minimum; the
    // button is greyed and disabled.
    this.activity.couponBtn.setBackgroundResource(R.drawable.cal_bouns_noclick);
    this.activity.couponBtn.setEnabled(false);
  }
}
