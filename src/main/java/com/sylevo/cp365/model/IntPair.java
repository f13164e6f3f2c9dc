/*
 * Mutable pair of two public ints, both set at construction.
 */
package com.sylevo.cp365.model;

public final class IntPair {

    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
