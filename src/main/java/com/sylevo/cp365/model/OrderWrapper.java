/*
 * Bundles an OrderInfo, a label string and an int count as public fields.
 */
package com.sylevo.cp365.model;

import com.sylevo.cp365.caibodata.OrderInfo;

public final class OrderWrapper {
    public OrderInfo order;
    public String label;
    public int count;
}
