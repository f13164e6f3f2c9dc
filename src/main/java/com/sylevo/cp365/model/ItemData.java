/*
 * Mutable record holding an int type code plus title and content strings, all public.
 */
package com.sylevo.cp365.model;

public final class ItemData {

    public int type;
    public String title;
    public String content;

    public ItemData(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
