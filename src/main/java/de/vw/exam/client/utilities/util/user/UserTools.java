package de.vw.exam.client.utilities.util.user;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.log.Logger;
import de.vw.exam.client.utilities.util.util.SystemTools;
import de.vw.exam.client.utilities.util.util.Util;

import java.lang.reflect.Method;

import org.osgi.framework.Bundle;

/**
 * Tools for user information
 */
public class UserTools {

	private UserTools() {

	}

	private static final String AUTHORIZATION = "2x2-A0,#78";

	private static String username = null;
	private static String domainName = null;
	private static String userSIDName = null;
	private static String domainSIDName = null;
	/**
	 * Raw NTSystem results. Each one stays null if its call failed or was never made.
	 */
	private static String ntSystemDomain, ntSystemDomainSID, ntSystemUserName, ntSystemUserSID;

	private static void initNTSystem() {

		// The lookup runs only while all four values are still null, so after any success it is
		// not repeated. On non-Windows systems, or after a failed class load, nothing is stored
		// and a later call tries again.
		if ((ntSystemDomain == null) && (ntSystemUserName == null) && (ntSystemDomainSID == null) && (ntSystemUserSID == null)) {
			if (!SystemTools.isWindows()) {
				return;
			}
			UtilPlugin plugin = UtilPlugin.getPlugin();
			if (plugin == null) {
				return;
			}
			Bundle bundle = plugin.getBundle();
			if (bundle == null) {
				return;
			}
			Class<?> cls = null;
			Object o = null;
			Method m = null;
			Logger log = Log.logger(UserTools.class);
			try {
				// The class is loaded reflectively through the plugin bundle, so this class has no
				// compile-time dependency on the JDK-specific NTSystem.
				cls = bundle.loadClass("com.sun.security.auth.module.NTSystem");
				o = cls.newInstance();
			} catch (Exception e) {
				if (log != null) {
					log.error("Need a Java Runtime from Sun!", e);
				}
				return;
			}

			// Each getter is invoked separately, so a failure leaves only that one value null.
			try {
				m = cls.getMethod("getDomain");
				ntSystemDomain = (String) m.invoke(o);
			} catch (Exception e) {
				if (log != null) {
					log.error("Exception when calling NTSystem.getDomain()", e);
				}
			}

			try {
				m = cls.getMethod("getName");
				ntSystemUserName = (String) m.invoke(o);
			} catch (Exception e) {
				if (log != null) {
					log.error("Exception when calling NTSystem.getName()", e);
				}
			}

			try {
				m = cls.getMethod("getUserSID");
				ntSystemUserSID = (String) m.invoke(o);
			} catch (Exception e) {
				if (log != null) {
					log.error("Exception when calling NTSystem.getUserSID()", e);
				}
			}

			try {
				m = cls.getMethod("getDomainSID");
				ntSystemDomainSID = (String) m.invoke(o);
			} catch (Exception e) {
				if (log != null) {
					log.error("Exception when calling NTSystem.getDomainSID()", e);
				}
			}
		}
	}

	public static boolean isAuthorized(String authorization) {

		return AUTHORIZATION.equals(authorization);
	}

	public static String getInitialDomainName() {

		// Order of preference is the NTSystem domain, then USERDNSDOMAIN, then USERDOMAIN. If none
		// is set, "" is cached and the lookup is not repeated.
		if (domainName == null) {
			// Preferred: the value returned by NTSystem.getDomain(), then the environment variables
			String domain = null;
			if (Util.isEmpty(domain)) {
				initNTSystem();
				domain = ntSystemDomain;
			}

			if (Util.isEmpty(domain)) {
				domain = System.getenv("USERDNSDOMAIN");
			}
			if (Util.isEmpty(domain)) {
				domain = System.getenv("USERDOMAIN");
			}

			if (Util.isEmpty(domain)) {
				domainName = "";
			} else {
				// Stored through the setter so the domain is uppercased.
				setInitialDomainName(domain, AUTHORIZATION);
			}
		}
		return domainName;
	}

	/**
	 * This should normally not be set by the customer.
	 *
	 * @param newDomainName
	 * @param authorization
	 */
	public static void setInitialDomainName(String newDomainName, String authorization) {

		// Null or empty values and wrong authorization are ignored, which keeps the previous
		// value.
		if (Util.isFilled(newDomainName) && isAuthorized(authorization)) {
			domainName = newDomainName.toUpperCase();
		}
	}

	public static String getInitialUserName() {

		if (username == null) {
			username = ""; // Set to empty string, so that the value is only determined once
			// Use the login name which is provided by NTSystem.getName()
			initNTSystem();
			String name = ntSystemUserName;
			/* Achtung, name kann null sein! */
			if (Util.isEmpty(name)) {
				name = System.getProperty("user.name");
			}
			// The stored name is lowercased. If both sources are empty it stays "".
			setInitialUserName(name, AUTHORIZATION);
		}
		return username;
	}

	/**
	 * This should not be set by the customer.
	 *
	 * @param userName
	 * @param authorization
	 */
	public static void setInitialUserName(String userName, String authorization) {

		if (Util.isFilled(userName) && isAuthorized(authorization)) {
			username = userName.toLowerCase();
		}
	}

	/**
	 * @return the userSIDName or an empty string if it couldn't be determined
	 */
	public static String getInitialUserSIDName() {

		if (userSIDName == null) {
			userSIDName = ""; // Set to empty string, so that the value is only determined once
			// Use the SID which is provided by NTSystem.getUserSID()
			initNTSystem();
			String name = ntSystemUserSID;
			if (Util.isEmpty(name)) {
				name = System.getProperty("user.domain");
			}
			setInitialUserSIDName(name, AUTHORIZATION);
		}
		return userSIDName;
	}

	/**
	 * This should not be set by the customer.
	 *
	 * @param newUserSIDName
	 * @param authorization
	 */
	public static void setInitialUserSIDName(String newUserSIDName, String authorization) {

		if (Util.isFilled(newUserSIDName) && isAuthorized(authorization)) {
			userSIDName = newUserSIDName.toUpperCase();
		}
	}

	/**
	 * @return the domain SID provided by NTSystem.getDomainSID() or an empty string if it couldn't be determined
	 */
	public static String getInitialDomainSIDName() {

		if (domainSIDName == null) {
			domainSIDName = ""; // Set to empty string, so that the value is only determined once
			initNTSystem();
			String name = ntSystemDomainSID;
			// There is no fallback here: without NTSystem the domain SID stays "".
			setInitialDomainSIDName(name, AUTHORIZATION);
		}
		return domainSIDName;
	}

	/**
	 * This should not be set by the customer.
	 *
	 * @param newDomainSIDName
	 * @param authorization
	 */
	public static void setInitialDomainSIDName(String newDomainSIDName, String authorization) {

		if (Util.isFilled(newDomainSIDName) && isAuthorized(authorization)) {
			domainSIDName = newDomainSIDName.toUpperCase();
		}
	}

	/**
	 * @return an complete UserInfo object of the currently logged in user
	 */
	public static UserInfo getInitialUserInfo() {

		// Each part is cached after its first lookup, so repeated calls build equal objects
		// without querying the system again, unless the authorized setters changed a value.
		return new UserInfo(getInitialUserName(), getInitialUserSIDName(), getInitialDomainName(), getInitialDomainSIDName());
	}
}
