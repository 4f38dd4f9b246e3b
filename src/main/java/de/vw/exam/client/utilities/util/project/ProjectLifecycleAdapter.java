/*
 * Gives the project lifecycle callbacks empty bodies, so a subclass overrides only the events it
 * needs.
 */
package de.vw.exam.client.utilities.util.project;

import org.eclipse.core.resources.IProject;

public class ProjectLifecycleAdapter implements IProjectLifecycleListener {

	@Override
	public void projectClosed(IProject project) {
	}

	@Override
	public void projectCreated(IProject project) {
	}

	@Override
	public void projectDeleted(IProject project) {
	}

	@Override
	public void projectOpened(IProject project) {
	}

}
