/*
 * Tests ContextUtil.activateBranch, which activates a context together with its parent contexts in
 * the workbench context service and returns the activations. The defined chain runs from a to b to
 * the window context. Activating a gives two activations, a and b, and deactivating them removes b
 * again. An undefined id gives one activation, while the window context itself or null gives none.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.junit.jupiter.api.Test;

/** Job 26: context activation. */
public class ContextUtilTest {

	@Test
	public void branchOfExamContexts() {
		IContextService service = PlatformUI.getWorkbench().getService(IContextService.class);
		// define takes name, description and parent id, so b hangs under the window context and a
		// under b.
		service.getContext("de.vw.exam.client.b").define("b", null, "org.eclipse.ui.contexts.window");
		service.getContext("de.vw.exam.client.a").define("a", null, "de.vw.exam.client.b");

		List<IContextActivation> activations = ContextUtil.activateBranch(service, "de.vw.exam.client.a");
		assertEquals(2, activations.size());
		assertTrue(service.getActiveContextIds().containsAll(List.of("de.vw.exam.client.a", "de.vw.exam.client.b")));
		service.deactivateContexts(activations);
		assertFalse(service.getActiveContextIds().contains("de.vw.exam.client.b"));

		List<IContextActivation> undefined = ContextUtil.activateBranch(service, "de.vw.exam.client.x");
		assertEquals(1, undefined.size());
		service.deactivateContexts(undefined);
		// Stops before the window context, and a null id activates nothing.
		assertEquals(0, ContextUtil.activateBranch(service, "org.eclipse.ui.contexts.window").size());
		assertEquals(0, ContextUtil.activateBranch(service, null).size());
	}
}
