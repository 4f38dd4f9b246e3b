/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.base;

import java.io.Serializable;

/**
 * A model element as transferred between server and client.
 */
public class ModelElementTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
