/*
 * Tests ProjectLifecycleNotifier's static listener registry. It checks that primary listeners hear
 * each event before ordinary ones, that unregistered listeners hear nothing, that an adapter needs
 * to override only the callbacks it wants, and that property change listeners receive the new
 * value. Listeners stay registered across tests, so each test removes what it adds. The first test
 * does this in a finally block.
 */
package de.vw.exam.client.utilities.util.project;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.junit.jupiter.api.Test;

/** Job 19: project life cycle. */
public class ProjectLifecycleNotifierTest {

	private final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("lifecycle");

	private final List<String> heard = new ArrayList<>();

	/** Records each call with the listener's name. */
	private IProjectLifecycleListener recorder(String name) {
		return new IProjectLifecycleListener() {
			@Override
			public void projectCreated(IProject p) {
				// Only the created callback records the project name, which is enough to check
				// that the project is passed through.
				heard.add(name + " created " + p.getName());
			}

			@Override
			public void projectDeleted(IProject p) {
				heard.add(name + " deleted");
			}

			@Override
			public void projectOpened(IProject p) {
				heard.add(name + " opened");
			}

			@Override
			public void projectClosed(IProject p) {
				heard.add(name + " closed");
			}
		};
	}

	/**
	 * Fires the four events in a fixed order, so the expected list is grouped by event: primary
	 * then other for each.
	 */
	private void notifyAll(IProject p) {
		ProjectLifecycleNotifier.notifyProjectCreated(p);
		ProjectLifecycleNotifier.notifyProjectDeleted(p);
		ProjectLifecycleNotifier.notifyProjectOpened(p);
		ProjectLifecycleNotifier.notifyProjectClosed(p);
	}

	@Test
	public void primaryListenersHearFirst() {
		IProjectLifecycleListener other = recorder("other");
		IProjectLifecycleListener primary = recorder("primary");
		ProjectLifecycleNotifier.register(other);
		// primary is registered after other, yet it is heard first in every event.
		ProjectLifecycleNotifier.registerPrimary(primary);
		try {
			notifyAll(project);
		} finally {
			ProjectLifecycleNotifier.unregister(other);
			ProjectLifecycleNotifier.unregisterPrimary(primary);
		}
		assertEquals(List.of("primary created lifecycle", "other created lifecycle", "primary deleted", "other deleted",
				"primary opened", "other opened", "primary closed", "other closed"), heard);

		// With both listeners removed, notifying again records nothing. unregister(null) completes
		// without an exception.
		heard.clear();
		notifyAll(project);
		ProjectLifecycleNotifier.unregister(null);
		assertEquals(List.of(), heard);
	}

	@Test
	public void adapterAndPropertyListeners() {
		ProjectLifecycleAdapter adapter = new ProjectLifecycleAdapter() {
			@Override
			public void projectOpened(IProject p) {
				heard.add("adapter opened");
			}
		};
		// The adapter's other three callbacks do nothing, so only the open event is recorded.
		ProjectLifecycleNotifier.register(adapter);
		notifyAll(project);
		ProjectLifecycleNotifier.unregister(adapter);
		assertEquals(List.of("adapter opened"), heard);

		IPropertyChangeListener listener = event -> heard.add(event.getProperty() + "=" + event.getNewValue());
		ProjectLifecycleNotifier.addPropertyChangeListener(listener);
		// The assertion shows that PROJECT_MODELCONFIG_UUID is the key "CONFIG_UUID". The later
		// "ignored" event is sent after removal and is not heard.
		ProjectLifecycleNotifier.notifyPropertyChanged(project, ProjectLifecycleNotifier.PROJECT_MODELCONFIG_UUID, "a", "b");
		ProjectLifecycleNotifier.removePropertyChangeListener(listener);
		ProjectLifecycleNotifier.notifyPropertyChanged(project, "ignored", null, "c");
		assertEquals(List.of("adapter opened", "CONFIG_UUID=b"), heard);
	}
}
