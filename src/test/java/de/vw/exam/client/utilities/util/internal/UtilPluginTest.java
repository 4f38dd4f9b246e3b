/*
 * Checks that this bundle is active in the running workbench. UtilPlugin.getPlugin() must return
 * the activator of this very bundle, with an image registry, a log and the bundle's symbolic name.
 */
package de.vw.exam.client.utilities.util.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/** Job 1: the bundle is started in the workbench by its activator. */
public class UtilPluginTest {

	@Test
	public void startedByItsActivator() {
		Bundle bundle = Platform.getBundle("de.vw.exam.client.utilities.util");
		// Platform.getBundle returns null for an unknown name, and the test would then fail here
		// with an exception instead of an assertion.
		assertEquals(Bundle.ACTIVE, bundle.getState());
		UtilPlugin plugin = UtilPlugin.getPlugin();
		assertSame(bundle, plugin.getBundle());
		assertNotNull(plugin.getImageRegistry());
		assertNotNull(plugin.getLog());
		assertEquals("de.vw.exam.client.utilities.util", plugin.getSymbolicName());
	}
}
