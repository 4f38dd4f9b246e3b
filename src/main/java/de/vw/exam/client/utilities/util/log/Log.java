package de.vw.exam.client.utilities.util.log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.jdt.annotation.Checks;
import org.osgi.framework.BundleReference;

/**
 * static logger registry
 */
public class Log {

	/**
	 * A {@link ConcurrentMap} which contains all loggers.
	 */
	private static ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();
	/**
	 * A {@link ConcurrentMap} with all tracers.
	 */
	private static ConcurrentMap<String, Tracer> tracers = new ConcurrentHashMap<String, Tracer>();

	/**
	 * Prevent instantiation of this class.
	 */
	private Log() {

	}

	/**
	 * Gets a Logger for the especially bundle from which o comes from.
	 * 
	 * @param o
	 *            where the log comes from
	 * @return the created or matching Logger
	 */
	public static Logger logger(Object o) {

		// Loggers are cached per bundle, so all classes of one bundle share one Logger. Outside
		// OSGi the key is the class name.
		String bundleId = getBundleId(o);

		Logger l = loggers.get(bundleId);

		if (l != null) {

			return l;

		}

		// A Logger stored through setLogger for this id is returned above instead of a new one.
		l = new Logger(bundleId);
		loggers.put(bundleId, l);
		return l;
	}

	/**
	 * Gets a Logger for the specified class
	 * 
	 * @param clazz
	 *            the class where the log comes from
	 * @return logger for the clazz
	 */
	public static Logger logger(Class<?> clazz) {

		String bundleId = getBundleId(clazz);

		Logger l = loggers.get(bundleId);

		if (l != null) {

			return l;

		}

		l = new Logger(bundleId);
		loggers.put(bundleId, l);
		return l;
	}

	/**
	 * Gets the Tracer for the bundle in which the traceble from object comes from.
	 * 
	 * @param o
	 *            the object to be traced
	 * @return the corresponding tracer
	 */
	public static Tracer tracer(Object o) {

		// Tracers live in a map separate from loggers but use the same keys.
		String bundleId = getBundleId(o);

		Tracer t = tracers.get(bundleId);

		if (t != null) {

			return t;

		}

		t = new Tracer(bundleId);
		tracers.put(bundleId, t);
		return t;
	}

	/**
	 * Gets the Tracer for the specified class.
	 * 
	 * @param clazz
	 *            the class that should be traced
	 * @return the corresponding Tracer
	 */
	public static Tracer tracer(Class<?> clazz) {

		String bundleId = getBundleId(clazz);

		Tracer t = tracers.get(bundleId);

		if (t != null) {

			return t;

		}

		t = new Tracer(bundleId);
		tracers.put(bundleId, t);
		return t;
	}

	/**
	 * Sets the logger for the specific bundle id.
	 * 
	 * @param bundleId
	 *            where the logger is prominent
	 * @param logger
	 *            the logger that should be set
	 */
	public static void setLogger(String bundleId, Logger logger) {
		// This replaces any cached Logger for the id. Later logger() calls from classes of that
		// bundle return it.
		loggers.put(bundleId, logger);
	}

	/**
	 * Gets the BundleId for the class of the given object.
	 * 
	 * @param o
	 *            the object o
	 * @return the symbolic name of the bundle of the object's class, or the class name if it is not loaded by a bundle
	 */
	private static String getBundleId(Object o) {

		// Only the runtime class counts. A subclass loaded by another bundle logs under that
		// bundle.
		ClassLoader cl = o.getClass().getClassLoader();

		if (cl instanceof BundleReference) {

			String nameOfBundle = ((BundleReference) cl).getBundle().getSymbolicName();

			// A bundle-loaded class whose symbolic name is null or empty fails here rather than
			// sharing an unnamed logger.
			return Checks.requireNonEmpty(nameOfBundle, "A Bundle without name cannot use logging");
		}

		// Outside OSGi each class gets its own key, its fully qualified name.
		return o.getClass().getName();
	}

	/**
	 * Gets the BundleId for the specific class.
	 * 
	 * @param clazz
	 *            the underlying class
	 * @return the Id of the Bundle of the class (or the name of the class so that we have a Id for it
	 */
	private static String getBundleId(Class<?> clazz) {

		ClassLoader cl = clazz.getClassLoader();

		if (cl instanceof BundleReference) {

			String nameOfBundle = ((BundleReference) cl).getBundle().getSymbolicName();

			return Checks.requireNonEmpty(nameOfBundle, "A Bundle without name cannot use logging");
		}

		return clazz.getName();
	}

}
