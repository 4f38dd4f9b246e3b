/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.basetypes;

public enum ElementKind {
	MODEL_CONFIGURATION, RELEASE_CONFIGURATION
}
