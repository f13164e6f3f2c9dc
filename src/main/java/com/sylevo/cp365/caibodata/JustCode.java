package com.sylevo.cp365.caibodata;

/**
 * Reply that carries only a code; 1 is success.
 */
public class JustCode {
    public int code = -1;
}
