package de.vw.exam.client.utilities.util.listener;

/**
 * Default Adapter implementation for the {@link IWorkbenchWindowListener}
 */
public class WorkbenchWindowAdapter implements IWorkbenchWindowListener {

	/**
	 * Called after the workbench window is closed; does nothing by default.
	 * 
	 */
	@Override
	public void postWindowClose() {
		/* Nothing to do. */
	}

	/**
	 * Called after the workbench window is opened; does nothing by default.
	 * 
	 */
	@Override
	public void postWindowOpen() {
		/* Nothing to do. */
	}

	/**
	 * Called before the workbench window is opened; does nothing by default.
	 * 
	 */
	@Override
	public void preWindowOpen() {
		/* Nothing to do. */
	}

}
