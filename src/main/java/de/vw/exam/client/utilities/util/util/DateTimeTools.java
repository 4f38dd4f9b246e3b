/*
 * Formats dates and times as text with DateFormat styles and a German locale; the shorter
 * overloads default the date and time style to MEDIUM.
 */
package de.vw.exam.client.utilities.util.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeTools {

	private DateTimeTools() {

		// prevent instantiation
	}

	public static String getFormattedDate(Date date) {

		return getFormattedDate(date, DateFormat.MEDIUM);
	}

	public static String getFormattedDate(Date date, int style) {

		// A null date yields an empty string instead of a formatted value.
		if (date != null) {
			return DateFormat.getDateInstance(style, getCurrentLocale()).format(date);
		}
		return "";
	}

	public static String getFormattedTime(Date date) {

		return getFormattedTime(date, DateFormat.MEDIUM);
	}

	public static String getFormattedTime(Date date, int style) {

		return DateFormat.getTimeInstance(style, getCurrentLocale()).format(date);
	}

	public static String getFormattedDateTime(Date date) {

		return getFormattedDateTime(date, DateFormat.MEDIUM, DateFormat.MEDIUM);
	}

	/**
	 * @param currentTimeMillis == 0 --> ""
	 * @return
	 */
	public static String getFormattedDateTime(long currentTimeMillis) {

		// Zero means no timestamp and yields an empty string, so the epoch instant itself is never
		// formatted here.
		if (currentTimeMillis == 0) {
			return "";
		}
		return getFormattedDateTime(new Date(currentTimeMillis));
	}

	public static String getFormattedDateTime(Date date, int dateStyle, int timeStyle) {

		return DateFormat.getDateTimeInstance(dateStyle, timeStyle, getCurrentLocale()).format(date);
	}

	/**
	 * Returns the {@link Locale} used for formatting, which is always German.
	 *
	 * @return a German {@link Locale}. never null.
	 */
	public static Locale getCurrentLocale() {

		// A new Locale is built on each call, and each format method also creates its own
		// DateFormat per call.
		return new Locale("de", "de");
	}
}
