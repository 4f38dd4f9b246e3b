package de.vw.exam.client.utilities.util.user;

import de.vw.exam.shared.common.util.StringUtil;

import org.eclipse.core.runtime.Assert;

/**
 * A UserInfo contains all parts to describe an user.
 */
public class UserInfo {


	// may not contain a '@'

	private String name;

	private String userSID;

	private String domain;

	private String domainSID;


	/**
	 * Creates a complete sensible empty UserInfo object.
	 */
	public UserInfo() {

		this("", "", "", "");
	}

	/** Create an UserInfo with user name only, other componets are empty strings */
	public UserInfo(String name) {

		this(name, "", "", "");
	}

	/** Create an UserInfo with empty domainSID part */
	public UserInfo(String name, String userSID, String domain) {

		this(name, userSID, domain, "");
	}

	/**
	 * Creates an UserInfo. userName, userSID, userDomain and userDomainSID may not be
	 * null (else they will be replaced by an empty string)
	 *
	 * @param name an explicit name and therefore may not contain a '@' character
	 * @param userSID
	 * @param domain
	 * @param domainSID
	 */
	public UserInfo(String name, String userSID, String domain, String domainSID) {

		// With a non-empty domain, the name must not contain '@', otherwise Assert.isLegal throws
		// IllegalArgumentException. Without a domain, "user@DOM" is split into name "user" and
		// domain "DOM". Null parts become empty strings.
		this.name = nameOfNameAndDomain(name, domain);
		this.domain = domainOfNameAndDomain(name, domain);
		this.userSID = StringUtil.nonNull(userSID);
		this.domainSID = StringUtil.nonNull(domainSID);
	}

	/**
	 * Copy constructor
	 *
	 * @param other
	 */
	public UserInfo(UserInfo other) {

		this(other.getName(), other.getUserSID(), other.getDomain(), other.getDomainSID());
	}

	/**
	 * An invalid UserInfo is a UserInfo with no name.
	 *
	 * @return true, if the name component is filled
	 */
	public boolean isValid() {

		return !name.isEmpty();
	}

	public String getName() {

		return name;
	}

	/**
	 * Sets name and domain from a string of the form "name@domain".
	 */
	public void setNameAndDomain(String nameAndDomain) {

		// Passing null as the domain forces a split at the first '@', so "a@b@c" gives name "a"
		// and domain "b@c". Without an '@' the domain becomes empty.
		name = nameOfNameAndDomain(nameAndDomain, null);
		domain = domainOfNameAndDomain(nameAndDomain, null);
	}

	/**
	 * @param name should normally not contain a '@' and in case it does, the name and domain should not be explicitly set!
	 * @param domain may be null (or may be empty) in which case it will be derived from name
	 * @return
	 */
	private static String nameOfNameAndDomain(String name, String domain) {

		String realName;
		if ((domain != null) && !domain.isEmpty()) {
			realName = StringUtil.nonNull(name);
			Assert.isLegal(realName.indexOf('@') < 0, "User name may not contain a '@'");
			return realName;
		}

		if ((name != null) && !name.isEmpty()) {
			int idx = name.indexOf('@');
			if (idx >= 0) {
				realName = name.substring(0, idx);
				return realName;
			} else {
				return name;
			}
		}

		return "";
	}

	/**
	 * @param name may contain a '@' but that is legal only in case domain is null (or empty) in which case it will then determine the domain
	 * @param domain may be null (or may be empty) in which case it will be derived from name
	 * @return
	 */
	private static String domainOfNameAndDomain(String name, String domain) {

		// Prefer the domain argument if it exists
		if ((domain != null) && !domain.isEmpty()) {
			return domain;
		}

		if ((name != null) && !name.isEmpty()) {
			int idx = name.indexOf('@');
			if (idx >= 0) {
				return name.substring(idx + 1);
			}
		}

		return "";
	}

	public void setName(String name) {

		// The dummy non-empty domain selects the branch that keeps the name as given and rejects
		// any '@'. The domain field is not touched.
		this.name = nameOfNameAndDomain(name, "isIgnoredButMayNotBeEmpty");
	}

	public String getUserSID() {

		return userSID;
	}

	public void setUserSID(String userSID) {

		this.userSID = StringUtil.nonNull(userSID);
	}

	public String getDomain() {

		return domain;
	}

	public void setDomain(String domain) {

		this.domain = StringUtil.nonNull(domain);
	}

	public String getDomainSID() {

		return domainSID;
	}

	public void setDomainSID(String domainSID) {

		this.domainSID = StringUtil.nonNull(domainSID);
	}

	public String getNameAtDomain() {

		// Yields "user@DOM", or just the name when the domain is empty.
		String result = name;
		if (!domain.isEmpty()) {
			result += '@' + domain;
		}
		return result;
	}

	public String getDomainBackslashName() {

		String result = domain;
		if (!result.isEmpty()) {
			result += "\\";
		}
		result += name;
		return result;
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		// Only name and domain are hashed, to stay consistent with equals. Two objects that differ
		// only in their SIDs are equal.
		result = prime * result + name.hashCode();
		result = prime * result + domain.hashCode();
		return result;
	}

	/**
	 * Equality is based solely on name and domain being equal.
	 *
	 * @param obj another UserInfo object
	 * @return true if name and domain fields are equal strings
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UserInfo other = (UserInfo) obj;
		if (!name.equals(other.name)) {
			return false;
		}
		if (!domain.equals(other.domain)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();
		// Each field opens with a quote that the next separator or the final "\"]" closes, so
		// empty fields can be skipped without unbalancing the quotes.
		builder.append("UserInfo [name=\"");
		builder.append(name);
		if (!domain.isEmpty()) {
			builder.append("\", domain=\"");
			builder.append(domain);
		}
		if (!userSID.isEmpty()) {
			builder.append("\", userSID=\"");
			builder.append(userSID);
		}
		if (!domainSID.isEmpty()) {
			builder.append("\", domainSID=\"");
			builder.append(domainSID);
		}
		builder.append("\"]");
		return builder.toString();
	}
}
