/*
 * Public OrderInfo and int status, assigned directly after default construction.
 */
package com.sylevo.cp365.model;

import com.sylevo.cp365.caibodata.OrderInfo;

public final class OrderCount {
    public OrderInfo order;
    public int status;
}
