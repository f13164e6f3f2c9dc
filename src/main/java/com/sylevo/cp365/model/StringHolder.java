/*
 * Mutable box for one public string, null until assigned.
 */
package com.sylevo.cp365.model;

public final class StringHolder {
    public String value;
}
