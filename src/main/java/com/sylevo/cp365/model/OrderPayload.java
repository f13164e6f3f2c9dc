/*
 * Public OrderInfo with a string label and int count, set directly.
 */
package com.sylevo.cp365.model;

import com.sylevo.cp365.caibodata.OrderInfo;

public final class OrderPayload {
    public OrderInfo order;
    public String label;
    public int count;
}
