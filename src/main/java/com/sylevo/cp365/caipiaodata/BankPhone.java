/*
 * Maps a numeric bank code to a hotline string through one fixed switch; it keeps no state and
 * reads nothing else.
 */
package com.sylevo.cp365.caipiaodata;

/**
 * Customer-service hotline of each bank of the withdrawal card form, by the bank code that the
 * form sends (AddDrawmoneyCardActivity.getBankCode).
 */
public class BankPhone {

    /**
     * Fifteen codes are mapped, and each returns a five-digit string starting with 955.
     */
    public static String GetBankPhone(int bankCode) {
        switch (bankCode) {
            case 102:
                return "95588";
            case 103:
                return "95599";
            case 104:
                return "95566";
            case 105:
                return "95533";
            case 301:
                return "95559";
            case 302:
                return "95558";
            case 303:
                return "95595";
            case 304:
                return "95577";
            case 305:
                return "95568";
            case 306:
                return "95508";
            case 307:
                return "95511";
            case 308:
                return "95555";
            case 309:
                return "95561";
            case 310:
                return "95528";
            case 403:
                return "95580";
            // Any unlisted code, zero or negative included, returns the empty string, so the
            // result is never null.
            default:
                return "";
        }
    }
}
