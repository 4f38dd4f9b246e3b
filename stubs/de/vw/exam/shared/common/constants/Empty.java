/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.common.constants;

public interface Empty {

	/** An empty byte array. */
	byte[] NO_BYTE = new byte[0];
}
