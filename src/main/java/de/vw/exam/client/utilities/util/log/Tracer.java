package de.vw.exam.client.utilities.util.log;

import de.vw.exam.client.utilities.util.plugin.IBasicPlugin;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;

/**
 * tracer implementation
 */
public class Tracer {

	/** True option. */
	public static final String TRUE = Boolean.valueOf(true).toString();
	/** False option. */
	public static final String FALSE = Boolean.valueOf(false).toString();

	/** TraceLevel option. */
	public static final String TRACE_LEVEL_STRING = "/debug/LEVEL";
	/**
	 * AKA Tracer.WARNING.
	 */
	private static final TraceLevel WARNING = TraceLevel.WARNING;
	/**
	 * AKA Tracer.INFO.
	 */
	private static final TraceLevel INFO = TraceLevel.INFO;
	/**
	 * AKA Tracer.DETAIL.
	 */
	private static final TraceLevel DETAIL = TraceLevel.DETAIL;

	/**
	 * AKA Tracer.DEBUG.
	 */
	private static final TraceLevel DEBUG = TraceLevel.DEBUG;

	/** All tracings refer to this Plugin (Tracer instance). */
	private final String pluginId;

	/** Debug option key of the trace level of this plugin. */
	private final String pluginTraceLevel;

	/**
	 * Constructor of this class.
	 * 
	 * @param plugin
	 *            the plugin of interest
	 */
	public Tracer(IBasicPlugin plugin) {
		// The level key is fixed at construction. For plugin id "a.b" it is "a.b/debug/LEVEL".
		pluginId = plugin.getSymbolicName();
		pluginTraceLevel = pluginId + TRACE_LEVEL_STRING;
	}

	/**
	 * Constructor of this class.
	 * 
	 * @param pluginId
	 *            the plugin id
	 */
	public Tracer(String pluginId) {
		this.pluginId = pluginId;
		pluginTraceLevel = this.pluginId + TRACE_LEVEL_STRING;
	}

	/**
	 * see if debugmode for whole platform
	 * 
	 * @return true if the platform itself is in debug mode
	 */
	public boolean isPlatformInDebugMode() {
		return Platform.inDebugMode();
	}

	/**
	 * see if debugmode for this plugin
	 * 
	 * @return true if the plugin option is booleantrue
	 */
	public boolean isPluginInDebugMode() {
		// Only the exact text "true" turns this on. A missing option comes back null and counts as
		// off.
		return TRUE.equals(Platform.getDebugOption(pluginId + "/debug"));
	}

	/**
	 * error will always be visible
	 * 
	 * @return constant true
	 */
	public boolean isError() {
		return true;
	}

	/**
	 * error will always be visible
	 * 
	 * @param levelOption
	 *            the level option
	 * @return constant true
	 */
	public boolean isError(String levelOption) {
		// levelOption is ignored, and errors are never filtered.
		return true;
	}

	/**
	 * 
	 * @return if warning will be shown on tracer
	 */
	public boolean isWarning() {
		return isEnabled(WARNING);
	}

	/**
	 * 
	 * @param levelOption
	 *            levelOption
	 * @return boolean for isEnabled
	 */
	public boolean isWarning(String levelOption) {
		return isEnabled(WARNING, levelOption);
	}

	/**
	 * 
	 * @return if a tracer for info shall be shown
	 */
	public boolean isInfo() {
		return isEnabled(INFO);
	}

	/**
	 * 
	 * @param levelOption
	 *            levelOption
	 * @return boolean for isEnabled
	 */
	public boolean isInfo(String levelOption) {
		return isEnabled(INFO, levelOption);
	}

	/**
	 * 
	 * @return if a detail Tracer shall be shown
	 */
	public boolean isDetail() {
		return isEnabled(DETAIL);
	}

	/**
	 * 
	 * @param levelOption
	 *            levelOption
	 * @return boolean for isEnabled
	 */
	public boolean isDetail(String levelOption) {
		return isEnabled(DETAIL, levelOption);
	}

	/**
	 * 
	 * @return if a debug Tracer shall be shown
	 */
	public boolean isDebug() {
		return isEnabled(DEBUG);
	}

	/**
	 * 
	 * @param levelOption
	 *            levelOption
	 * @return boolean for isEnabled
	 */
	public boolean isDebug(String levelOption) {
		return isEnabled(DEBUG, levelOption);
	}

	/**
	 * 
	 * @param expected
	 *            {@link TraceLevel} that is expected
	 * @return boolean if the Level should be shown
	 */
	public boolean isEnabled(TraceLevel expected) {

		TraceLevel level = getLevel();

		// A null level, from a plugin not in debug mode or an unknown level name, disables every
		// level, including WARNING.
		return expected.includedBy(level);
	}

	/**
	 * 
	 * @param expected
	 *            {@link TraceLevel} that is expected
	 * @param levelOption
	 *            the LevelOption
	 * @return boolean indicates if the TraceLevel should be shown
	 */
	public boolean isEnabled(TraceLevel expected, String levelOption) {

		TraceLevel level = getLevel(levelOption);

		return expected.includedBy(level);
	}

	/**
	 * 
	 * @param booleanOption
	 *            booleanOption should be shown
	 * @return if tracing is enabled for that option
	 */
	public boolean isEnabled(String booleanOption) {

		// Keys are relative to the plugin id and must start with '/'. An empty key already throws
		// from charAt before the assertion runs.
		Assert.isLegal(booleanOption.charAt(0) == '/', "Trace Key must start with '/'");
		String debugOption = getDebugOption(pluginId + booleanOption);
		return TRUE.equals(debugOption);
	}

	/**
	 * 
	 * @return gets the wanted {@link TraceLevel}
	 */
	public TraceLevel getLevel() {

		// The plugin's /debug switch gates the level. Without it, every level-based check is off.
		if (!isPluginInDebugMode()) {
			return null;
		}

		String levelName = getDebugOption(pluginTraceLevel);

		// Assert.isLegal throws IllegalArgumentException, so a level key set to true or false
		// fails loudly instead of silently disabling tracing.
		Assert.isLegal(!FALSE.equals(levelName), "Specify the name of a TraceLevel and not a boolean value");

		Assert.isLegal(!TRUE.equals(levelName), "Specify the name of a TraceLevel and not a boolean value");

		return TraceLevel.getByName(levelName);
	}

	/**
	 * 
	 * @param levelOption
	 *            the levelOption
	 * @return gets the wanted {@link TraceLevel}
	 */
	public TraceLevel getLevel(String levelOption) {

		Assert.isLegal(levelOption.charAt(0) == '/', "Trace Key must start with '/'");
		// Unlike getLevel(), this skips the plugin's /debug switch and reads only the given key.
		String levelName = getDebugOption(pluginId + levelOption);
		Assert.isLegal(!FALSE.equals(levelName), "Specify the name of a TraceLevel and not a boolean value");
		Assert.isLegal(!TRUE.equals(levelName), "Specify the name of a TraceLevel and not a boolean value");
		return TraceLevel.getByName(levelName);
	}

	/**
	 * friendly getter
	 */
	protected static String getDebugOption(String option) {
		return Platform.getDebugOption(option);
	}
}
