package de.vw.exam.client.utilities.util.plugin;

/**
 * Basic view of a plug-in, as the tracing needs it.
 */
public interface IBasicPlugin {

	/**
	 * @return the symbolic name of the plug-in's bundle
	 */
	String getSymbolicName();
}
