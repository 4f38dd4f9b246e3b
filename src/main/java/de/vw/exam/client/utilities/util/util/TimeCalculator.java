package de.vw.exam.client.utilities.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class provides some helper methods to manage strings in the format dd:hh:mm:ss.
 */
public class TimeCalculator {

    /**
     * Used for both formatting and parsing, so a string from getTimeString parses back with
     * getTimeDate. This is a date pattern, not the dd:hh:mm:ss duration format the other methods
     * use. Both directions use the default time zone.
     */
    private static final String PATTERN = "yyyy'-'MM'-'dd' 'HH':'mm':'ss";

    private TimeCalculator() {
        // permits no instance
    }

    /**
     * Adds the given end time string to the given start time String.
     * 
     * @param operand1 Start time string.
     * @param operand2 The time to be added as String.
     * @return Returns the resulting Time.
     */
    public static String addTimes(String operand1, String operand2) {
        // This placeholder is returned whenever either operand does not have four colon-separated
        // fields or has any field equal to "--".
        String result = "--:--:--:--";

        String[] splitOperand1 = operand1.trim().split(":");
        String[] splitOperand2 = operand2.trim().split(":");

        // Operands are trimmed first, then must split into exactly four fields. Both "1:2:3" and
        // "1:2:3:4:5" give the placeholder.
        if (splitOperand1.length != 4) {
            return result;
        }
        if (splitOperand2.length != 4) {
            return result;
        }
        // A "--" field, as produced by getDuration for unknown values, makes the sum unknown. Any
        // other non-numeric field reaches Integer.parseInt, which throws NumberFormatException.
        if (splitOperand1[0].equals("--")) {
            return result;
        }
        if (splitOperand1[1].equals("--")) {
            return result;
        }
        if (splitOperand1[2].equals("--")) {
            return result;
        }
        if (splitOperand1[3].equals("--")) {
            return result;
        }
        if (splitOperand2[0].equals("--")) {
            return result;
        }
        if (splitOperand2[1].equals("--")) {
            return result;
        }
        if (splitOperand2[2].equals("--")) {
            return result;
        }
        if (splitOperand2[3].equals("--")) {
            return result;
        }

        int day1 = Integer.parseInt(splitOperand1[0]);
        int hour1 = Integer.parseInt(splitOperand1[1]);
        int minute1 = Integer.parseInt(splitOperand1[2]);
        int sec1 = Integer.parseInt(splitOperand1[3]);

        int day2 = Integer.parseInt(splitOperand2[0]);
        int hour2 = Integer.parseInt(splitOperand2[1]);
        int minute2 = Integer.parseInt(splitOperand2[2]);
        int sec2 = Integer.parseInt(splitOperand2[3]);

        // Each unit carries into the next. Example: "01:23:59:50" + "00:00:00:15" gives 65 s = 05
        // carry 1, then 60 min = 00 carry 1, then 24 h = 00 carry 1, so the result is
        // "02:00:00:05".
        int sum = sec1 + sec2;
        int sec = sum % 60;

        sum = minute1 + minute2 + sum / 60;
        int minute = sum % 60;

        sum = hour1 + hour2 + sum / 60;
        int hour = sum % 24;

        // Days are never wrapped; a total of 100 days or more prints with three digits.
        int day = day1 + day2 + sum / 24;

        return buildDurationString(day, hour, minute, sec);
    }

    /**
     * This method multiplies a time String.
     * 
     * @param time The time as String.
     * @param factor The factor.
     * @return The multiplied time.
     */
    public static String multiplyTimes(String time, int factor) {
        // A factor of 0 or less gives "00:00:00:00". A factor of 1 returns time exactly as passed,
        // without normalising or checking it.
        String result = factor > 0 ? time : buildDurationString(0, 0, 0, 0);

        // This is repeated addition: factor 3 adds time twice more. The work grows linearly with
        // factor.
        for (int i = 0; i < factor - 1; i++) {
            result = addTimes(result, time);
        }

        return result;
    }

