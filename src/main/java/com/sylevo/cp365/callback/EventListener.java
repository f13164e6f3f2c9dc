/*
 * Callback taking an int code and any number of extra arguments.
 */
package com.sylevo.cp365.callback;

public interface EventListener {
    void onEvent(int what, Object... args);
}
