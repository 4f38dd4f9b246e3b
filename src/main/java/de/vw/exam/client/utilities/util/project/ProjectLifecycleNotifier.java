/*
 * Keeps three static listener lists and forwards project events to them. Create, delete, close and
 * open go first to the primary lifecycle listeners and then to the ordinary ones. Property changes
 * go to a separate list as one PropertyChangeEvent whose source is the project. All state is
 * static, so every caller in the program shares the same registrations.
 */
package de.vw.exam.client.utilities.util.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * Benachrichtigt registrierte Listener über Lebenszyklus- und Property-Änderungen von Projekten.
 *
 */
public class ProjectLifecycleNotifier {

	private static ListenerList<IProjectLifecycleListener> lifeCycleListeners = new ListenerList<>();

	/**
	 * Listeners here see each lifecycle event before any listener in lifeCycleListeners.
	 */
	private static ListenerList<IProjectLifecycleListener> primaryLifeCycleListeners = new ListenerList<>();

	/**
	 * Receives only property changes, never lifecycle events; ProjectConfigurationHelper.set fires
	 * these only when a stored value actually differs.
	 */
	private static ListenerList<IPropertyChangeListener> propertyChangeListeners = new ListenerList<>();

	public static final String PROJECT_DESCRIPTION_NAME = "name";

	public static final String PROJECT_DBCONNECTION_NAME = "dbconnection";

	public static final String PROJECT_MODELCONFIG_UUID = "CONFIG_UUID";

	private ProjectLifecycleNotifier() {
	}

	public static void register(IProjectLifecycleListener listener) {
		lifeCycleListeners.add(listener);
	}

	public static void unregister(IProjectLifecycleListener listener) {
		// A null listener is skipped rather than passed to the list.
		if (listener != null) {
			lifeCycleListeners.remove(listener);
		}
	}

	public static void registerPrimary(IProjectLifecycleListener listener) {
		primaryLifeCycleListeners.add(listener);
	}

	public static void unregisterPrimary(IProjectLifecycleListener listener) {
		if (listener != null) {
			primaryLifeCycleListeners.remove(listener);
		}
	}

	public static void addPropertyChangeListener(IPropertyChangeListener listener) {
		propertyChangeListeners.add(listener);
	}

	public static void removePropertyChangeListener(IPropertyChangeListener listener) {
		if (listener != null) {
			propertyChangeListeners.remove(listener);
		}
	}

	public static void notifyProjectCreated(IProject project) {
		// Primary listeners run first; an exception thrown by one stops all remaining listeners,
		// including every ordinary one.
		for (IProjectLifecycleListener listener : primaryLifeCycleListeners) {
			listener.projectCreated(project);
		}

		for (IProjectLifecycleListener listener : lifeCycleListeners) {
			listener.projectCreated(project);
		}
	}

	public static void notifyProjectDeleted(IProject project) {
		for (IProjectLifecycleListener listener : primaryLifeCycleListeners) {
			listener.projectDeleted(project);
		}

		for (IProjectLifecycleListener listener : lifeCycleListeners) {
			listener.projectDeleted(project);
		}
	}

	public static void notifyProjectClosed(IProject project) {
		for (IProjectLifecycleListener listener : primaryLifeCycleListeners) {
			listener.projectClosed(project);
		}

		for (IProjectLifecycleListener listener : lifeCycleListeners) {
			listener.projectClosed(project);
		}
	}

	public static void notifyProjectOpened(IProject project) {
		for (IProjectLifecycleListener listener : primaryLifeCycleListeners) {
			listener.projectOpened(project);
		}

		for (IProjectLifecycleListener listener : lifeCycleListeners) {
			listener.projectOpened(project);
		}
	}

	public static void notifyPropertyChanged(final IProject project, final String property, final String oldValue, final String newValue) {
		// The Object casts select the overload below; without them this call would resolve to
		// itself and recurse endlessly.
		notifyPropertyChanged(project, property, (Object) oldValue, (Object) newValue);
	}

	public static void notifyPropertyChanged(final IProject project, final String property, final Object oldValue, final Object newValue) {
		// A single event is built and shared by all listeners; oldValue is null when the property
		// had not been set before.
		PropertyChangeEvent event = new PropertyChangeEvent(project, property, oldValue, newValue);
		for (IPropertyChangeListener listener : propertyChangeListeners) {
			listener.propertyChange(event);
		}
	}

}
