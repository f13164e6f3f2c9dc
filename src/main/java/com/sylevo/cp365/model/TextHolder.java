/*
 * Mutable box for one public string, given at construction.
 */
package com.sylevo.cp365.model;

public final class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
