/*
 * Pins down BradavexSDK's two string checks: isDecimal accepts digits with at most one dot, even a
 * lone dot, and isInteger accepts unsigned digits only; both refuse null, empty and signed input.
 */
package com.plugin.bradavex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The price and level checks that buying and the leaderboard rest on. */
public class BradavexSDKTest {

	@Test
	public void decimalsAreDigitsWithAtMostOneDot() {
		for (String ok : new String[] { "6", "1.5", "1.", ".5", "." }) {
			assertTrue(ok, BradavexSDK.isDecimal(ok));
		}
		for (String bad : new String[] { null, "", "-6", "1.2.3", "six", "6 " }) {
			assertFalse(bad, BradavexSDK.isDecimal(bad));
		}
	}

	@Test
	public void integersAreUnsignedDigits() {
		assertTrue(BradavexSDK.isInteger("0042"));
		// Eleven digits exceed the int range and still pass, so only the characters are checked,
		// not whether the value fits.
		assertTrue(BradavexSDK.isInteger("99999999999"));
		assertFalse(BradavexSDK.isInteger(null));
		assertFalse(BradavexSDK.isInteger(""));
		assertFalse(BradavexSDK.isInteger("-1"));
		assertFalse(BradavexSDK.isInteger("1.0"));
	}
}
