package de.vw.exam.client.utilities.util.util;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.eclipse.core.internal.registry.ExtensionRegistry;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.annotation.Checks;
import org.osgi.framework.Bundle;

/**
 * Helper functions for calling OSGI stuff.
 *
 */
public class OsgiPluginUtil {
	/** The registry class holding the private master token field. */
	private static final Class<?> EXT_REG_CLASS = ExtensionRegistry.class;

	/**
	 * Not to be instantiated.
	 */
	private OsgiPluginUtil() {
		
	}

	/**
	 * Returns TRUE if the extension with the specified ID could be removed,
	 * thereby calling <code>IExtensionRegistry.removeExtension(IExtension,Object)</code>.
	 * @param extensionPointPluginId the extensionPoint ID (such as org.eclipse.ui)
	 * @param extensionPointName the extensionPoint (such as editors)
	 * @param definingPlugin the plugin which defines the extension
	 * @param attributeId the ID attribute name  inside of the editor(the "id" in line &lt;name id="name"&gt;)
	 * @param extensionId the ID attribute value  inside of the editor (the "AmMessageEditor" in line &lt;name id="AmMessageEditor"&gt;)
	 * @return TRUE if the editor could be removed.
	 */
	public static boolean removeExtension(
			String extensionPointPluginId, String extensionPointName,
			String definingPlugin,
			String attributeId, String extensionId)
	{
		IExtensionPoint extPoint = OsgiPluginUtil.getExtensionPoint(extensionPointPluginId, extensionPointName);
		IExtension ext = getExtension(extPoint, definingPlugin, attributeId, extensionId);
		// ext is null when the extension point or the extension is not found, which yields false.
		return removeExtensionForced(ext);
	}
	
	/**
	 * Returns the IExtension for the specified parameters.
	 * 
	 * @param extPoint
	 *            the extension point.
	 * @param definingPlugin
	 *            the plugin which defines the extension
	 * @param attributeId
	 *            the ID attribute name inside of the editor (the "id" in line
	 *            &lt;name id="name"&gt;)
	 * @param extensionId
	 *            the ID attribute value inside of the editor (the
	 *            "AmMessageEditor" in line &lt;name id="AmMessageEditor"&gt;)
	 * @return the desired extension
	 */
	public static IExtension getExtension(IExtensionPoint extPoint, String definingPlugin, String attributeId,
			String extensionId) {
		if (extPoint == null) {
			// extension point unknown
			return null;
		}		
		for (IExtension ext : extPoint.getExtensions()) {
			// Only extensions contributed from definingPlugin's namespace count. The first one
			// with any configuration element whose attributeId value equals extensionId is
			// returned. definingPlugin and extensionId must not be null.
			if (definingPlugin.equals(ext.getNamespaceIdentifier())) {
				for (IConfigurationElement ce : ext.getConfigurationElements()) {
					String id = ce.getAttribute(attributeId);
					if (extensionId.equals(id)) {
						return ext;
					}
				}
			}
		}
		return null;
	}
	
/**
 * Removes the given extension, then returns TRUE, iff the extension was successfully removed.
 * @param ext the extension to remove
 * @return TRUE iff the extension was successfully identified and removed.
 */
	public static boolean removeExtensionForced(IExtension ext) {
		if (ext == null) {
			return false;
		}
		IExtensionRegistry reg = RegistryFactory.getRegistry();
		// removeExtension requires the registry's master token. The cached token is tried first.
		Object token = getMasterToken(false);
		try {
			return reg.removeExtension(ext, token);
		} catch (IllegalArgumentException e) {
			/** the following implies that the token has CHANGED since the last access of the registry */
			// reget the token and retry.
			token = getMasterToken(true);
			// An IllegalArgumentException is taken to mean the cached token is stale. The token is
			// read again and removal is retried once; a second failure propagates to the caller.
			return reg.removeExtension(ext, token);
		}
	}
	  
	/**
	 * Kept across calls and refreshed only when a removal rejects it or none has been read yet.
	 */
	private static Object masterToken = null;

	/**
	 * Returns the Master Token, always for the currently active extension registry Factory
	 * (which may change itself!).
	 * @param reNew TRUE if the token should be newly retrieved, i.e. when the token has been invalidated.
	 * @return the last master token.
	 */
	private static Object getMasterToken(boolean reNew) {
		Object tok = masterToken;
		if (tok == null || reNew) {
			IExtensionRegistry reg = RegistryFactory.getRegistry();
			// The token is read reflectively from the private field "masterToken" of
			// ExtensionRegistry. requireNonNull throws if that read yields null.
			tok = Checks.requireNonNull(ReflectionUtil.getPrivateField(EXT_REG_CLASS, "masterToken", reg));
			masterToken = tok;
		}
		return tok;
	}

	/**
	 * @param extensionPointPluginId
	 *            the plugin which defines the extension point
	 * @param extensionPointName
	 *            the simple name of the extension point
	 * @return the Extension Point or <tt>null</tt> if it was not found!
	 */
	public static IExtensionPoint getExtensionPoint(String extensionPointPluginId, String extensionPointName) {
		return RegistryFactory.getRegistry().getExtensionPoint(extensionPointPluginId, extensionPointName);
	}
	/**
	 * @param extensionPointId
	 *            the ID of the extension point
	 * @return the extension point or <tt>null</tt> if it was not found. 
	 */
	public static IExtensionPoint getExtensionPoint(String extensionPointId) {
		return RegistryFactory.getRegistry().getExtensionPoint(extensionPointId);
	}
	
	/**
	 * Fix class path to recognize the space char properly: replace all occurrences of
	 * ' ' with %20.
	 */
	@SuppressWarnings("unchecked")
	public static void fixURLClassPath() {
		Class<?> clazz = null; //URLClassPath
		try {
			// If this class is absent, ClassNotFoundException is logged and nothing changes.
			clazz = Class.forName("sun.misc.URLClassPath"); 
			ClassLoader cl = Bundle.class.getClassLoader();
			// Returns quietly when the loader's "ucp" field yields null.
			Object ucp = ReflectionUtil.getPrivateField(URLClassLoader.class, "ucp", cl); //URLClassPath url_class_path
			if (ucp == null) {
				return;
			}
			// The loader's own list is changed in place so it sees the rewritten URLs, e.g.
			// "file:/a b/x.jar" becomes "file:/a%20b/x.jar".
			List<URL> urls = (List<URL>) ReflectionUtil.getPrivateField(clazz, "path", ucp); //ArrayList: ArrayList  path
			if (urls == null) {
				return;
			}
			for (int i=0; i<urls.size(); i++) {
				URL url = urls.get(i);
				String path = url.toString();
				String newPath = path.replaceAll(" ", "%20");
				// Only URLs that contain a space are replaced.
				if (!newPath.equals(path)) {
					urls.set(i, new URL(newPath));
				}
			}
		} catch (ClassNotFoundException | MalformedURLException e) {
			log("Error when trying to patch URLs within class " + clazz, e);
		}
	}
	/**
	 * Logs the message and assigns it to the utility plugin.
	 * @param message the message to log
	 * @param exception The throwable to log
	 */
	private static void log(String message, Throwable exception) {
		Status status = new Status(IStatus.ERROR, "de.vw.exam.client.utilities.util", message, exception);
		UtilPlugin.getPlugin().getLog().log(status);
	}
}
