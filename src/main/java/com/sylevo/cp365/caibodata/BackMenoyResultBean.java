/*
 * Carries a status and message string pair, and toString prints both quoted inside
 * BackMenoyResultBean{...}.
 */
package com.sylevo.cp365.caibodata;

public class BackMenoyResultBean {

    public String status;
    public String message;

    @Override
    public String toString() {
        return "BackMenoyResultBean{" +
            "status='" + status + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
