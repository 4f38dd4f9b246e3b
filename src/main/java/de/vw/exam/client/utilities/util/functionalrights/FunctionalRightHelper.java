/*
 * Answers whether the current user holds a functional right. It looks up the provider registered
 * under IFunctionalRightsService.SOURCE_PROVIDER in the workbench's ISourceProviderService and
 * hands the check to that provider. The two single-right variants differ only in where the service
 * comes from: the window of a command event, or the workbench itself. The third variant succeeds
 * as soon as any one of several rights is held. When the static switch is on, a missing right is
 * reported through a confirmation dialog on the active shell, and the returned result stays the
 * same.
 */
package de.vw.exam.client.utilities.util.functionalrights;

import de.vw.exam.shared.ws1.types.FunctionalRight;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.services.ISourceProviderService;

/**
 * Utility helper methods for functional rights.
 * 
 */
public class FunctionalRightHelper {

	private FunctionalRightHelper() {
		// no instances
	}

	/**
	 * Switch read by all three checks. It starts false and nothing here sets it, so by default no
	 * dialog appears and the checks only return their result.
	 */
	private static boolean showDialogIfRightIsMissing = false;

	/**
	 * Returns true if the user has a functional right
	 * 
	 * @param event
	 *            event
	 * @param rightToCheck
	 *            check right
	 * @return decision
	 */
	public static boolean hasFunctionalRight(final ExecutionEvent event,
			final FunctionalRight rightToCheck) {
		// Null input gives false before any service lookup is made.
		if (event == null || rightToCheck == null) {
			return false;
		}
		// The service comes from the window the command ran in. The cast that follows assumes the
		// provider registered under the constant implements IFunctionalRightsService.
		ISourceProviderService sourceProviderService = HandlerUtil
				.getActiveWorkbenchWindow(event).getService(
						ISourceProviderService.class);
		IFunctionalRightsService prov = (IFunctionalRightsService) sourceProviderService
				.getSourceProvider(IFunctionalRightsService.SOURCE_PROVIDER);
		boolean hasRight = prov.hasFunctionalRight(rightToCheck);
		if (!hasRight && showDialogIfRightIsMissing) {
			// The dialog's answer is ignored; it only informs the user, and hasRight is returned
			// unchanged.
			MessageDialog.openConfirm(PlatformUI.getWorkbench().getDisplay()
					.getActiveShell(), "Missing FunctionalRight",
					"For this feature the FunctionalRight "
							+ rightToCheck.getName() + " is needed");
		}
		return hasRight;
	}

	/**
	 * Returns true if the user has a functional right
	 * 
	 * @param rightToCheck
	 *            right to check
	 * @return decision
	 */
	public static boolean hasFunctionalRight(final FunctionalRight rightToCheck) {

		if (rightToCheck == null) {
			return false;
		}

		// With no event, the workbench-level service is used, so this variant works outside
		// command handlers.
		ISourceProviderService sourceProviderService = PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		IFunctionalRightsService prov = (IFunctionalRightsService) sourceProviderService
				.getSourceProvider(IFunctionalRightsService.SOURCE_PROVIDER);

		boolean hasRight = prov.hasFunctionalRight(rightToCheck);
		if (!hasRight && showDialogIfRightIsMissing) {
			MessageDialog.openConfirm(PlatformUI.getWorkbench().getDisplay()
					.getActiveShell(), "Missing FunctionalRight",
					"For this feature the FunctionalRight "
							+ rightToCheck.getName() + " is needed");
		}
		return hasRight;
	}

	/**
	 * Returns true if the user has at least one of the gives functional rights
	 * 
	 * @param rightsToCheck
	 *            rights to check
	 * @return decision
	 */
	public static boolean hasFunctionalRightOr(
			final FunctionalRight... rightsToCheck) {

		// Only a null array is rejected here. A non-null array is checked in the loop below and
		// yields true only if one of its rights is held.
		if (rightsToCheck == null) {
			return false;
		}

		ISourceProviderService sourceProviderService = PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		IFunctionalRightsService prov = (IFunctionalRightsService) sourceProviderService
				.getSourceProvider(IFunctionalRightsService.SOURCE_PROVIDER);

		// Stops at the first right that is held, so the rights after it are never queried.
		for (FunctionalRight fr : rightsToCheck) {
			if (prov.hasFunctionalRight(fr)) {
				return true;
			}
		}
		if (!showDialogIfRightIsMissing) {
			return false;
		}
		StringBuilder b = new StringBuilder();
		b.append("[");
		for (FunctionalRight fr : rightsToCheck) {
			b.append(fr.getName());
			b.append(", ");
		}
		// Swaps the trailing ", " for the closing bracket. For rights named A and B the builder
		// holds "[A, B, " and becomes "[A, B]".
		b.replace(b.length() - 2, b.length(), "]");

		MessageDialog.openConfirm(PlatformUI.getWorkbench().getDisplay()
				.getActiveShell(), "Missing FunctionalRight",
				"For this feature one of the FunctionalRights "
						+ b.toString() + " are needed");
		return false;
	}
}
