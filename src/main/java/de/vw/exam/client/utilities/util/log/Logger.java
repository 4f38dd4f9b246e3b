package de.vw.exam.client.utilities.util.log;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Logger implementation
 */
public class Logger {

	/**
	 * The id of the bundle of which this logger will report.
	 */
	private final String pluginBundleId;
	/**
	 * Flag to check out, if the debug options are autosetted.
	 */
	private static boolean optionsInitialized = false;
	/**
	 * Should the StackTrace always be included in the Log?
	 */
	private static boolean alwaysIncludeStacktrace = false;
	/**
	 * Should the Id of the Thread be included into the log?
	 */
	private static boolean includeThreadId = false;

	/**
	 * Timestamp format of loggeer.
	 */
	public static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");

	/**
	 * Constructor. Sets the BundleId for which the logger is responsible.
	 * 
	 * @param pluginBundleId
	 *            the id for which the logger shall be set
	 */
	public Logger(String pluginBundleId) {
		this.pluginBundleId = pluginBundleId;
	}

	/**
	 * Initialize the Options from the debug options.
	 */
	private static void initializeOptions() {

		// initialize only once
		if (optionsInitialized) {
			return;
		}

		// The tracer belongs to the bundle of Logger itself, so both switches are debug options of
		// that bundle.
		Tracer trc = Log.tracer(Logger.class);

		optionsInitialized = true; // gets initialized even if the Tracer isn't enabled for Logger.class

		// Both are plain boolean options. The key is the bundle id plus this suffix, and its value
		// must be exactly "true". The bundle's /debug master switch is not consulted.
		alwaysIncludeStacktrace = trc.isEnabled("/debug/LogAlwaysIncludesStackTrace");
		includeThreadId = trc.isEnabled("/debug/LogThreadId");
	}

	/**
	 * ERROR level
	 * 
	 * @param message
	 *            the message
	 */
	public void error(String message) {
		// Severity controls how the status is handled, and the code carries the level. For ERROR,
		// WARNING and INFO both hold the same value.
		log(message, IStatus.ERROR, IStatus.ERROR, null);
	}

	/**
	 * ERROR level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void error(String... messageParts) {
		log(buildString(messageParts), IStatus.ERROR, IStatus.ERROR, null);
	}

	/**
	 * ERROR level
	 * 
	 * @param message
	 *            the message
	 * @param e
	 *            the exception
	 */
	public void error(String message, Throwable e) {
		log(message, IStatus.ERROR, IStatus.ERROR, e);
	}

	/**
	 * ERROR level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 * @param e
	 *            the exception
	 */
	public void error(Throwable e, String... messageParts) {
		log(buildString(messageParts), IStatus.ERROR, IStatus.ERROR, e);
	}

	/**
	 * ERROR level
	 * 
	 * @param messageFormat
	 *            the message template
	 * @param e
	 *            the exception
	 * @param arguments
	 *            and the arguments for the message format
	 */
	public void error(String messageFormat, Throwable e, Object... arguments) {
		// MessageFormat syntax applies: placeholders are {0}, {1} and so on, and a single quote
		// starts a quoted section, so a literal apostrophe is written ''.
		String message = MessageFormat.format(messageFormat, arguments);
		log(message, IStatus.ERROR, IStatus.ERROR, e);
	}

	/**
	 * WARNING level
	 * 
	 * @param message
	 *            the message
	 */
	public void warn(String message) {
		log(message, IStatus.WARNING, IStatus.WARNING, null);
	}

	/**
	 * WARNING level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void warn(String... messageParts) {
		log(buildString(messageParts), IStatus.WARNING, IStatus.WARNING, null);
	}

	/**
	 * WARNING level
	 * 
	 * @param message
	 *            the message
	 * @param e
	 *            the Exception
	 */
	public void warn(String message, Throwable e) {
		log(message, IStatus.WARNING, IStatus.WARNING, e);
	}

	/**
	 * WARNING level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 * @param e
	 * 			  the exceptions
	 */
	public void warn(Throwable e, String... messageParts) {
		log(buildString(messageParts), IStatus.WARNING, IStatus.WARNING, e);
	}

	/**
	 * WARNING level
	 * 
	 * @param messageFormat
	 *            the message template
	 * @param e 
	 * 			the exceptions
	 * @param arguments
	 *            the arguments for the message format
	 */
	public void warn(String messageFormat, Throwable e, Object... arguments) {
		String message = MessageFormat.format(messageFormat, arguments);
		log(message, IStatus.WARNING, IStatus.WARNING, e);
	}

	/**
	 * INFO level
	 * 
	 * @param message
	 *            the message
	 */
	public void info(String message) {
		log(message, IStatus.INFO, IStatus.INFO, null);
	}

