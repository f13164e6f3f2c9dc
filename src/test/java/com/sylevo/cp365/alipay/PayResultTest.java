/*
 * Checks that PayResult takes the value inside resultStatus={...} wherever that key sits in the
 * text. It gives null when the key is missing or the text is null.
 */
package com.sylevo.cp365.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void statusIsReadFromTheResultText() {
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={partner=\"1\";sign=\"x\"}").getResultStatus());
        assertEquals("6001", new PayResult("memo={cancelled};resultStatus={6001};result={}").getResultStatus());
        assertNull(new PayResult("memo={}").getResultStatus());
        assertNull(new PayResult(null).getResultStatus());
    }
}
