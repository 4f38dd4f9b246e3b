/*
 * Activates an Eclipse UI context and then each of its ancestor contexts in turn, returning the
 * activation handles in order from the given context upward.
 */
package de.vw.exam.client.utilities.util.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.commands.contexts.Context;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

public class ContextUtil {

	public static List<IContextActivation> activateBranch(IContextService contextService, String contextId) {

		String activateContextId = contextId;
		List<IContextActivation> ctxtActivations = new ArrayList<>();
		// The walk stops at a null id (including a null parent id) or at the first id outside the
		// de.vw.exam.client prefix; that id is not activated.
		while ((activateContextId != null) && activateContextId.startsWith("de.vw.exam.client")) {
			ctxtActivations.add(contextService.activateContext(activateContextId));
			try {
				Context context = contextService.getContext(activateContextId);
				if (context.isDefined()) {
					activateContextId = context.getParentId();
					continue;
				}
			} catch (NotDefinedException e) {
				continue;
			}
			// Reached only when the context is not defined, which ends the walk after that context
			// has been activated.
			activateContextId = null;
		}
		return ctxtActivations;
	}

}
