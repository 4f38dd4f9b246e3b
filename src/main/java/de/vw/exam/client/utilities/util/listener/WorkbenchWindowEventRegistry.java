package de.vw.exam.client.utilities.util.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry that notifies its listeners on open and close operations of the workbench window.
 */
public class WorkbenchWindowEventRegistry {

	/**
	 * List of all listeners to notify of windows open and close.
	 */
	private final List<IWorkbenchWindowListener> listenerList = new ArrayList<>();

	/**
	 * Singleton instance of this class.
	 */
	private static WorkbenchWindowEventRegistry instance = null;

	/**
	 * Private constructor, use {@link #getInstance()}.
	 */
	private WorkbenchWindowEventRegistry() {
		// empty constructor needed
	}

	/**
	 * Singleton getter for this class.
	 * 
	 * @return the instance for this class
	 */
	public static WorkbenchWindowEventRegistry getInstance() {
		// The instance is created on the first call and then kept for the life of the program.
		if (instance == null) {
			instance = new WorkbenchWindowEventRegistry();
		}

		return instance;
	}

	/**
	 * add listener to the notifications
	 * 
	 * @param listener
	 *            listener to be added
	 * 
	 */
	public void addWorkbenchWindowListener(IWorkbenchWindowListener listener) {
		// Duplicates are ignored. Listeners are notified in the order they were registered.
		if (!listenerList.contains(listener)) {
			listenerList.add(listener);
		}
	}

	/**
	 * remove listener from the notifications
	 * 
	 * @param listener
	 *            listener to be removed
	 */
	public void removeWorkbenchWindowListener(IWorkbenchWindowListener listener) {
		listenerList.remove(listener);
	}

	/**
	 * Notify all listeners that the window is about to open (pre).
	 */
	public void firePreWindowOpen() {
		// This iterates the live list. A callback that adds or removes listeners can make
		// iteration throw ConcurrentModificationException.
		for (IWorkbenchWindowListener listener : listenerList) {
			listener.preWindowOpen();
		}
	}

	/**
	 * Notify all listeners that the window has opened (post).
	 */
	public void firePostWindowOpen() {
		for (IWorkbenchWindowListener listener : listenerList) {
			listener.postWindowOpen();
		}

	}

	/**
	 * Notify all listeners that the window has closed (post).
	 */
	public void firePostWindowClose() {
		for (IWorkbenchWindowListener listener : listenerList) {
			listener.postWindowClose();
		}
	}

}
