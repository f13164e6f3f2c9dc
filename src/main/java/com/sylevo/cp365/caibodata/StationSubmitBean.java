/*
 * Submission result whose status stays -1 until set; toString prints it in quotes.
 */
package com.sylevo.cp365.caibodata;

public class StationSubmitBean {

    public int status = -1;
    public String message;

    @Override
    public String toString() {
        return "StationSubmitBean{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
