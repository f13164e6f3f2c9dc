/*
 * Callback told of an action string on an order at a list position.
 */
package com.sylevo.cp365.callback;

import com.sylevo.cp365.caibodata.OrderInfo;

public interface OrderActionListener {
    void onOrderAction(OrderInfo orderInfo, String action, int position);
}
