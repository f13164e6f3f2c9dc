/*
 * Holds an OrderInfo and an int status as public fields, with no constructor logic.
 */
package com.sylevo.cp365.model;

import com.sylevo.cp365.caibodata.OrderInfo;

public final class OrderEntry {
    public OrderInfo order;
    public int status;
}
