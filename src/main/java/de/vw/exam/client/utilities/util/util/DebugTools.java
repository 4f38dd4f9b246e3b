package de.vw.exam.client.utilities.util.util;

import org.eclipse.core.runtime.Assert;

public class DebugTools {

	private DebugTools() {

		// prevent instantiation
	}

	/**
	 * A useful abbreviation for printing the class name and hashCode of an object.
	 *
	 * @param o
	 * @return "<null>" in case of o == null or a short string form like YourClass@hexa-decimal-hash
	 */
	public static String shortClassAndHash(Object o) {

		// This uses the object's own hashCode, which may be overridden, so the hex part is not
		// necessarily an identity hash. Anonymous classes have an empty simple name.
		return o == null ? "<null>" : o.getClass().getSimpleName() + '@' + Integer.toHexString(o.hashCode());
	}

	/**
	 * Useful for debug statements. Can be used like this:<br>
	 *
	 * <pre>
	 * System.err.println("Trace: " + values("a", a, "b", b, "c", c));
	 * </pre>
	 *
	 * @param vararg even number of arguments, a message string plus a value for pretty printing, for example
	 *            "a", a, "b", b, "theC", someC
	 * @return something like "a:val1 b:val2 theC:val3"
	 */
	public static String values(Object... vararg) {

		// Checked before anything is built, so an odd count throws IllegalArgumentException.
		Assert.isLegal(vararg.length % 2 == 0, "even number of parameters required");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < vararg.length;) {
			if (i > 0) {
				sb.append(' ');
			}
			Assert.isLegal(vararg[i] instanceof String, "first parameter of each pair must be a String describing the name of the variable");
			String name = (String) vararg[i++];
			// i advances twice per pair, so the loop condition only sees pair boundaries. For
			// example, values("a", 1, "b", null) gives "a:1 b:<null>".
			Object value = vararg[i++];
			if (value == null) {
				value = "<null>";
			}
			sb.append(name);
			sb.append(':');
			sb.append(value.toString());
		}
		return sb.toString();
	}
}
