package de.vw.exam.client.utilities.util.log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 
 * static trace levels (expected in this order)
 */
public enum TraceLevel {

	/** just error, really, use it */
	ERROR(0,"ERROR"),
	/** in case something weird happened that aint an error */
	WARNING(1,"WARNING"), 
	/** should be everything not annoying */
	INFO(2,"INFO"), 
	/** more detailed information */
	DETAIL(3,"DETAIL"), 
	/** annoying stuff that shouldnt get to production normally */
	DEBUG(4,"DEBUG");
	
	/** holds the values once */
	private static final TraceLevel[] VALUES_ARRAY = new TraceLevel[]{ERROR, WARNING, INFO, DETAIL, DEBUG};
	/** contains the manually freezed enumeration */
	public static final List<TraceLevel> VALUES =  Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY)); 
	
	/** numeric value of the level */
	private final int value;

	/**
	 *  the Name of the TraceLevel.
	 */
	private final String name; 

	/**
	 * Constructor of {@link TraceLevel}. Sets certains values for a {@link TraceLevel}.
	 */
	TraceLevel(final int value, final String name) {
		this.value = value;
		this.name = name;
	}

	/**
	 * 
	 * @return the numeric value of the {@link TraceLevel}
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * 
	 * @return the name of the {@link TraceLevel}
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param value
	 *            the value of the wanted {@link TraceLevel}
	 * @return the wanted {@link TraceLevel}
	 */
	public static TraceLevel get(final int value) {

		// These cases must match the numbers given to the constants. Any other value returns null.
		switch (value) {

		case 0:
			return ERROR;
		case 1:
			return WARNING;
		case 2:
			return INFO;
		case 3:
			return DETAIL;
		case 4:
			return DEBUG;
		default:
			return null;

		}
	}

	/**
	 * Gets the searched TraceLevel by the given name.
	 * 
	 * @param name
	 *            name
	 * @return TraceLevel
	 */
	public static TraceLevel getByName(final String name) {

		// Matching is exact and case-sensitive. A null or unknown name returns null, which
		// includedBy treats as nothing enabled.
		for (TraceLevel result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}

		}
		return null;
	}

	@Override
	public String toString() {
		// Returns the configured name, which getByName accepts back.
		return name;
	}

	/**
	 * Method checks that this level is included by the other level.
	 * 
	 * @param other
	 *            the level
	 * @return true if this level or smaller
	 */
	public boolean includedBy(TraceLevel other) {
		// Higher numbers are more verbose: DEBUG includes every level, ERROR only itself. Example:
		// INFO.includedBy(DETAIL) is true, DETAIL.includedBy(INFO) is false.
		if (other == null || other.value < value) {
			return false;
		}
		return true;
	}
}
