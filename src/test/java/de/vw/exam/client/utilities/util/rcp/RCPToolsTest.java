/*
 * Tests RCPTools against a running workbench. It covers the active window, page and perspective,
 * views and services, editors, help ids and plug-in paths. addReportEditor pumps
 * Display.getCurrent(), so these tests run on the UI thread. ReportEditor is registered at run
 * time through the extension registry, so the editor test can open an unrestored editor that
 * closeAllModelEditorParts leaves open.
 */
package de.vw.exam.client.utilities.util.rcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.client.utilities.util.constants.Views;
import de.vw.exam.client.utilities.util.editor.IPerspectiveSwitchListener;
import de.vw.exam.client.utilities.util.internal.UtilPlugin;
import de.vw.exam.client.utilities.util.util.ReflectionUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import org.eclipse.core.internal.registry.ExtensionRegistry;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.EditorPart;
import org.junit.jupiter.api.Test;

/** Job 20: workbench access. */
@SuppressWarnings("restriction")
public class RCPToolsTest {

	/**
	 * Id of the resource perspective of the Eclipse IDE, used because it is available to show.
	 */
	private static final String RESOURCE_PERSPECTIVE = "org.eclipse.ui.resourcePerspective";

	/** The IDE's editor input of a workspace file (org.eclipse.ui.ide is not among this bundle's requirements). */
	private static IEditorInput fileInput(IFile file) throws ReflectiveOperationException {
		// Picks the public one-argument constructor taking an IFile.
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

		// Every later lookup by the same id returns the same view instance, whichever flag getView
		// gets. An unknown id gives null rather than an exception.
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

		// One service each at workbench, window and site level. Each lookup must find one.
		assertNotNull(RCPTools.getWorkbenchService(ICommandService.class));
		assertNotNull(RCPTools.getActiveWorkbenchWindowService(IHandlerService.class));
		assertNotNull(RCPTools.getActiveSiteService(IHandlerService.class));

		// After showing the perspective, both the active check and the open check match it. A null
		// window gives false.
		RCPTools.showPerspective(RESOURCE_PERSPECTIVE);
		assertTrue(RCPTools.isActivePerspective(RESOURCE_PERSPECTIVE));
		assertTrue(RCPTools.isActivePerspective(window, RESOURCE_PERSPECTIVE));
		assertTrue(RCPTools.isPerspectiveOpen(window, RESOURCE_PERSPECTIVE));
		assertFalse(RCPTools.isActivePerspective("de.vw.exam.test.noSuchPerspective"));
		assertFalse(RCPTools.isPerspectiveOpen(null, RESOURCE_PERSPECTIVE));
	}

	private static final String REPORT_EDITOR = "de.vw.exam.test.reportEditor";

	/** An editor of the report manager: it prefers the perspective whose editors are not closed. */
	public static class ReportEditor extends EditorPart implements IPerspectiveSwitchListener {

		@Override
		public String getPreferredPerspectiveId() {
			return "perspective.reportmanager.nonRestricted";
		}

		@Override
		public void init(IEditorSite site, IEditorInput input) {
			// EditorPart leaves storing site and input to init in subclasses, and the workbench
			// needs the site once the part is created.
			setSite(site);
			setInput(input);
		}

		@Override
		public void createPartControl(Composite parent) {
			// nothing to show
		}

		@Override
		public void activateSwitching() {
			// nothing to do
		}

		@Override
		public void deactivateSwitching() {
			// nothing to do
		}

		@Override
		public void partActivated(IWorkbenchPart part) {
			// nothing to do
		}

		@Override
		public void partBroughtToTop(IWorkbenchPart part) {
			// nothing to do
		}

		@Override
		public void partClosed(IWorkbenchPart part) {
			// nothing to do
		}

		@Override
		public void partDeactivated(IWorkbenchPart part) {
			// nothing to do
		}

		@Override
		public void partOpened(IWorkbenchPart part) {
			// nothing to do
		}

		@Override
		public void setFocus() {
			// nothing to do
		}

		@Override
		public void doSave(IProgressMonitor monitor) {
			// nothing to do
		}

		@Override
		public void doSaveAs() {
			// nothing to do
		}

		@Override
		public boolean isDirty() {
			// Never dirty, so closing this editor raises no save question.
			return false;
		}

		@Override
		public boolean isSaveAsAllowed() {
			return false;
		}
	}

