/*
 * Activates the utility plug-in under OSGi and keeps the running instance in a static field, so
 * getPlugin returns it only between a successful start and the next stop, and null otherwise.
 */
package de.vw.exam.client.utilities.util.internal;

import de.vw.exam.client.utilities.util.plugin.IBasicPlugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the utility plug-in.
 */
public class UtilPlugin extends AbstractUIPlugin implements IBasicPlugin {

	/**
	 * The started instance.
	 */
	private static UtilPlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so a failed start leaves no instance published.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started instance of the plug-in
	 */
	public static UtilPlugin getPlugin() {
		return plugin;
	}

	@Override
	public String getSymbolicName() {
		return getBundle().getSymbolicName();
	}
}
