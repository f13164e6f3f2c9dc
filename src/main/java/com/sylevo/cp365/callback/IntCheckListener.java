/*
 * Callback that answers whether a given int value can be handled.
 */
package com.sylevo.cp365.callback;

public interface IntCheckListener {
    boolean canHandle(int value);
}