    /**
     * Each field is padded to at least two digits, so 5 becomes "05". Larger values print in full.
     */
    private static String buildDurationString(int day, int hour, int minute, int sec) {
        final StringBuilder b = new StringBuilder(99);

        if (day < 10) {
            b.append('0');
        }
        b.append(day);
        b.append(':');

        if (hour < 10) {
            b.append('0');
        }
        b.append(hour);
        b.append(':');

        if (minute < 10) {
            b.append('0');
        }
        b.append(minute);
        b.append(':');

        if (sec < 10) {
            b.append('0');
        }
        b.append(sec);
        return b.toString();
    }

    /**
     * This method returns the duration time between the start time and the end time.
     * 
     * @param start The Start time.
     * @param end The End time.
     * @return The total duration time positions as String.
     */
    public static String getDuration(Date start, Date end) {
        if (start == null || end == null) {
            return "--:--:--:--";
        }

        // Milliseconds are truncated to whole seconds, so 1999 ms counts as 1 s.
        long t = (end.getTime() - start.getTime()) / 1000;
        // An end before the start yields the placeholder, not negative fields.
        if (t < 0) {
            return "--:--:--:--";
        }

        // Example: 90061 s is 1 day (86400 s) plus 3661 s, which gives 1 h, 1 min and 1 s, so the
        // result is "01:01:01:01".
        int day = (int) (t / (60 * 60 * 24));

        t = t % (60 * 60 * 24);
        int hour = (int) (t / (60 * 60));

        t = t % (60 * 60);
        int minute = (int) (t / 60);

        t = t % 60;
        int second = (int) t;

        return buildDurationString(day, hour, minute, second);
    }

    /**
     * This method returns the time String.
     * 
     * @param time The given Time.
     * @return The Time as String.
     */
    public static String getTimeString(Date time) {
        // A null date gives "", not the "--" placeholder used for durations.
        if (time == null) {
            return "";
        }
        // A new formatter is built per call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN);
        return simpleDateFormat.format(time);
    }

    /**
     * This method parses the time.
     * 
     * @param time The given Time as String.
     * @return The parsed Date.
     * @throws ParseException If the String does not match the pattern.
     */
    public static Date getTimeDate(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN);
        // Parsing starts at the beginning of the string and ignores trailing text. ParseException
        // is thrown only if the leading part does not match PATTERN.
        return simpleDateFormat.parse(time);
    }

    /**
     * This method adds the duration to the given timestamp.
     * 
     * @param timestamp The timestamp in milliseconds.
     * @param duration The duration in the format dd:hh:mm:ss, may be null.
     * @return A long value containing the sum.
     */
    public static long calculateTimeAndDuration(Long timestamp, String duration) {
        // timestamp is unboxed here, so a null timestamp throws NullPointerException. A null
        // duration returns the timestamp unchanged.
        long time = timestamp;

        if (duration == null) {
            return time;
        }

        long durationMs = calculateDuration(duration);

        return durationMs + time;
    }

    /**
     * Converts a duration in the format dd:hh:mm:ss into milliseconds. Parts which are "--" or not numeric count as 0.
     * 
     * @param duration The duration string.
     * @return The duration in milliseconds.
     */
    public static long calculateDuration(String duration) {
        /*-
         * 01:02:00:22
         * day:hour:minute:second
         */
        String[] durationParts = duration.split(":");
        // Fields not present in the string stay 0, so "01:02" means 1 day and 2 hours.
        long[] parts = new long[4];
        // parse values
        for (int i = 0; i < durationParts.length; i++) {
            // The field is set to 0 before parsing, so a "--" or unparsable field keeps 0 when the
            // loop continues or the exception is swallowed.
            parts[i] = 0L;
            try {
                String part = durationParts[i];
                if ("--".equals(part)) {
                    continue;
                }
                parts[i] = Long.parseLong(part, 10);
            } catch (final NumberFormatException e) {
                e.getClass();
            }
        }
        // calculate the summarized amount of milliseconds
        long durationMs = (parts[0] * 24L + parts[1]) * 60L + parts[2];
        // Example for "01:02:00:22": (1*24+2)*60+0 = 1560 min, then 1560*60+22 = 93622 s, then
        // 93622 s * 1000 = 93622000 ms.
        durationMs = durationMs * 60L + parts[3];
        durationMs = durationMs * 1000L;
        return durationMs;
    }
}
