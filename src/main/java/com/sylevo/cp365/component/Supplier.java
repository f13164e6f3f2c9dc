package com.sylevo.cp365.component;

/**
 * Single-method supplier of a C value through get2.
 */
public interface Supplier<C> {
    C get2();
}
