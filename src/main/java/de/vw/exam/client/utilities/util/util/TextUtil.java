package de.vw.exam.client.utilities.util.util;

/**
 * Text helpers.
 */
public class TextUtil {

	private TextUtil() {
		// prevent instantiation
	}

	/**
	 * Formats a time span as hours:minutes:seconds, e.g. "01:02:03" or "01:02:03.456".
	 *
	 * @param millis
	 *            the time span in milliseconds
	 * @param withMillis
	 *            whether the milliseconds are appended
	 * @return the formatted time span
	 */
	public static String time2String(long millis, boolean withMillis) {
		long seconds = millis / 1000;
		String text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
		if (withMillis) {
			text += String.format(".%03d", millis % 1000);
		}
		return text;
	}
}
