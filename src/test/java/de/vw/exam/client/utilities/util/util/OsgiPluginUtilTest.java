/*
 * Uses the running extension registry to find the workbench commands extension point and this
 * bundle's command contribution, then removes that contribution. It also checks that
 * fixURLClassPath reports its failure as exactly one error entry in the plugin log.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.internal.registry.ExtensionRegistry;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

/** Job 25: the extension registry. Runs last: the command it removes cannot be restored for the other tests. */
@SuppressWarnings("restriction")
@Order(Integer.MAX_VALUE)
public class OsgiPluginUtilTest {

	private static final String BUNDLE = "de.vw.exam.client.utilities.util";

	private static final String COMMAND = BUNDLE + ".measurePerformance";

	@Test
	public void findAndRemoveThisBundlesExtension() {
		IExtensionPoint point = OsgiPluginUtil.getExtensionPoint("org.eclipse.ui", "commands");
		assertNotNull(point);
		// The one-argument form takes the full id, namespace and simple name joined by a dot.
		assertEquals(point, OsgiPluginUtil.getExtensionPoint("org.eclipse.ui.commands"));
		assertNull(OsgiPluginUtil.getExtensionPoint("org.eclipse.ui", "noSuchPoint"));
		// Lookup is by contributing bundle plus an attribute name and value; a wrong bundle, a
		// wrong value or a null point gives null.
		assertNotNull(OsgiPluginUtil.getExtension(point, BUNDLE, "id", COMMAND));
		assertNull(OsgiPluginUtil.getExtension(point, BUNDLE, "id", "noSuchCommand"));
		assertNull(OsgiPluginUtil.getExtension(point, "org.eclipse.ui", "id", COMMAND));
		assertNull(OsgiPluginUtil.getExtension(null, BUNDLE, "id", COMMAND));
		// removeExtension returns false when either the element or the extension point is not
		// found.
		assertFalse(OsgiPluginUtil.removeExtension("org.eclipse.ui", "commands", BUNDLE, "id", "noSuchCommand"));
		assertFalse(OsgiPluginUtil.removeExtension("org.eclipse.ui", "noSuchPoint", BUNDLE, "id", COMMAND));

		// After a successful removal the same point no longer yields the element.
		assertTrue(OsgiPluginUtil.removeExtension("org.eclipse.ui", "commands", BUNDLE, "id", COMMAND));
		assertNull(OsgiPluginUtil.getExtension(point, BUNDLE, "id", COMMAND));
		// getPrivateField returns null for an unknown field name rather than throwing.
		assertNull(ReflectionUtil.getPrivateField(ExtensionRegistry.class, "noSuchField", RegistryFactory.getRegistry()));
	}

	@Test
	public void fixURLClassPathLogsOnThisJava() {
		List<IStatus> logged = new ArrayList<>();
		ILogListener listener = (status, plugin) -> logged.add(status);
		// The listener is removed in finally, so it does not outlive the test even when the call
		// throws.
		UtilPlugin.getPlugin().getLog().addLogListener(listener);
		try {
			OsgiPluginUtil.fixURLClassPath();
		} finally {
			UtilPlugin.getPlugin().getLog().removeLogListener(listener);
		}
		// Exactly one error entry from this bundle is expected, carrying a ClassNotFoundException.
		assertEquals(1, logged.size());
		assertEquals(IStatus.ERROR, logged.get(0).getSeverity());
		assertEquals(BUNDLE, logged.get(0).getPlugin());
		assertTrue(logged.get(0).getException() instanceof ClassNotFoundException);
	}
}
