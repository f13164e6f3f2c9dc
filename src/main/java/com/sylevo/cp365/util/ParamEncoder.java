package com.sylevo.cp365.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes the values of the signed recharge page's query string (UTF-8 URL encoding). The page
 * checks the signature over the encoded values, so the sid it was made for only travels beside
 * them.
 */
public class ParamEncoder {

    final String sid;

    public ParamEncoder(String sid) {
        this.sid = sid;
    }

    public String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
