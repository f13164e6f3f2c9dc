/*
 * Callback taking an order and its position in the list.
 */
package com.sylevo.cp365.callback;

import com.sylevo.cp365.caibodata.OrderInfo;

public interface OrderPositionListener  {
    void onOrderPosition(OrderInfo orderInfo, int position);
}
