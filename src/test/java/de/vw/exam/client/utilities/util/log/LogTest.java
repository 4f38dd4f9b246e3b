/*
 * Checks Log and Logger. Each record goes both to the platform log, which an ILogListener collects
 * here, and to standard output, which is swapped for a buffer around each test. The tests cover
 * severities, joining of message parts and {n} placeholders, attached exceptions and the marker
 * throwable added to errors and warnings. They also cover finding and replacing loggers by bundle,
 * and formatting and parsing timestamps.
 */
package de.vw.exam.client.utilities.util.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 2: logging through the workbench's StatusManager. */
public class LogTest {

	private static final String BUNDLE = "de.vw.exam.client.utilities.util";

	private final List<IStatus> logged = new ArrayList<>();

	/**
	 * Collects every status the platform log reports, and the tests look only at the last one.
	 */
	private final ILogListener listener = (status, plugin) -> logged.add(status);

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private PrintStream systemOut;

	@BeforeEach
	public void listen() {
		Platform.addLogListener(listener);
		systemOut = System.out;
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	public void stopListening() {
		System.setOut(systemOut);
		Platform.removeLogListener(listener);
	}

	/** @return the lines the loggers printed since the last call (the console log of the platform left out) */
	private String printed() {
		StringBuilder lines = new StringBuilder();
		for (String line : out.toString().split(System.lineSeparator())) {
			// Keeps only lines such as "ERROR[4] ...", meaning a name, a number in brackets and a
			// space.
			if (line.matches("[A-Z]+\\[\\d+\\] .*")) {
				lines.append(line).append('\n');
			}
		}
		// Clearing the buffer means the next call sees only the output printed after this one.
		out.reset();
		return lines.toString();
	}

	private IStatus lastLogged() {
		return logged.get(logged.size() - 1);
	}

	@Test
	public void errorReachesStatusManagerAndStdout() {
		Logger logger = Log.logger(this);
		// A logger for this test class and for UtilPlugin is the same one, because both belong to
		// the same bundle.
		assertSame(logger, Log.logger(UtilPlugin.class));
		// The parts are joined with no separator, so "a" and "b" give "ab".
		logger.error("a", "b");

		IStatus status = lastLogged();
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(BUNDLE, status.getPlugin());
		assertEquals("ab", status.getMessage());
		String marker = "\"Added mandatory stack trace for ERROR log records\"";
		// An error logged without an exception gets a Throwable with this marker message, and
		// standard output prints it after the message.
		assertEquals(marker, status.getException().getMessage());
		assertEquals("ERROR[4] " + BUNDLE + ": ab java.lang.Throwable: " + marker + "\n", printed());
	}

	@Test
	public void severitiesAndForms() {
		Logger logger = Log.logger(this);
		logger.warn("w");
		assertTrue(lastLogged().getException().getMessage().startsWith("\"Added mandatory stack trace for WARNING"));
		assertTrue(printed().startsWith("WARNING[2] " + BUNDLE + ": w java.lang.Throwable: \"Added mandatory"));

		// With a null second argument, {0} and {1} take 42 and "x", and no exception is attached.
		logger.info("i={0}, {1}", null, 42, "x");
		assertEquals("i=42, x", lastLogged().getMessage());
		assertNull(lastLogged().getException());
		assertEquals("INFO[1] " + BUNDLE + ": i=42, x\n", printed());

		IllegalStateException e = new IllegalStateException("boom");
		// The given exception is attached instead of the marker, and the message parts are joined
		// as before.
		logger.error(e, "with ", "cause");
		assertSame(e, lastLogged().getException());
		assertEquals("with cause", lastLogged().getMessage());
		// Called only to clear the buffer.
		printed();

		logger.detail("d");
		// Detail and debug both print as OK and differ only in the number in brackets, 1 against
		// 0. The CANCEL line below shows that this number is the status code.
		assertEquals("OK[1] " + BUNDLE + ": d\n", printed());
		logger.debug("g");
		assertEquals("OK[0] " + BUNDLE + ": g\n", printed());

		logger.log(new Status(IStatus.CANCEL, "short", 7, "c", null));
		// severity, code and plug-in are padded to 40 characters
		assertEquals(String.format("%-40sc", "CANCEL[7] short: ") + "\n", printed());
	}

	@Test
	public void loggersPerBundleAndReplacement() {
		Logger outside = Log.logger(String.class);
		// An object's class picks the logger, so a String instance gets the same logger as
		// String.class, which is not this bundle's logger.
		assertSame(outside, Log.logger("a string"));
		assertNotSame(outside, Log.logger(this));

		Logger own = Log.logger(this);
		Logger replacement = new Logger(BUNDLE);
		// setLogger replaces the bundle's logger for every later lookup. The finally block
		// restores the old one because the registry is shared across tests.
		Log.setLogger(BUNDLE, replacement);
		try {
			assertSame(replacement, Log.logger(UtilPlugin.class));
		} finally {
			Log.setLogger(BUNDLE, own);
		}
	}

	@Test
	public void timestamps() {
		// The value has non-zero milliseconds, so the round trip must keep them.
		long now = 1_765_000_000_123L;
		String text = Logger.formatTimestamp(now);
		assertEquals(text, Logger.getTimestamp(now));
		assertEquals(now, Logger.parseTimestamp(text).getTime());
		// Text that cannot be parsed gives null rather than an exception.
		assertNull(Logger.parseTimestamp("garbage"));
	}
}
