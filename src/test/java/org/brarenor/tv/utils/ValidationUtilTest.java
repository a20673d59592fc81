/*
 * Probes the mobile-number pattern with accepted and rejected samples.
 */
package org.brarenor.tv.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilTest {

    @Test
    public void acceptsMalaysianMobileNumbersOnly() {
        for (String valid : new String[]{"0123456789", "0103456789", "0193456789", "01123456789", "60123456789", "+60123456789", "+601123456789"})
            assertTrue(valid, ValidationUtil.isValidMalaysiaMobileNumber(valid));
        // Rejected because of a dash, the unlisted prefix 015, 011 followed by seven digits
        // instead of eight, one digit too few, one too many, the non-mobile 03, a plus not
        // followed by 6, no leading 0, and an empty string.
        for (String invalid : new String[]{"012-3456789", "0153456789", "0113456789", "012345678", "01234567890", "0323456789", "+0123456789", "123456789", ""})
            assertFalse(invalid, ValidationUtil.isValidMalaysiaMobileNumber(invalid));
    }
}
