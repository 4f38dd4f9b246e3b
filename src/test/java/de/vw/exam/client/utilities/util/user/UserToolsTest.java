/*
 * Tests user identity. The initial user comes from the user.name system property in lower case.
 * Names are trimmed and lower-cased, and domains are trimmed and upper-cased. UserInfo parses the
 * name@domain form. Login and UserTools keep the current user unchanged when given a wrong or null
 * authorization. Login.instance() is read in two tests, and the last one checks that its user info
 * stays as it was.
 */
package de.vw.exam.client.utilities.util.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

/** Job 16: user identity. */
public class UserToolsTest {

	@Test
	public void initialUserFromTheSystem() {
		String name = System.getProperty("user.name").toLowerCase();
		assertEquals(name, UserTools.getInitialUserName());
		Login login = Login.instance();
		assertEquals(name, login.getUserName());
		assertTrue(login.isInitialUser());
		assertEquals(UserTools.getInitialUserInfo(), login.getUserInfo());
	}

	@Test
	public void canonicalNames() throws Exception {
		// A blank domain, or ".", is replaced by the local host name in upper case. A given domain
		// is trimmed and upper-cased, so " corp " becomes "CORP".
		String host = InetAddress.getLocalHost().getHostName().toUpperCase();
		UserInfo quick = Login.getQuick(" Bob ", "");
		assertEquals("bob", quick.getName());
		assertEquals(host, quick.getDomain());
		assertEquals(host, Login.canonicalDomainName("."));
		assertEquals("CORP", Login.canonicalDomainName(" corp "));
		assertEquals("bob@" + host, Login.getCompleted("BOB", null).getNameAtDomain());
	}

	@Test
	public void nameAtDomain() {
		// Splits at '@'. The backslash form puts the domain first.
		UserInfo info = new UserInfo("bob@corp");
		assertEquals("bob", info.getName());
		assertEquals("corp", info.getDomain());
		assertEquals("corp\\bob", info.getDomainBackslashName());
		// Equal even though the three-argument form passes a middle value that the name@domain
		// form never sets.
		assertEquals(new UserInfo("bob", "sid", "corp"), info);
		assertFalse(new UserInfo().isValid());
		info.setNameAndDomain("eve@other");
		assertEquals("eve@other", info.getNameAtDomain());
		// An '@' inside a name is refused both by the constructor and by setName.
		assertThrows(IllegalArgumentException.class, () -> new UserInfo("bob@corp", "", "dom", ""));
		assertThrows(IllegalArgumentException.class, () -> info.setName("a@b"));
	}

	@Test
	public void setUserNeedsTheAuthorization() {
		Login login = Login.instance();
		UserInfo before = login.getUserInfo();
		// Neither a wrong authorization nor a null one changes the user. setInitialUserName
		// likewise keeps the system user name.
		login.setUser(new UserInfo("mallory", "", "EVIL"), "wrong");
		login.setUser(new UserInfo("mallory", "", "EVIL"), null);
		assertEquals(before, login.getUserInfo());
		UserTools.setInitialUserName("mallory", "wrong");
		assertEquals(System.getProperty("user.name").toLowerCase(), UserTools.getInitialUserName());
	}
}
