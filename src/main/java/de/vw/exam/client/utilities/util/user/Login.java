package de.vw.exam.client.utilities.util.user;

import de.vw.exam.client.utilities.util.util.SystemTools;

/**
 * This is a pure Java class to provide user information. It is implemented as a
 * Singleton.
 */
public class Login {

	/** Unique instance of the class */
	private static Login instance = null;

	/**
	 * Holds the current user. setUser changes this object in place, while getUserInfo hands out
	 * copies so callers cannot alter it.
	 */
	private UserInfo userInfo = null;

	/**
	 * Get complete user info.
	 *
	 * @param userName
	 * @param userDomain
	 * @return
	 */
	public static UserInfo getCompleted(String userName, String userDomain) {

		UserInfo user = getQuick(userName, userDomain);
		user.setDomainSID("");
		user.setUserSID("");
		return user;
	}

	/**
	 * Quickly initialize user info
	 *
	 * @param userName
	 * @param userDomain
	 * @return
	 */
	public static UserInfo getQuick(String userName, String userDomain) {

		// SIDs are left empty. The user name is lowercased and the domain uppercased, so user
		// "User" with domain "corp" becomes "user" and "CORP".
		String user = canonicalUserName(userName);
		String domain = canonicalDomainName(userDomain);
		return new UserInfo(user, "", domain, "");
	}

	/**
	 * Canonical representation of a username.
	 *
	 * @param userName
	 * @return
	 */
	public static String canonicalUserName(String userName) {

		String user = "";
		if (userName != null) {
			user = userName.trim().toLowerCase();
		}
		return user;
	}

	/**
	 * Canonical representation of a domain name.
	 *
	 * @param userDomain
	 * @return
	 */
	public static String canonicalDomainName(String userDomain) {

		String domain = userDomain != null ? userDomain.trim() : "";
		// An empty, null or "." domain falls back to the host name, which is then uppercased like
		// any other domain.
		if (domain.isEmpty() || domain.equals(".")) {
			domain = SystemTools.getHostName();
		}
		return domain.toUpperCase();
	}

	/**
	 * Get a unique instance of this class.
	 *
	 * @return
	 */
	public static synchronized Login instance() {

		if (instance == null) {
			instance = new Login();
		}
		return instance;
	}

	public Login() {

		super();
		init();
	}

	private void init() {

		// UserTools determines each value only once and caches it, so later instances start from
		// the same user.
		userInfo = UserTools.getInitialUserInfo();
	}

	public UserInfo getUserInfo() {

		return new UserInfo(userInfo);
	}

	public boolean isInitialUser() {

		UserInfo initial = UserTools.getInitialUserInfo();
		// Only name and domain are compared, because UserInfo.equals ignores the SIDs.
		return userInfo.equals(initial);
	}

	public String getUserName() {

		return userInfo.getName();
	}

	public String getDomainName() {

		return userInfo.getDomain();
	}

	public String getUserSIDName() {

		return userInfo.getUserSID();
	}

	public String getDomainSIDName() {

		return userInfo.getDomainSID();
	}

	public void setUser(UserInfo newUserInfo, String authorization) {

		// An unauthorized call returns silently and leaves the current user unchanged.
		if (!UserTools.isAuthorized(authorization)) {
			return;
		}
		UserInfo u = userInfo;
		u.setName(canonicalUserName(newUserInfo.getName()));
		u.setDomain(canonicalDomainName(newUserInfo.getDomain()));
		u.setUserSID(newUserInfo.getUserSID());
		u.setDomainSID(newUserInfo.getDomainSID());
	}
}
