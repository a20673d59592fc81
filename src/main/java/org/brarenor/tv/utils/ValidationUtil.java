/*
 * Checks Malaysian mobile numbers against one precompiled pattern.
 */
package org.brarenor.tv.utils;

import java.util.regex.Pattern;

public class ValidationUtil {
    // 01 then 0, 2-4 or 6-9 then 7 digits, or 011 then 8 digits; 6 or +6 may lead
    private static final Pattern MALAYSIA_MOBILE_NUMBER = Pattern.compile("(\\+?6)?01([02-46-9]\\d{7}|1\\d{8})");

    /**
     * matches() needs the whole string to fit, so "012-3456789" fails; a null argument throws
     * NullPointerException.
     */
    public static boolean isValidMalaysiaMobileNumber(String number) {
        return MALAYSIA_MOBILE_NUMBER.matcher(number).matches();
    }
}
