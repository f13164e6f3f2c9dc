/*
 * Keeps the bonus-tier button and its display list in step with the typed recharge amount. On each
 * change it clears the button label. It disables the button when there are no tiers or the amount
 * is below the last tier's czMoney. It shows every tier when the amount exceeds the first tier's
 * czMoney. Otherwise it copies the tiers starting from the first one whose czMoney is not above
 * the amount.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

final class RechargeAmountWatcher implements TextWatcher {
 final Recharge_UnionPay_NewActivity activity;

 RechargeAmountWatcher(final Recharge_UnionPay_NewActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void afterTextChanged(final Editable s) {
 }

 @Override
 public final void beforeTextChanged(final CharSequence s,
                                     final int start, final int count, final int after) {
 }

 @Override
 public final void onTextChanged(final CharSequence s,
                                 final int start, final int before, final int count) {
  activity.yhmButton.setText("");
  // 当用户充值金额发生变化实时处理充值带入的额外金额
  if ((activity.yhmList == null) || (activity.yhmList.size() <= 0)) {
   activity.yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
   activity.yhmButton.setEnabled(false);
   return;
  }

  // An empty amount field counts as 0.
  int curPrice = 0;

  if (!StringUtils
          .isEmpty(activity.amountEdit.getText()
                  .toString())) {
   curPrice = BaseActivity.parseInt(activity.amountEdit.getText().toString());
  }

  int lastprice = 0;
  int firstprice = 0;
  // Both bounds stay 0 when the last tier's czMoney is empty; then any positive amount takes the
  // show-all branch, and 0 takes the search branch.
  if (!StringUtils
          .isEmpty(activity.yhmList.get(activity.yhmList
                  .size() - 1).czMoney)) {
   lastprice = BaseActivity.parseInt(activity.yhmList
           .get(activity.yhmList.size() - 1).czMoney);
   firstprice = BaseActivity.parseInt(activity.yhmList
           .get(0).czMoney);
  }

  if ((curPrice < lastprice)) {
   activity.yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
   activity.yhmButton.setEnabled(false);
   return;
  } else if ((curPrice < lastprice)
          || (curPrice > firstprice)) {
   activity.yhmDisplayList.clear();
   activity.yhmDisplayList.addAll(activity.yhmList);
   activity.yhmButton.setEnabled(true);
   activity.yhmButton
           .setBackgroundResource(R.drawable.yhm_btn_bg);
  } else {
   activity.yhmDisplayList.clear();
   // 从第一个不大于当前金额的档位开始，找不到时从头开始
   int first = 0;
   int price;
   // Example with tiers 500, 200, 100 and an amount of 300: index 0 fails because 300 < 500, index
   // 1 matches because 300 >= 200, so the display list becomes 200, 100. When no tier matches,
   // first stays 0 and the whole list is copied.
   for (int y = 0; y < activity.yhmList.size(); y++) {
    price = BaseActivity.parseInt(activity.yhmList
            .get(y).czMoney);
    if ((curPrice >= price)) {
     first = y;
     break;
    }
   }
   for (int i = first; i < activity.yhmList.size(); i++) {
    // Subtracting first places the copied tiers from index 0 of the cleared display list, keeping
    // their order.
    activity.yhmDisplayList.add(i - first, activity.yhmList.get(i));
   }
   activity.yhmButton.setEnabled(true);
   activity.yhmButton
           .setBackgroundResource(R.drawable.yhm_btn_bg);
  }
 }
}
