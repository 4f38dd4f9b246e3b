/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.generator;

public final class GeneratorMeta {

	/** Creates the transfer objects of the generator. */
	public static final GeneratorMeta FACTORY = new GeneratorMeta();

	private GeneratorMeta() {
	}

	public GCCodeConfigTO createGCCodeConfigTO() {
		return new GCCodeConfigTO();
	}
}
