/*
 * Mutable box holding one public int, set at construction.
 */
package com.sylevo.cp365.model;

public final class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