	/**
	 * INFO level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void info(String... messageParts) {
		log(buildString(messageParts), IStatus.INFO, IStatus.INFO, null);
	}

	/**
	 * INFO level
	 * 
	 * @param message
	 *            the message
	 * @param e 
	 * 			the exceptions
	 */
	public void info(String message, Throwable e) {
		log(message, IStatus.INFO, IStatus.INFO, e);
	}

	/**
	 * INFO level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 * @param e 
	 * 			the exceptions
	 */
	public void info(Throwable e, String... messageParts) {
		log(buildString(messageParts), IStatus.INFO, IStatus.INFO, e);
	}

	/**
	 * INFO level
	 * 
	 * @param messageFormat
	 *            the message template
	 * @param e 
	 * 			the exceptions
	 * @param arguments
	 *            the arguments for the message format
	 */
	public void info(String messageFormat, Throwable e, Object... arguments) {
		String message = MessageFormat.format(messageFormat, arguments);
		log(message, IStatus.INFO, IStatus.INFO, e);
	}

	/**
	 * DETAIL level
	 * 
	 * @param message
	 *            the message
	 */
	public void detail(String message) {
		// DETAIL and DEBUG both use severity OK. They differ only in code, INFO for DETAIL and OK
		// for DEBUG, which println shows in brackets.
		log(message, IStatus.OK, IStatus.INFO, null);
	}

	/**
	 * DETAIL level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void detail(String... messageParts) {
		log(buildString(messageParts), IStatus.OK, IStatus.INFO, null);
	}

	/**
	 * DETAIL level
	 * 
	 * @param message
	 *            the message
	 * @param e 
	 * 			the exceptions
	 */
	public void detail(String message, Throwable e) {
		log(message, IStatus.OK, IStatus.INFO, e);
	}

	/**
	 * DETAIL level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void detail(Throwable e, String... messageParts) {
		log(buildString(messageParts), IStatus.OK, IStatus.INFO, e);
	}

	/**
	 * DETAIL level
	 * 
	 * @param messageFormat
	 *            the message template
	 * @param e 
	 * 			the exceptions
	 * @param arguments
	 *            the arguments for the message format
	 */
	public void detail(String messageFormat, Throwable e, Object... arguments) {
		String message = MessageFormat.format(messageFormat, arguments);
		log(message, IStatus.OK, IStatus.INFO, e);
	}

	/**
	 * DEBUG level
	 * 
	 * @param message
	 *            the message
	 */
	public void debug(String message) {
		log(message, IStatus.OK, IStatus.OK, null);
	}

	/**
	 * DEBUG level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void debug(String... messageParts) {
		log(buildString(messageParts), IStatus.OK, IStatus.OK, null);
	}

	/**
	 * DEBUG level
	 * 
	 * @param message
	 *            the message
	 * @param e 
	 * 			the exceptions
	 */
	public void debug(String message, Throwable e) {
		log(message, IStatus.OK, IStatus.OK, e);
	}

	/**
	 * DEBUG level
	 * 
	 * @param messageParts
	 *            the message, consisting of atoms that should just be concatenated
	 */
	public void debug(Throwable e, String... messageParts) {
		log(buildString(messageParts), IStatus.OK, IStatus.OK, e);
	}

	/**
	 * DEBUG level
	 * 
	 * @param messageFormat
	 *            the message template
	 * @param e 
	 * 			the exceptions
	 * @param arguments
	 *            the arguments for the message format
	 */
	public void debug(String messageFormat, Throwable e, Object... arguments) {
		String message = MessageFormat.format(messageFormat, arguments);
		log(message, IStatus.OK, IStatus.OK, e);
	}

	// // // methods that start with log should just write a log statement
	private void log(String message, int severity, int code, Throwable ex) {

		// Options are read on the first log call, not at construction, and never again. Later
		// changes to the debug options are not picked up.
		if (!optionsInitialized) {
			initializeOptions();
		}

		String msg = message;
		Throwable e = ex;
		// With no caller exception, WARNING and more severe records always get a synthetic
		// Throwable that records the stack of the logging call. Lower levels get one only when the
		// stack-trace option is on.
		if (e == null) {
			StringBuilder b = null;
			if (severity >= IStatus.WARNING) {
				b = new StringBuilder("\"Added mandatory"); // leading " as marker
			} else if (alwaysIncludeStacktrace) {
				b = new StringBuilder("\"Added supplementary"); // leading " as marker
			}
			// Example: an ERROR record yields the message "Added mandatory stack trace for ERROR
			// log records", including the surrounding quotes.
			if (b != null) {
				b.append(" stack trace for ");
				addSeverityString(b, severity);
				b.append(" log records\"");
				e = new Throwable(b.toString());
			}
		}
		// Example: on thread 17 the message "saved" becomes "Thread#17 saved".
		if (includeThreadId) {
			msg = new StringBuilder("Thread#").append(Thread.currentThread().getId()).append(' ').append(msg)
					.toString();
		}

		// The plugin id is the bundle or class name this Logger was created with.
		IStatus s = new Status(severity, pluginBundleId, code, msg, e);

		log(s);
	}

