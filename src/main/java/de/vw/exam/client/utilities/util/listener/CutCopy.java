package de.vw.exam.client.utilities.util.listener;

/**
 * Flag and entry that marks if a copy or cut was done
 */
public class CutCopy {

	/**
	 * a copy was made
	 */
	public static final int COPY = 0;

	/**
	 * a cut was made
	 */
	public static final int CUT = 1;

	/**
	 * empty constructor
	 */
	private CutCopy() {
		// empty constructor
	}

	/** "Flag", 1 means a cut was done, 0 a copy. */
	private static int action = COPY;

	/**
	 * Set the value of the Flag {@link #action}.
	 * 
	 * @param action
	 *            a value such that the right methods can be called later
	 */
	public static void set(final int action) {
		// Any int is stored, not only COPY or CUT. The field is static, so the whole program
		// shares one flag.
		CutCopy.action = action;
	}

	/**
	 * Retrieve the current value of {@link #action}.
	 * 
	 * @return the made action a cut or a copy
	 */
	public static int get() {
		// Returns COPY until set has first been called.
		return action;
	}
}
