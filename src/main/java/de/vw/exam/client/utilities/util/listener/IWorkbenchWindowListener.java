package de.vw.exam.client.utilities.util.listener;

/**
 * This listener interface is created for giving a more finegranular report on the state of the opening and closing of
 * the workbench window itself.
 */
public interface IWorkbenchWindowListener {

	/**
	 * This method shall be called before the workbench window is opened
	 */
	void preWindowOpen();

	/**
	 * This method shall be called after the workbench window is opened
	 */
	void postWindowOpen();

	/**
	 * This method shall be called after the workbench window is closed.
	 * 
	 */
	void postWindowClose();
}
