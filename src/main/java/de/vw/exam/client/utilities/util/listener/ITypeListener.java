package de.vw.exam.client.utilities.util.listener;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

/**
 * A ITypeListener listens for type changes.
 */
public interface ITypeListener {

	/**
	 * 
	 * @param kind
	 *            the changed {@link ElementKind}
	 */
	void typeChanged(ElementKind kind);
}
