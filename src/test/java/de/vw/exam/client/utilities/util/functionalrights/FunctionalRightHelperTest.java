/*
 * Checks FunctionalRightHelper against a source provider that the test registers with the
 * workbench's source provider service before each test and removes after it. The provider keeps a
 * set of right names, holds only "A" at the start of each test and answers by name. The helper is
 * asked both directly and through an ExecutionEvent. It must answer false for a null right, a null
 * event and an empty or null list of rights.
 */
package de.vw.exam.client.utilities.util.functionalrights;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.shared.ws1.types.FunctionalRight;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.internal.services.SourceProviderService;
import org.eclipse.ui.services.ISourceProviderService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job 21: functional rights. The EXAM application registers the source provider; this test does
 * that part with a provider of its own.
 */
@SuppressWarnings("restriction")
public class FunctionalRightHelperTest {

	private static final FunctionalRight A = new FunctionalRight("A");

	private static final FunctionalRight B = new FunctionalRight("B");

	/** The source provider as the EXAM application hands it in. */
	private static final class RightsProvider extends AbstractSourceProvider implements IFunctionalRightsService {

		/**
		 * setCurrentFunctionalRights replaces this set as a whole rather than adding to it.
		 */
		private Set<String> rights = Set.of();

		@Override
		public void setCurrentFunctionalRights(Set<String> newRights) {
			rights = newRights;
		}

		@Override
		public boolean hasFunctionalRight(FunctionalRight right) {
			return rights.contains(right.getName());
		}

		@Override
		public Map<String, Object> getCurrentState() {
			// The state map and getProvidedSourceNames use the same single source name,
			// SOURCE_PROVIDER.
			return Map.of(SOURCE_PROVIDER, rights);
		}

		@Override
		public String[] getProvidedSourceNames() {
			return new String[] { SOURCE_PROVIDER };
		}

		@Override
		public void dispose() {
			// nothing to release
		}
	}

	private final RightsProvider provider = new RightsProvider();

	private SourceProviderService service() {
		// The service is cast to the internal class because registerProvider and
		// unregisterProvider are called on it, which is why the class suppresses "restriction"
		// warnings.
		return (SourceProviderService) PlatformUI.getWorkbench().getService(ISourceProviderService.class);
	}

	@BeforeEach
	public void register() {
		// The provider is an instance field, so each test gets a new one. The AfterEach method
		// unregisters it, so no provider stays behind in the shared workbench.
		service().registerProvider(provider);
		provider.setCurrentFunctionalRights(Set.of("A"));
	}

	@AfterEach
	public void unregister() {
		service().unregisterProvider(provider);
	}

	@Test
	public void rightsOfTheRegisteredProvider() {
		assertTrue(FunctionalRightHelper.hasFunctionalRight(A));
		assertFalse(FunctionalRightHelper.hasFunctionalRight(B));
		assertFalse(FunctionalRightHelper.hasFunctionalRight(null));
		// The Or form is true when any of the given rights is held. Passing B before A shows it
		// goes past a right that is missing.
		assertTrue(FunctionalRightHelper.hasFunctionalRightOr(B, A));
		assertFalse(FunctionalRightHelper.hasFunctionalRightOr(B));
		assertFalse(FunctionalRightHelper.hasFunctionalRightOr((FunctionalRight[]) null));
	}

	@Test
	public void rightsThroughTheActiveWindowOfAnEvent() {
		ICommandService commands = PlatformUI.getWorkbench().getService(ICommandService.class);
		IHandlerService handlers = PlatformUI.getWorkbench().getService(IHandlerService.class);
		// The handler service builds the event from a command id with a null trigger. The helper
		// must reach the registered provider's rights from this event.
		ExecutionEvent event = handlers.createExecutionEvent(commands.getCommand("de.vw.exam.client.utilities.util.measurePerformance"), null);
		assertTrue(FunctionalRightHelper.hasFunctionalRight(event, A));
		assertFalse(FunctionalRightHelper.hasFunctionalRight(event, B));
		assertFalse(FunctionalRightHelper.hasFunctionalRight(null, A));
		assertFalse(FunctionalRightHelper.hasFunctionalRight(event, null));
	}
}
