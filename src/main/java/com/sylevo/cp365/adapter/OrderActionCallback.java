/*
 * Callbacks for order-row actions: open an order, update an order's status by id, start a bonus
 * action, or submit a bonus amount.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.cp365.caibodata.OrderInfo;

public interface OrderActionCallback {
    public void onOrderAction(OrderInfo order);

    public void onOrderStatusUpdate(String orderId, String status);

    public void onBonusAction(OrderInfo order);

    public void onBonusSubmit(String orderId, String money);
}
