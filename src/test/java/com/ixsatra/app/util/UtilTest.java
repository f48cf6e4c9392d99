/*
 * Pins down Util.isPassword by cases: the length must be 6 to 20, since 5 and 21 fail. A password
 * also needs two kinds among letters, digits and symbols, as letters alone, digits alone or
 * symbols alone fail, and the empty string fails.
 */
package com.ixsatra.app.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void passwordNeeds6To20CharactersOfTwoKinds() {
        assertFalse(Util.isPassword("abc12"));
        assertTrue(Util.isPassword("abc123"));
        assertTrue(Util.isPassword("abcdefghij1234567890"));
        assertFalse(Util.isPassword("abcdefghij12345678901"));
        assertFalse(Util.isPassword("abcdefgh"));
        assertFalse(Util.isPassword("12345678"));
        assertFalse(Util.isPassword("!@#$%^&*"));
        assertTrue(Util.isPassword("abc!@#"));
        assertTrue(Util.isPassword("123!@#"));
        assertFalse(Util.isPassword(""));
    }
}
