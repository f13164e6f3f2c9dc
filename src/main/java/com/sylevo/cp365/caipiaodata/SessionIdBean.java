/*
 * Declares an empty type with no fields or methods.
 */
package com.sylevo.cp365.caipiaodata;

public class SessionIdBean {
}
