package de.vw.exam.client.utilities.util.functionalrights;

import de.vw.exam.shared.ws1.types.FunctionalRight;

import java.util.Set;

/**
 * Service to get current functional rights. SourceProvider can be used in menu
 * extensions.
 * 
 */
public interface IFunctionalRightsService {

	/**
	 * SourceProvider in the menu
	 */
	String SOURCE_PROVIDER = "de.vw.exam.client.application.core.functionalRights"; //$NON-NLS-1$

	/**
	 * Sets the functional rights to the current user role
	 * 
	 * @param rights
	 *            rights
	 */
	void setCurrentFunctionalRights(Set<String> rights);

	/**
	 * Returns true if the user has the given functional right
	 * 
	 * @param right
	 *            right to check
	 * @return decision
	 */
	boolean hasFunctionalRight(FunctionalRight right);

}
