/*
 * Holds two ints, number and frequency, and is Serializable with a fixed version ID.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;

/**
 * 客服私信 KfsxData
 */
public class KfsxData implements Serializable {
    /**
     * A fixed ID lets Java serialization keep reading stored instances after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 9048782845141856790L;
    /**
     * 存放总条数,frequency:1(开启)、0（关闭）
     */
    public int number;
    public int frequency;

}
