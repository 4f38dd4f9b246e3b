/*
 * Checks the OSGi version comparisons of Util row by row against expected tables, plus small
 * null-tolerant checks on byte arrays and strings. Each row is a triple of two version strings and
 * the expected boolean; the strings are parsed with Version.parseVersion before the check runs.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiPredicate;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Version;

/** Job 13: versions and small checks. */
public class UtilTest {

	/**
	 * Appended to v2 in several rows; in every row that uses it the qualifier leaves the result as
	 * if it were absent.
	 */
	private static final String Q = "qualifier";

	/** Checks one table of the class Javadoc of {@link Util}: rows of v1, v2 and the expected result. */
	private static void table(String function, BiPredicate<Version, Version> check, Object... rows) {
		// Rows are read three at a time; a row count not divisible by three would fail with an
		// index error.
		for (int i = 0; i < rows.length; i += 3) {
			Version v1 = Version.parseVersion((String) rows[i]);
			Version v2 = Version.parseVersion((String) rows[i + 1]);
			// The message names the function and both versions, so a failing row can be found at
			// once.
			assertEquals(rows[i + 2], check.test(v1, v2), function + "(" + v1 + ", " + v2 + ")");
		}
	}

	@Test
	public void versionTablesOfTheJavadoc() {
		// isSame compares all three numbers, so 1.2.3 against 1.2.0 is false.
		table("isSame", Util::isSameVersion, "1.2.3", "1.2.0", false, "1.2.3", "1.2.3", true, "1.2.3", "1.3.3", false,
				"1.2.3", "3.2.1", false, "1.2.3", "1.2.3." + Q, true);
		// isLess orders by major, then minor, then micro: 1.2.3 is less than 3.2.1 even though its
		// micro is larger.
		table("isLess", Util::isLessVersion, "1.2.3", "1.2.0", false, "1.2.3", "1.0.3", false, "1.2.3", "1.3.3", true,
				"1.2.3", "1.2.6", true, "1.2.3", "3.2.1", true);
		table("isSameOrLess", Util::isSameOrLessVersion, "1.2.3", "1.2.0", false, "1.2.3", "1.0.3", false, "1.2.3",
				"1.3.3", true, "1.2.3", "1.2.6", true, "1.2.3", "3.2.1", true, "1.2.3", "1.2.3." + Q, true);
		// The major variants look at the major number alone.
		table("isSameMajor", Util::isSameMajorVersion, "1.2.3", "3.2.1", false, "3.2.1", "1.2.3", false, "1.2.3",
				"1.2.3." + Q, true);
		table("isLessMajor", Util::isLessMajorVersion, "1.2.3", "3.2.1", true, "3.2.1", "1.2.3", false, "1.2.3",
				"1.2.3." + Q, false);
		table("isSameOrLessMajor", Util::isSameOrLessMajorVersion, "1.2.3", "3.2.1", true, "3.2.1", "1.2.3", false,
				"1.2.3", "1.2.3." + Q, true);
		// The minor variants ignore the major: 1.2.3 and 3.2.1 share minor 2, so isSameMinor is
		// true.
		table("isSameMinor", Util::isSameMinorVersion, "1.2.3", "1.2.1", true, "1.2.3", "1.2.1." + Q, true, "1.2.3",
				"3.2.1", true);
		table("isLessMinor", Util::isLessMinorVersion, "1.2.3", "1.3.1", true, "1.2.3", "1.1.1", false, "1.2.3",
				"1.1.1." + Q, false);
		table("isSameOrLessMinor", Util::isSameOrLessMinorVersion, "1.2.3", "1.3.1", true, "1.2.3", "1.1.1", false,
				"1.2.3", "1.2.1", true);
		table("isSameMicro", Util::isSameMicroVersion, "1.2.3", "1.2.3", true, "1.2.3", "1.2.3." + Q, true, "1.2.3",
				"1.2.2", false);
		table("isLessMicro", Util::isLessMicroVersion, "1.2.3", "1.2.4", true, "1.2.3", "1.2.3", false, "1.2.3",
				"1.2.3." + Q, false, "1.2.3", "1.2.2", false);
		table("isSameOrLessMicro", Util::isSameOrLessMicroVersion, "1.2.3", "1.2.3", true, "1.2.3", "1.2.3." + Q, true,
				"1.2.3", "1.2.4", true, "1.2.3", "1.2.2", false);
	}

	@Test
	public void smallChecks() {
		// null and an empty array count as equal; null and a non-empty array do not.
		assertTrue(Util.equalsBytes(null, new byte[0]));
		assertTrue(Util.equalsBytes(new byte[] { 1, 2 }, new byte[] { 1, 2 }));
		assertFalse(Util.equalsBytes(new byte[] { 1, 2 }, new byte[] { 1, 3 }));
		assertFalse(Util.equalsBytes(new byte[] { 1 }, null));
		assertTrue(Util.isEmpty(null));
		assertTrue(Util.isEmpty(""));
		// isEmpty is true only for null and "", so a blank string is not empty.
		assertFalse(Util.isEmpty(" "));
		assertTrue(Util.isFilled("x"));
		assertFalse(Util.isFilled(null));
		assertTrue(Util.isContaining("a@b", '@'));
		// isContaining accepts a null string and returns false for it.
		assertFalse(Util.isContaining(null, '@'));
	}
}
