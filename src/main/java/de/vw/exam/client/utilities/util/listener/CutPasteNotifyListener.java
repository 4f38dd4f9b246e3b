package de.vw.exam.client.utilities.util.listener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Listener that gets notified when a cut action is made so that the other views can react properly.
 */
public class CutPasteNotifyListener {

	/**
	 * Special {@link ArrayList} for registered classes.
	 */
	private static ArrayList<PropertyChangeListener> propertyChangeListeners = new ArrayList<PropertyChangeListener>();

	/** PropertChangeEvent for cutting. */
	public static final String CUT_PROPERTY_CHANGED = "cutPropertyChanged";

	/** PropertyChangeEvent for cancel. */
	public static final String CUT_PROPERTY_CHANGED_ESC = "cutPropertyChangedEsc";

	/**
	 * Private Constructor : This class will not be instantiated
	 */
	private CutPasteNotifyListener() {
	}

	/**
	 * 
	 * @param listener
	 *            {@link PropertyChangeListener} to be added to the list of listeners
	 */
	public static synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		// Duplicates are ignored, so a listener added twice is still notified once per event.
		if (!propertyChangeListeners.contains(listener)) {
			propertyChangeListeners.add(listener);
		}

	}

	/**
	 * 
	 * @param listener
	 *            {@link PropertyChangeListener} to be removed from the list of listeners
	 */
	public static synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		// Removing a listener that was never added leaves the list unchanged.
		propertyChangeListeners.remove(listener);
	}

	/**
	 * Fire an PropertyChange for every registered class when a cut occurs
	 * 
	 * @param cutEntities
	 *            the entities that were cut
	 */
	public static void fireCutPropertyChangeEvent(Collection<?> cutEntities) {

		// The cut collection itself is the event source, and old and new values are always null,
		// so listeners read the entities through getSource().
		PropertyChangeEvent event = new PropertyChangeEvent(cutEntities, CUT_PROPERTY_CHANGED, null, null);

		// Listeners are notified from a copy of the list, so one may add or remove listeners
		// during notification without a ConcurrentModificationException.
		for (PropertyChangeListener updatedListener : new ArrayList<PropertyChangeListener>(propertyChangeListeners)) {
			updatedListener.propertyChange(event);
		}

	}

	/**
	 * Fire an PropertyChange for every registered class when a cut is cancelled
	 * 
	 */
	public static void fireCutPropertyChangeEventCancelCut() {

		// Here the source is a fixed string, not entities. Listeners tell the two events apart by
		// property name.
		PropertyChangeEvent event = new PropertyChangeEvent("CutCancel", CUT_PROPERTY_CHANGED_ESC, null, null);

		for (PropertyChangeListener updatedListener : new ArrayList<PropertyChangeListener>(propertyChangeListeners)) {
			updatedListener.propertyChange(event);
		}

	}

}
