/*
 * Checks the time helpers: day:hour:minute:second duration strings and their arithmetic, German
 * date formats, timer texts and rounded percentages. Invalid durations come back as the marker
 * NO_TIME, not as exceptions.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Job 12: times and dates. */
public class TimesTest {

	private static final String NO_TIME = "--:--:--:--";

	@Test
	public void durationsInDaysHoursMinutesSeconds() throws Exception {
		// 23:59:59 plus one second carries into the day field, giving 02:00:00:00.
		assertEquals("02:00:00:00", TimeCalculator.addTimes("01:23:59:59", "00:00:00:01"));
		assertEquals(NO_TIME, TimeCalculator.addTimes("01:--:00:00", "00:00:00:01"));
		assertEquals(NO_TIME, TimeCalculator.addTimes("00:00:00:01", "00:00:--:00"));
		// Four fields are required; three fields give the invalid marker.
		assertEquals(NO_TIME, TimeCalculator.addTimes("00:00:01", "00:00:00:01"));
		// 10 h 30 min times 3 is 31 h 30 min, that is 1 day 7 h 30 min.
		assertEquals("01:07:30:00", TimeCalculator.multiplyTimes("00:10:30:00", 3));

		Date start = new Date(1_000_000_000_000L);
		// 90_061_000 ms is 86_400 + 3_600 + 60 + 1 seconds, one of each unit.
		assertEquals("01:01:01:01", TimeCalculator.getDuration(start, new Date(start.getTime() + 90_061_000L)));
		// A negative span or a null start gives the invalid marker.
		assertEquals(NO_TIME, TimeCalculator.getDuration(start, new Date(start.getTime() - 1000L)));
		assertEquals(NO_TIME, TimeCalculator.getDuration(null, start));

		// 1 day 2 h 22 s is 86_400_000 + 7_200_000 + 22_000 = 93_622_000 ms.
		assertEquals(93_622_000L, TimeCalculator.calculateDuration("01:02:00:22"));
		// Fields written as "--" count as zero, so 1 h plus 5 s is 3_605_000 ms.
		assertEquals(3_605_000L, TimeCalculator.calculateDuration("--:01:--:05"));
		assertEquals(start.getTime() + 5000L, TimeCalculator.calculateTimeAndDuration(start.getTime(), "00:00:00:05"));
		assertEquals(start.getTime(), TimeCalculator.calculateTimeAndDuration(start.getTime(), null));

		String text = TimeCalculator.getTimeString(start);
		// getTimeDate parses what getTimeString wrote, so the text round-trips.
		assertEquals(text, TimeCalculator.getTimeString(TimeCalculator.getTimeDate(text)));
		assertEquals("", TimeCalculator.getTimeString(null));
	}

	@Test
	public void germanDates() {
		// GregorianCalendar counts months from 0, so 11 is December.
		Date date = new GregorianCalendar(2026, 11, 10, 15, 4, 5).getTime();
		assertEquals("10.12.2026", DateTimeTools.getFormattedDate(date));
		assertEquals("10.12.26", DateTimeTools.getFormattedDate(date, DateFormat.SHORT));
		assertEquals("15:04:05", DateTimeTools.getFormattedTime(date));
		assertEquals("10.12.2026, 15:04:05", DateTimeTools.getFormattedDateTime(date.getTime()));
		// Zero millis and null dates both format as "".
		assertEquals("", DateTimeTools.getFormattedDateTime(0));
		assertEquals("", DateTimeTools.getFormattedDate(null));
	}

	private static long millis(String text) {
		Matcher m = Pattern.compile("(\\d\\d):(\\d\\d):(\\d\\d)\\.(\\d\\d\\d)").matcher(text);
		assertTrue(m.matches(), text);
		// Converts hh:mm:ss.mmm to milliseconds.
		return ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3))) * 1000
				+ Long.parseLong(m.group(4));
	}

	@Test
	public void timerTexts() throws Exception {
		assertEquals("01:01:01.005", TextUtil.time2String(3_661_005L, true));
		// Hours are not wrapped at a day: 93_600_000 ms gives 26 hours.
		assertEquals("26:00:00", TextUtil.time2String(93_600_000L, false));
		Timer timer = new Timer();
		timer.start();
		Thread.sleep(30);
		long lap = millis(timer.lapText());
		assertTrue(lap >= 30 && lap < 10_000, "lap " + lap);
		Thread.sleep(30);
		long total = millis(timer.stopText());
		assertTrue(total >= 60 && total >= lap, "total " + total);
	}

	@Test
	public void percentages() {
		// Percent of the second argument in the first, rounded to two places: 1 of 3 is 33.33 and
		// 2 of 3 is 66.67; a zero total gives 0.
		assertEquals(33.33, MathUtil.getPercentage(3, 1));
		assertEquals(66.67, MathUtil.getPercentage(3, 2));
		assertEquals(0, MathUtil.getPercentage(0, 5));
	}
}
