package de.vw.exam.client.utilities.util.rcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.constants.Views;
import de.vw.exam.client.utilities.util.internal.UtilPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.jupiter.api.Test;

/** Job 20: workbench access. */
public class RCPToolsTest {

	private static final String RESOURCE_PERSPECTIVE = "org.eclipse.ui.resourcePerspective";

	/** The IDE's editor input of a workspace file (org.eclipse.ui.ide is not among this bundle's requirements). */
	private static IEditorInput fileInput(IFile file) throws ReflectiveOperationException {
		return (IEditorInput) Platform.getBundle("org.eclipse.ui.ide").loadClass("org.eclipse.ui.part.FileEditorInput")
				.getConstructor(IFile.class).newInstance(file);
	}

	@Test
	public void activeWindowViewsAndPerspectives() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		assertSame(window, RCPTools.getActiveWindow());
		assertSame(window.getShell(), RCPTools.getActiveShellNotNull());
		IWorkbenchPage page = window.getActivePage();
		assertSame(page, RCPTools.getActivePage());
		assertSame(page.getPerspective(), RCPTools.getActivePerspective());

		IViewPart view = RCPTools.showView(Views.PROPERTIES_VIEW);
		assertNotNull(view);
		assertSame(view, RCPTools.findActiveView(Views.PROPERTIES_VIEW));
		assertSame(view, RCPTools.getView(Views.PROPERTIES_VIEW, true));
		assertSame(view, RCPTools.getView(Views.PROPERTIES_VIEW, false));
		assertSame(view, RCPTools.showView(window, Views.PROPERTIES_VIEW));
		assertTrue(RCPTools.getActiveViewReferences().stream().anyMatch(ref -> ref.getId().equals(Views.PROPERTIES_VIEW)));
		assertTrue(RCPTools.getAllViewReferences().stream().anyMatch(ref -> ref.getId().equals(Views.PROPERTIES_VIEW)));
		assertNull(RCPTools.showView("de.vw.exam.test.noSuchView"));
		assertNull(RCPTools.getView("de.vw.exam.test.noSuchView", false));

		assertNotNull(RCPTools.getWorkbenchService(ICommandService.class));
		assertNotNull(RCPTools.getActiveWorkbenchWindowService(IHandlerService.class));
		assertNotNull(RCPTools.getActiveSiteService(IHandlerService.class));

		RCPTools.showPerspective(RESOURCE_PERSPECTIVE);
		assertTrue(RCPTools.isActivePerspective(RESOURCE_PERSPECTIVE));
		assertTrue(RCPTools.isActivePerspective(window, RESOURCE_PERSPECTIVE));
		assertTrue(RCPTools.isPerspectiveOpen(window, RESOURCE_PERSPECTIVE));
		assertFalse(RCPTools.isActivePerspective("de.vw.exam.test.noSuchPerspective"));
		assertFalse(RCPTools.isPerspectiveOpen(null, RESOURCE_PERSPECTIVE));
	}

	@Test
	public void editors() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("editors");
		project.create(null);
		project.open(null);
		try {
			IFile file = project.getFile("a.txt");
			file.create(new ByteArrayInputStream("text".getBytes()), true, null);
			IEditorPart editor = RCPTools.openEditor(fileInput(file), "org.eclipse.ui.DefaultTextEditor");
			assertNotNull(editor);
			assertSame(editor, RCPTools.getActiveEditor());
			assertSame(editor, RCPTools.getActiveEditor(RCPTools.getActiveWindow()));
			assertEquals(List.of(editor), RCPTools.getAllEditors());
			assertEquals(1, RCPTools.getActiveEditorReferences().size());

			assertTrue(RCPTools.closeAllModelEditorParts());
			assertEquals(0, RCPTools.getActiveEditorReferences().size());
			assertNull(RCPTools.getActiveEditor());
		} finally {
			project.delete(true, null);
		}
	}

	@Test
	public void helpAndPluginPath() {
		Composite control = new Composite(RCPTools.getActiveShellNotNull(), 0);
		try {
			RCPTools.setExamHelp(control, this);
			assertEquals("de.vw.exam.client.assistance.help.RCPToolsTest", control.getData("org.eclipse.ui.help"));
			Composite other = new Composite(control, 0);
			RCPTools.setExamHelp(null, this);
			RCPTools.setExamHelp(PlatformUI.getWorkbench(), other, (String) null);
			RCPTools.setExamHelp(null, other, "id");
			assertNull(other.getData("org.eclipse.ui.help"));
		} finally {
			control.dispose();
		}

		String path = RCPTools.getPluginPath("de.vw.exam.client.utilities.util");
		assertTrue(path.endsWith(File.separator), path);
		assertTrue(new File(path, "plugin.xml").isFile(), path);
		assertEquals(path, RCPTools.getPluginPath(UtilPlugin.getPlugin().getBundle()));
	}
}
