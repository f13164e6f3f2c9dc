/*
 * Callback that receives a single int index.
 */
package com.sylevo.cp365.callback;

public interface IntListener {
    void onIndex(int index);
}
