/*
 * Mutable box for one boolean, readable only within this package.
 */
package com.sylevo.cp365.model;

public final class BoolHolder {

    boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }
}