	/**
	 * 
	 * @param s
	 *            iStatus to be handle by the Status Manager.
	 */
	public void log(IStatus s) {
		// Every record goes both to the StatusManager and to System.out whatever its severity. No
		// level filtering happens here.
		StatusManager.getManager().handle(s);
		println(s);
	}

	/**
	 * Writes the {@link Status} to the System.out
	 * 
	 * @param s
	 *            the Status
	 */
	private static void println(IStatus s) {
		StringBuilder b = new StringBuilder();
		int severity = s.getSeverity();
		addSeverityString(b, severity);
		b.append('[').append(s.getCode()).append("] ");

		String plugin = s.getPlugin();
		b.append(plugin).append(": ");

		// pad severity, code and plugin to 40 characters
		String spaces = "                                        ";
		// Example: "ERROR[4] my.bundle: " is 20 characters, so 20 spaces follow. A prefix of 40 or
		// more characters gets no padding.
		int length = spaces.length() - b.length();
		if (length > 0) {
			b.append(spaces, 0, length);
		}
		b.append(s.getMessage());
		Throwable exception = s.getException();
		if (exception != null) {
			// Only the exception's toString, its class and message, is printed here, without a
			// stack trace.
			b.append(' ').append(exception);
		}

		System.out.println(b.toString());
	}

	/**
	 * Writes the SeverityString of the severity to the {@link StringBuilder}
	 * 
	 * @param b
	 *            the {@link StringBuilder}
	 * @param severity
	 *            the serverity
	 */
	public static void addSeverityString(StringBuilder b, int severity) {
		// Severities outside these cases, such as combined bit values, are written as their
		// number.
		switch (severity) {
		case IStatus.OK:
			b.append("OK");
			break;
		case IStatus.INFO:
			b.append("INFO");
			break;
		case IStatus.WARNING:
			b.append("WARNING");
			break;
		case IStatus.ERROR:
			b.append("ERROR");
			break;
		case IStatus.CANCEL:
			b.append("CANCEL");
			break;
		default:
			b.append(severity);
			break;
		}
	}

	/** a field position to reuse, its result is not used */
	private static final FieldPosition DUMMY = new FieldPosition(1);

	/**
	 * Returns the long as timestamp formated as String
	 * 
	 * @param timestamp
	 *            the long
	 * @return the String in the example format yyyy.MM.dd HH:mm:ss.SSS
	 */
	public static String formatTimestamp(long timestamp) {
		return formatTimestamp(new Date(timestamp));
	}

	/**
	 * Writes the Timestamp to a {@link StringBuffer} and returns that as String
	 * 
	 * @param timestamp
	 *            the Date of the Timestamp
	 * @return the String containing the timestamp as String
	 */
	public static String formatTimestamp(Date timestamp) {
		StringBuffer b = new StringBuffer();
		// The shared format sets no time zone, so the JVM default time zone is used.
		TIMESTAMP_FORMAT.format(timestamp, b, DUMMY);
		return b.toString();
	}

	/**
	 * Returns the long of this format formated as String
	 * 
	 * @param timestamp
	 *            the long
	 * @return the String in the example format yyyy.MM.dd HH:mm:ss.SSS
	 */
	public static String getTimestamp(long timestamp) {
		// Gives the same result as formatTimestamp(long).
		return formatTimestamp(new Date(timestamp));
	}

	/**
	 * Parses the wanted String to a date
	 * 
	 * @param timestamp
	 *            the String
	 * @return the parsed date or null
	 */
	public static Date parseTimestamp(String timestamp) {
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
			// over instead of failing. Only unparseable text returns null.
			return TIMESTAMP_FORMAT.parse(timestamp);
		} catch (final ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @param array of String
	 * @return a concat of parts for the convenience methods
	 */
	public static String buildString(String[] array) {
		// Capacity is summed first so the builder never grows, with null counting as 4 for the
		// text "null". Example: {"a", null, "bc"} gives capacity 7 and "anullbc"; no parts give
		// "".
		int capa = 0;
		for (String string : array) {
			capa += string == null ? 4 : string.length();
		}
		StringBuilder result = new StringBuilder(capa);
		for (String string : array) {
			result.append(string); // null parts are appended as "null"
		}
		return result.toString();
	}
}
