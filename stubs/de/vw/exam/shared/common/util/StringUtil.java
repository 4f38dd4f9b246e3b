/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.common.util;

public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * @return the string, or "" for null
	 */
	public static String nonNull(String s) {
		return s == null ? "" : s;
	}
}
