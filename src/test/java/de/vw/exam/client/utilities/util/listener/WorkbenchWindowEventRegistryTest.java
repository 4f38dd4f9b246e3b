/*
 * Checks the singleton WorkbenchWindowEventRegistry. Each registered listener is called once per
 * fire, in the order it was first added, and adding a listener again has no effect. Removing a
 * listener stops its calls. A WorkbenchWindowAdapter subclass that overrides only postWindowClose
 * is heard only at close.
 */
package de.vw.exam.client.utilities.util.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Job 23: workbench window events. */
public class WorkbenchWindowEventRegistryTest {

	/**
	 * Records each call as the listener's name plus the event, in the order the calls arrive.
	 */
	private final List<String> heard = new ArrayList<>();

	private IWorkbenchWindowListener recorder(String name) {
		return new IWorkbenchWindowListener() {
			@Override
			public void preWindowOpen() {
				heard.add(name + " pre");
			}

			@Override
			public void postWindowOpen() {
				heard.add(name + " post");
			}

			@Override
			public void postWindowClose() {
				heard.add(name + " close");
			}
		};
	}

	@Test
	public void eachListenerOnceInOrder() {
		WorkbenchWindowEventRegistry registry = WorkbenchWindowEventRegistry.getInstance();
		assertSame(registry, WorkbenchWindowEventRegistry.getInstance());
		IWorkbenchWindowListener a = recorder("a");
		IWorkbenchWindowListener b = recorder("b");
		WorkbenchWindowAdapter adapter = new WorkbenchWindowAdapter() {
			@Override
			public void postWindowClose() {
				heard.add("adapter close");
			}
		};
		registry.addWorkbenchWindowListener(a);
		registry.addWorkbenchWindowListener(b);
		// Adding a again keeps it at its first position and registered once, as the expected list
		// shows: a before b, each once per fire.
		registry.addWorkbenchWindowListener(a);
		registry.addWorkbenchWindowListener(adapter);
		try {
			registry.firePreWindowOpen();
			registry.firePostWindowOpen();
			registry.firePostWindowClose();
			registry.removeWorkbenchWindowListener(a);
			registry.firePreWindowOpen();
		} finally {
			registry.removeWorkbenchWindowListener(a);
			registry.removeWorkbenchWindowListener(b);
			registry.removeWorkbenchWindowListener(adapter);
		}
		// After all removals nothing is heard, so the expected list ends with "b pre" from the
		// last fire before removal.
		registry.firePostWindowClose();
		assertEquals(List.of("a pre", "b pre", "a post", "b post", "a close", "b close", "adapter close", "b pre"), heard);
	}
}
