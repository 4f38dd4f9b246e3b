/*
 * Checks Tracer and TraceLevel against the platform's DebugOptions service, which the test fetches
 * and enables once for the whole class. A bundle's level comes from its "/debug" and
 * "/debug/LEVEL" options. Other options are flags or level names under paths that must start with
 * "/". A value that does not fit the kind of option asked for raises IllegalArgumentException.
 */
package de.vw.exam.client.utilities.util.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/** Job 3: tracing by the options of the platform's DebugOptions service. */
public class TracerTest {

	private static final String BUNDLE = "de.vw.exam.client.utilities.util";

	private static DebugOptions options;

	@BeforeAll
	public static void enableDebugOptions() {
		BundleContext context = FrameworkUtil.getBundle(TracerTest.class).getBundleContext();
		// The service comes from this test bundle's context. Options set on it later are seen by
		// tracers that already exist, as the changes made after construction show.
		options = context.getService(context.getServiceReference(DebugOptions.class));
		options.setDebugEnabled(true);
	}

	@AfterAll
	public static void disableDebugOptions() {
		options.setDebugEnabled(false);
	}

	@Test
	public void levelOfTheBundle() {
		options.setOption(BUNDLE + "/debug", "true");
		options.setOption(BUNDLE + "/debug/LEVEL", "INFO");
		Tracer tracer = new Tracer(UtilPlugin.getPlugin());
		assertTrue(tracer.isPluginInDebugMode());
		// LEVEL INFO turns on error, warning and info but not detail or debug.
		assertEquals(TraceLevel.INFO, tracer.getLevel());
		assertTrue(tracer.isError() && tracer.isWarning() && tracer.isInfo());
		assertFalse(tracer.isDetail() || tracer.isDebug());
		// Tracers are kept per bundle, so this class and UtilPlugin share one.
		assertSame(Log.tracer(this), Log.tracer(UtilPlugin.class));
		assertTrue(Log.tracer(this).isInfo());

		options.setOption(BUNDLE + "/debug/LEVEL", "true");
		// "true" is not a level name, so getLevel throws. The value "false" fails the same way in
		// isWarning.
		assertThrows(IllegalArgumentException.class, tracer::getLevel);
		options.setOption(BUNDLE + "/debug/LEVEL", "false");
		assertThrows(IllegalArgumentException.class, tracer::isWarning);

		options.setOption(BUNDLE + "/debug", "false");
		// With "/debug" off there is no level. isError still returns true, and every other check
		// returns false.
		assertNull(tracer.getLevel());
		assertTrue(tracer.isError());
		assertFalse(tracer.isWarning() || tracer.isInfo() || tracer.isDetail() || tracer.isDebug());
	}

	@Test
	public void optionsOfTheBundle() {
		Tracer tracer = new Tracer(BUNDLE);
		options.setOption(BUNDLE + "/flag", "true");
		assertTrue(tracer.isEnabled("/flag"));
		options.setOption(BUNDLE + "/flag", "false");
		assertFalse(tracer.isEnabled("/flag"));
		// A path without a leading "/" is refused.
		assertThrows(IllegalArgumentException.class, () -> tracer.isEnabled("flag"));

		options.setOption(BUNDLE + "/debug/Part", "DETAIL");
		assertEquals(TraceLevel.DETAIL, tracer.getLevel("/debug/Part"));
		assertTrue(tracer.isDetail("/debug/Part"));
		assertFalse(tracer.isDebug("/debug/Part"));
		assertThrows(IllegalArgumentException.class, () -> tracer.getLevel("debug/Part"));
		options.setOption(BUNDLE + "/debug/Part", "true");
		// A level option set to "true" also makes isInfo throw for that path.
		assertThrows(IllegalArgumentException.class, () -> tracer.isInfo("/debug/Part"));
	}

	@Test
	public void traceLevels() {
		assertSame(TraceLevel.DETAIL, TraceLevel.getByName("DETAIL"));
		// Level names are case-sensitive.
		assertNull(TraceLevel.getByName("detail"));
		// get looks a level up by number. 4 gives DEBUG and 5 gives null.
		assertSame(TraceLevel.DEBUG, TraceLevel.get(4));
		assertNull(TraceLevel.get(5));
		// includedBy(x) is true when x is the same level or a more verbose one. A null level
		// includes nothing.
		assertTrue(TraceLevel.INFO.includedBy(TraceLevel.DETAIL));
		assertTrue(TraceLevel.INFO.includedBy(TraceLevel.INFO));
		assertFalse(TraceLevel.DETAIL.includedBy(TraceLevel.INFO));
		assertFalse(TraceLevel.ERROR.includedBy(null));
	}
}
