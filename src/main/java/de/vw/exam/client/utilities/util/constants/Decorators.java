package de.vw.exam.client.utilities.util.constants;

/**
 * Interface holding the ids used for decorators provided by this application.
 * 
 */
public interface Decorators
{
    /**
     * Used as an id; the value must stay equal to the id under which the decorator is contributed.
     */
    String PROBLEM_DECORATOR = "de.vw.exam.client.common.browser.decorator.problems"; //$NON-NLS-1$
}