	/** Registers {@link ReportEditor} as the application's plug-ins would, and waits until the workbench knows it. */
	private static void addReportEditor() {
		// addContribution needs the registry's master or user token, and the registry keeps the
		// master token in a private field read here by reflection. persist is false, so the
		// contribution lasts only for this session.
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		String xml = "<plugin><extension point=\"org.eclipse.ui.editors\"><editor id=\"" + REPORT_EDITOR
				+ "\" name=\"Report\" class=\"" + ReportEditor.class.getName() + "\"/></extension></plugin>";
		assertTrue(registry.addContribution(new ByteArrayInputStream(xml.getBytes()),
				ContributorFactoryOSGi.createContributor(UtilPlugin.getPlugin().getBundle()), false, null, null,
				ReflectionUtil.getPrivateField(ExtensionRegistry.class, "masterToken", registry)));
		Display display = Display.getCurrent();
		// Pumps the display's event queue, sleeping when it is empty, until the editor registry
		// finds the id or 5000 ms pass. On timeout the loop just ends, and the later open fails
		// instead.
		for (long end = System.currentTimeMillis() + 5000; PlatformUI.getWorkbench().getEditorRegistry().findEditor(REPORT_EDITOR) == null
				&& System.currentTimeMillis() < end;) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	@Test
	public void editors() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("editors");
		// Created with the default description, and deleted in finally even if an assertion fails.
		project.create(null);
		project.open(null);
		try {
			IFile file = project.getFile("a.txt");
			file.create(new ByteArrayInputStream("text".getBytes()), true, null);
			IEditorPart editor = RCPTools.openEditor(fileInput(file), "org.eclipse.ui.DefaultTextEditor");
			assertNotNull(editor);
			assertSame(editor, RCPTools.getActiveEditor());
			assertSame(editor, RCPTools.getActiveEditor(RCPTools.getActiveWindow()));
			// Equality with a one-element list assumes this text editor is the only editor open in
			// the workbench.
			assertEquals(List.of(editor), RCPTools.getAllEditors());
			assertEquals(1, RCPTools.getActiveEditorReferences().size());

			// a report editor that is opened but not yet restored stays, the text editors are closed
			addReportEditor();
			// MATCH_NONE opens both editors even though their input is the same file. Activation
			// index 0 activates the text editor, so the report editor, at index 1, stays
			// unrestored and getEditor(false) is null. That gives three references: the first text
			// editor plus these two.
			IEditorReference report = RCPTools.getActivePage().openEditors(new IEditorInput[] { fileInput(file), fileInput(file) },
					new String[] { "org.eclipse.ui.DefaultTextEditor", REPORT_EDITOR }, null, IWorkbenchPage.MATCH_NONE, 0)[1];
			assertNull(report.getEditor(false));
			assertEquals(3, RCPTools.getActiveEditorReferences().size());

			// Both text editors close and the call reports true. The report reference is left
			// alone, and by now it has been instantiated as ReportEditor.
			assertTrue(RCPTools.closeAllModelEditorParts());
			assertEquals(List.of(report), RCPTools.getActiveEditorReferences());
			assertTrue(report.getEditor(false) instanceof ReportEditor);
			// false closes without offering to save.
			RCPTools.getActivePage().closeAllEditors(false);
			assertNull(RCPTools.getActiveEditor());
		} finally {
			project.delete(true, null);
		}
	}

	@Test
	public void helpAndPluginPath() {
		// A child of the active shell, disposed in finally so the shell keeps no leftover control.
		Composite control = new Composite(RCPTools.getActiveShellNotNull(), 0);
		try {
			// Passing an object makes the help id from its class's simple name, under the prefix
			// seen in the assertion, stored under the data key that the workbench help system
			// reads.
			RCPTools.setExamHelp(control, this);
			assertEquals("de.vw.exam.client.assistance.help.RCPToolsTest", control.getData("org.eclipse.ui.help"));
			Composite other = new Composite(control, 0);
			// Calls with a null control, a null id or a null workbench are tolerated. None of them
			// sets a help id on other.
			RCPTools.setExamHelp(null, this);
			RCPTools.setExamHelp(PlatformUI.getWorkbench(), other, (String) null);
			RCPTools.setExamHelp(null, other, "id");
			assertNull(other.getData("org.eclipse.ui.help"));
		} finally {
			control.dispose();
		}

		// The path is the bundle's root directory, with a trailing separator, where plugin.xml
		// lives. Lookup by id and lookup by bundle give the same string.
		String path = RCPTools.getPluginPath("de.vw.exam.client.utilities.util");
		assertTrue(path.endsWith(File.separator), path);
		assertTrue(new File(path, "plugin.xml").isFile(), path);
		assertEquals(path, RCPTools.getPluginPath(UtilPlugin.getPlugin().getBundle()));
	}
}
