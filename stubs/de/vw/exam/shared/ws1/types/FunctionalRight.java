/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.types;

/**
 * A functional right of a user role, known by its name.
 */
public class FunctionalRight {

	private final String name;

	public FunctionalRight(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
