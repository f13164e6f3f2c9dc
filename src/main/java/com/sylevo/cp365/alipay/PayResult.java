package com.sylevo.cp365.alipay;

/**
 * Reads the status out of the Alipay result text "resultStatus={..};memo={..};result={..}".
 */
public class PayResult {
    private static final String STATUS_KEY = "resultStatus={";

    private String resultStatus;

    public PayResult(String rawResult) {
        int start = rawResult == null ? -1 : rawResult.indexOf(STATUS_KEY);
        if (start >= 0) {
            start += STATUS_KEY.length();
            int end = rawResult.indexOf('}', start);
            if (end >= 0) {
                resultStatus = rawResult.substring(start, end);
            }
        }
    }

    /**
     * Null when the text has no status.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
