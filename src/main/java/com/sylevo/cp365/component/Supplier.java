package com.sylevo.cp365.component;

/**
 * Single-method supplier of a C value through getComponent.
 */
public interface Supplier<C> {
    C getComponent();
}
