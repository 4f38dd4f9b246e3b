package de.vw.exam.client.utilities.util.project;

import org.eclipse.core.resources.IProject;

/**
 * Wird über Erzeugen, Löschen, Öffnen und Schließen von Projekten benachrichtigt.
 */
public interface IProjectLifecycleListener {

	/**
	 * Implementors must provide all four callbacks, as the interface gives no defaults.
	 */
	void projectCreated(IProject project);

	void projectDeleted(IProject project);

	void projectOpened(IProject project);

	void projectClosed(IProject project);
}
