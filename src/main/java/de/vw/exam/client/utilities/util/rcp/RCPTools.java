package de.vw.exam.client.utilities.util.rcp;

import de.vw.exam.client.utilities.util.editor.IPerspectiveSwitchListener;
import de.vw.exam.client.utilities.util.log.Log;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.annotation.Checks;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.osgi.framework.Bundle;

// ONLY ECLIPSE RCP
public class RCPTools {

	// avoid instantiation
	private RCPTools() {
		// nothing to do here
	}

	@Nullable
	public static IWorkbenchWindow getActiveWindow() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}

	@Nullable
	public static Shell getActiveShell() {
		// Get Shell
		IWorkbenchWindow activeWorkbenchWindow = getActiveWindow();
		if (activeWorkbenchWindow == null) {
			// Return null on error
			return null;
		}
		return activeWorkbenchWindow.getShell();
	}

	/**
	 * Get shell from active workbench window.
	 * <p>
	 * <strong>Note:</strong> If the window is null, the method will fail with
	 * an exception
	 * 
	 * @return the shell if the window is present, never {@code null}
	 * @see #getActiveShell()
	 */
	@NonNull
	public static Shell getActiveShellNotNull() {
		// Throws when there is no active workbench window, for example before a window exists.
		return Checks.requireNonNull(getActiveShell());
	}

	// Get current window page

	@Nullable
	public static IWorkbenchPage getActivePage() {
		final IWorkbenchWindow activeWorkbenchWindow = getActiveWindow();
		return getActivePage(activeWorkbenchWindow);
	}
	
	@Nullable
	public static IWorkbenchPage getActivePage(
			@Nullable final IWorkbenchWindow activeWorkbenchWindow) {
		if (activeWorkbenchWindow == null) {
			// Return null on error
			return null;
		}
		return activeWorkbenchWindow.getActivePage();
	}

	// Get current perspective

	@Nullable
	public static IPerspectiveDescriptor getActivePerspective() {
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			// Return null on error
			return null;
		}
		return activePage.getPerspective();
	}

	// Get active editor
	@Nullable
	public static IEditorPart getActiveEditor() {
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			// Return null on error
			return null;
		}
		return activePage.getActiveEditor();
	}

	@Nullable
	public static IEditorPart getActiveEditor(
			@Nullable final IWorkbenchWindow activeWorkbenchWindow) {
		final IWorkbenchPage activePage = getActivePage(activeWorkbenchWindow);
		if (activePage == null) {
			// Return null on error
			return null;
		}
		return activePage.getActiveEditor();
	}

	@SuppressWarnings("null")
	@NonNull
	public static <T> T getWorkbenchService(Class<T> api) {
		@SuppressWarnings("nullness")
		final T nonNull = PlatformUI.getWorkbench().getService(api);
		return nonNull;
	}
	
	@Nullable
	@SuppressWarnings("null")
	public static <T> T getActiveSiteService(Class<T> api) {
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			return null;
		}
		final IWorkbenchPart activePart = activePage.getActivePart();
		if (activePart == null) {
			return null;
		}
		final IWorkbenchPartSite site = activePart.getSite();
		if (site == null) {
			return null;
		}
		return site.getService(api);
	}

	@Nullable
	@SuppressWarnings("null")
	public static <T> T getActiveWorkbenchWindowService(Class<T> api) {
		final IWorkbenchWindow activeWindow = getActiveWindow();
		if (activeWindow == null) {
			return null;
		}
		return activeWindow.getService(api);
	}

	/**
	 * Resolves the active page of the active window. Returns false when either is missing.
	 */
	public static boolean isActivePerspective(@NonNull final String perspectiveId) {
		final IWorkbenchPage activePage = getActivePage();
		return isActivePerspective(activePage, perspectiveId);
		
	}

	public static boolean isActivePerspective(
			@Nullable final IWorkbenchWindow activeWorkbenchWindow,
			@NonNull final String perspectiveId) {
		if (activeWorkbenchWindow == null) {
			return false;
		}
		final IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		return isActivePerspective(activePage, perspectiveId);
	}

	public static boolean isActivePerspective(@Nullable final IWorkbenchPage activePage,
			@NonNull final String perspectiveId) {
		// perspectiveId is checked despite @NonNull, for callers compiled without null analysis.
		if (activePage == null || perspectiveId == null) {
			return false;
		}
		final IPerspectiveDescriptor perspective = activePage.getPerspective();
		if (perspective == null) {
			return false;
		}
		// Called on perspectiveId, so a descriptor with a null id just yields false.
		return perspectiveId.equals(perspective.getId());
	}


	/**
	 * Find, open, and returns an opened view.
	 * 
	 * @param viewId
	 *            the id of the view to search
	 * @param onlyInActiveScope
	 *            if {@code true} only the active scope will be search,
	 *            otherwise all pages of all windows will be searched
	 * @return the view if it is an opened view (in the given scope), or
	 *         {@code null}
	 */
	@Nullable
	public static IViewPart getView(@NonNull final String viewId,
			final boolean onlyInActiveScope) {
		// Both sources return a non-null list: an empty list when there is no active page.
		List<IViewReference> allViewReferences = onlyInActiveScope ? getActiveViewReferences()
				: getAllViewReferences();
		for (IViewReference ref : allViewReferences) {
			// Only the primary id is compared, so with several instances of one view the first
			// reference in list order is returned. getView(true) restores it if needed.
			if (ref.getId().equals(viewId)) {
				// return referenced view
				return ref.getView(true);
			}
		}
		// view not opened
		return null;
	}
	// View handling

	@Nullable
	public static IViewPart findActiveView(@NonNull final String viewId) {
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			// Return null on error
			return null;
		}
		return activePage.findView(viewId);
	}
	
	public static IViewPart showView(@NonNull final String viewId) {
		// A null secondary id addresses the single primary instance. VIEW_ACTIVATE also gives it
		// focus.
		return showView(viewId, null, IWorkbenchPage.VIEW_ACTIVATE);
	}

	public static IViewPart showView(@NonNull final String viewId,
			@Nullable final String secondaryId,
			final int mode) {
		try {
			final IWorkbenchPage activePage = getActivePage();
			if (activePage == null) {
				// Return null on error
				return null;
			}
			// A PartInitException here is logged and ends in null, the same result as having no
			// active page.
			return activePage.showView(viewId, secondaryId, mode);
		} catch (PartInitException exception) {
			Log.logger(RCPTools.class).error(
					new StringBuilder("showView(").append(viewId).append(
							')').toString(), exception);
		}

		return null;
	}
	
	/**
	 * @param activeWorkbenchWindow
	 *            the window whose active page shows the view
	 * @param viewId
	 *            the id of the view to show
	 * @return if the page is not null, the shown view, or {@code null}
	 * 
	 * @see org.eclipse.ui.IWorkbenchPage#showView(String)
	 */
	public static IViewPart showView(@Nullable IWorkbenchWindow activeWorkbenchWindow,
			@NonNull final String viewId) {
		try {
			final IWorkbenchPage activePage = getActivePage(activeWorkbenchWindow);
			if (activePage == null) {
				// Return null on error
				return null;
			}
			// Uses the default show mode of the given window's active page.
			return activePage.showView(viewId);
		} catch (PartInitException exception) {
			Log.logger(RCPTools.class).error(
					new StringBuilder("showView(").append(viewId).append(
							')').toString(), exception);
		}
		
		return null;
	}
	
	
	

	// Perspective handling

	public static void showPerspective(final @NonNull String perspectiveId) {
		// Returns quietly instead of letting showPerspective fail on a null id.
		if (perspectiveId == null) {
			return;
		}
		// The target window is chosen before the editor is read, so switching is suspended on the
		// editor of the window that will actually change perspective, which is not always the
		// active window.
		final IWorkbenchWindow w = getWorkbenchWindowForPerspective(perspectiveId);
		final IEditorPart editor = getActiveEditor(w);
		// deactivateSwitching and activateSwitching are paired. The finally block re-enables
		// switching on every exit path, including a throw from the retry.
		try {
			if (editor instanceof IPerspectiveSwitchListener) {
				((IPerspectiveSwitchListener) editor).deactivateSwitching();
			}
			
			PlatformUI.getWorkbench().showPerspective(perspectiveId, w);
		} catch (WorkbenchException exception) {
			Log.logger(RCPTools.class).error(
					new StringBuilder("showPerspective(").append(perspectiveId)
							.append(')').toString(), exception);
		} catch (NullPointerException exception) {
			Log.logger(RCPTools.class).error(
					new StringBuilder("showPerspective(").append(perspectiveId)
							.append(')').toString(),
							exception);
			
			// retry once
			try {
				PlatformUI.getWorkbench().showPerspective(perspectiveId, w);
			} catch (WorkbenchException e) {
				Log.logger(RCPTools.class).error(
						new StringBuilder("showPerspective(").append(
								perspectiveId).append(')').toString(), e);
			}
		} finally {
			if (editor instanceof IPerspectiveSwitchListener) {
				((IPerspectiveSwitchListener) editor).activateSwitching();
			}
		}
	}
	
	
	
	@SuppressWarnings("javadoc")
	@Nullable
	public static IEditorPart openEditor(@NonNull final IEditorInput input,
			@NonNull final String editorId) throws PartInitException {
		// Unlike showView, a PartInitException from openEditor reaches the caller. Null means only
		// that there was no active page.
		IWorkbenchPage activePage = getActivePage();
		if (activePage != null) {
			return activePage.openEditor(input, editorId);
		}
		return null;
	}
	
	@SuppressWarnings("javadoc")
	@Nullable
	public static IEditorPart openEditor(@Nullable IWorkbenchWindow activeWorkbenchWindow,
			@NonNull final IEditorInput input,
			@NonNull final String editorId) throws PartInitException {
		IWorkbenchPage activePage = getActivePage(activeWorkbenchWindow);
		if (activePage != null) {
			return activePage.openEditor(input, editorId);
		}
		return null;
	}

	/**
	 * Window preference order: the active window if the perspective is active there, then any
	 * window where it is active, then the active window if it is open there, then any window where
	 * it is open. Otherwise it falls back to the workbench's active window, which may be null.
	 */
	@Nullable
	private static IWorkbenchWindow getWorkbenchWindowForPerspective(
			final @NonNull String perspectiveId) {
		final IWorkbenchWindow workbenchWindow = getActiveWindow();

		if (isActivePerspective(workbenchWindow, perspectiveId)) {
			return workbenchWindow;
		}

		final IWorkbench workbench = PlatformUI.getWorkbench();

		for (final IWorkbenchWindow wbw : workbench.getWorkbenchWindows()) {
			if (isActivePerspective(wbw, perspectiveId)) {
				return wbw;
			}
		}

		// The active-perspective checks come before the open checks, so a window showing the
		// perspective wins over the active window merely holding it.
		if (isPerspectiveOpen(workbenchWindow, perspectiveId)) {
			return workbenchWindow;
		}

		for (final IWorkbenchWindow wbw : workbench.getWorkbenchWindows()) {
			if (isPerspectiveOpen(wbw, perspectiveId)) {
				return wbw;
			}
		}

		return workbench.getActiveWorkbenchWindow();
	}
	

	public static boolean isPerspectiveOpen(
			@Nullable IWorkbenchWindow workbenchWindow, @NonNull String perspectiveId) {
		final IWorkbenchPage activePage = getActivePage(workbenchWindow);
		if (activePage == null) {
			return false;
		}

		// Null descriptors are skipped so equals is never called with a null receiver.
		for (@Nullable final IPerspectiveDescriptor desc :activePage.getOpenPerspectives()) {
			if (desc ==null) {
				continue;
			}
			if (perspectiveId.equals(desc.getId())) {
				return true;
			}
		}

		return false;
	}

	// Active editor handling

	@Nullable
	public static List<IEditorReference> getActiveEditorReferences() {
		// The list is backed by the page's array and has a fixed size. The empty case is
		// immutable, so callers must not add to either.
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			// Return empty list on error
			return Collections.emptyList();
		}
		final IEditorReference[] refs = activePage.getEditorReferences();
		return Arrays.asList(refs);
	}
	
	@Nullable
	public static List<IViewReference> getActiveViewReferences() {
		// Fixed-size list backed by the page's array. The empty case is immutable.
		final IWorkbenchPage activePage = getActivePage();
		if (activePage == null) {
			// Return empty list on error
			return Collections.emptyList();
		}
		final IViewReference[] refs = activePage.getViewReferences();
		return Arrays.asList(refs);
	}
	
	/**
	 * Return all opened view references of any window and page.
	 * 
	 * @return List of opened views
	 */
	@NonNull
	public static List<IViewReference> getAllViewReferences() {
		// Collects references from every page of every window, including pages that are not
		// active.
		final List<IViewReference> ret = new ArrayList<>();
		final IWorkbenchWindow[] windows = PlatformUI.getWorkbench()
				.getWorkbenchWindows();
		for (final IWorkbenchWindow window : windows) {
			final IWorkbenchPage[] pages = window.getPages();
			for (final IWorkbenchPage page : pages) {
				final IViewReference[] refs = page.getViewReferences();
				for (final IViewReference ref : refs) {
					ret.add(ref);
				}
			}
		}
		return ret;
	}


	/**
	 * Close all editors in all pages of all workbench windows, except editors
	 * whose preferred perspective is
	 * {@code perspective.reportmanager.nonRestricted}.
	 * 
	 * @return {@code true} if the editors of every page were closed, or
	 *         {@code false} as soon as closing fails on a page
	 */
	public static boolean closeAllModelEditorParts() {
		for (IWorkbenchWindow window : PlatformUI.getWorkbench()
				.getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				List<IEditorReference> toClose = new ArrayList<>();
				for (IEditorReference ref : page.getEditorReferences()) {
					// getEditor(true) restores editors that were not yet instantiated so their
					// preferred perspective can be read. As a result, every editor is created
					// before closing.
					IEditorPart part = ref.getEditor(true);
					if (part instanceof IPerspectiveSwitchListener) {
						// Only editors reporting this preferred perspective id survive. Editors
						// that are not IPerspectiveSwitchListener are always closed.
						if (!"perspective.reportmanager.nonRestricted".equals(((IPerspectiveSwitchListener) part).getPreferredPerspectiveId())) {
							toClose.add(ref);
						}
					} else {
						toClose.add(ref);
					}
				}
				// The true flag means dirty editors are saved first, so the user may be prompted.
				// A false result stops the loop, and pages already handled stay closed.
				if (!page.closeEditors(toClose.toArray(new IEditorReference[toClose.size()]), true)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Return all instantiated editors of the active page.
	 * 
	 * @return List of editor parts found, empty if there is no active page
	 */
	@SuppressWarnings("deprecation")
	@NonNull
	public static List<IEditorPart> getAllEditors() {
		final IWorkbenchPage activePage = getActivePage();

		if (activePage == null) {
			return new ArrayList<>(0);
		}

		final IEditorReference[] editorReferences = activePage
				.getEditorReferences();
		final List<IEditorPart> ret = new ArrayList<>();
		for (final IEditorReference editor : editorReferences) {
			// getEditor(false) does not restore, so editors that were never instantiated are left
			// out of the result.
			final IEditorPart editorPart = editor.getEditor(false);
			if (editorPart != null) {
				ret.add(editorPart);
			}
		}
		return ret;
	}

	/**
	 * Register for a <em>control</em> context help based on the simple class
	 * name of the <em>examClassThis</em> parameter, which will be passed (in
	 * most cases from plugin) as <em>this</em>.<br/>
	 * <br/>
	 * The help context ID is formed using
	 * {@code de.vw.exam.client.assistance.help.} and the simple class name.
	 * 
	 * @param control
	 *            the control which shall obtain the help of a plugin UI
	 *            when pressing F1 key
	 * @param examClassThis
	 *            the object whose simple class name forms the help context ID
	 */
	public static void setExamHelp(@Nullable final Control control, @NonNull Object examClassThis) {
		final IWorkbench wb = PlatformUI.getWorkbench();
		setExamHelp(wb, control, examClassThis);
	}

	/**
	 * Register for a <em>control</em> on an <em>workbench</em> context help
	 * based on the simple class name of the <em>examClassThis</em> parameter,
	 * which will be passed (in most cases from plugin) as <em>this</em>.<br/>
	 * <br/>
	 * The help context ID is formed using
	 * {@code de.vw.exam.client.assistance.help.} and the simple class name.
	 * 
	 * @param wb
	 *            a workbench whose <em>help system</em> registers the help
	 *            context
	 * @param control
	 *            the control which shall obtain the help of a plugin UI
	 *            when pressing F1 key
	 * @param examClassThis
	 *            the object whose simple class name forms the help context ID
	 */
	public static void setExamHelp(final IWorkbench wb,
			final Control control, Object examClassThis) {
		// format e.g.: de.vw.exam.client.assistance.help.Assistance
		final String helpContextId = new StringBuilder("de.vw.exam.client.assistance.help.")
			.append(examClassThis.getClass().getSimpleName())
			.toString();
		// Only the simple name is used, so a nested class Outer.Page yields
		// "de.vw.exam.client.assistance.help.Page". Classes sharing a simple name share one help
		// context.
		setExamHelp(wb, control, helpContextId);
	}

	/**
	 * Register for a <em>control</em> context help based on the given
	 * <em>String</em> parameter, which will already have the special exam plugin
	 * naming convention.
	 * 
	 * @param control
	 *            the control which shall obtain the help of a plugin UI
	 *            when pressing F1 key
	 * @param helpContextId
	 *            the help context ID
	 */
	public static void setExamHelp(final Control control, final String helpContextId) {
		final IWorkbench wb = PlatformUI.getWorkbench();
		setExamHelp(wb, control, helpContextId);
	}

	/**
	 * Register for a <em>control</em> on an <em>workbench</em> context help
	 * for the given <em>String</em> parameter, which will already have the special exam plugin
	 * naming convention. Does nothing if any argument is {@code null}.
	 * 
	 * @param wb
	 *            a workbench whose <em>help system</em> registers the help
	 *            context
	 * @param control
	 *            the control which shall obtain the help of a plugin UI
	 *            when pressing F1 key
	 * @param helpContextId
	 *            the help context ID
	 */
	public static void setExamHelp(@Nullable final IWorkbench wb,
			@Nullable final Control control, @Nullable final String helpContextId) {
		// Any null argument makes this a no-op.
		if (wb == null || control == null || helpContextId == null) {
			return;
		}
		final IWorkbenchHelpSystem helpSystem = wb.getHelpSystem();
		helpSystem.setHelp(control, helpContextId);
	}


	public static String getPluginPath(final String symbolicName) {
		final Bundle plugin = Platform.getBundle(symbolicName);
		final URL url = plugin.getEntry("/");
		try {
			// toFileURL may extract a jarred bundle into a file cache, so the path can point to a
			// copy rather than the installed location.
			final URL resolvedURL = FileLocator.toFileURL(url);
			final File file = new File(resolvedURL.getFile());

			// The result always ends with a separator, e.g. "/opt/app/plugins/p" becomes
			// "/opt/app/plugins/p/", so file names can be appended directly.
			return new StringBuilder(file.getAbsolutePath()).append(
					File.separator).toString();
		} catch (Exception e) {
			Log.logger(RCPTools.class).error(
					new StringBuilder("get ").append(symbolicName).append(
							" Plugin Path").toString(),
				e);

			// Any failure during resolution is logged, and null is returned.
			return null;
		}
	}

	public static String getPluginPath(final Bundle bundle) {
		final URL url = bundle.getEntry("/");
		try {
			final URL resolvedURL = FileLocator.toFileURL(url);
			final File file = new File(resolvedURL.getFile());

			return new StringBuilder(file.getAbsolutePath()).append(
					File.separator).toString();
		} catch (Exception e) {
			// The log names the bundle by its numeric id rather than a symbolic name.
			Log.logger(RCPTools.class).error(
					new StringBuilder("get ").append(bundle.getBundleId())
					.append(
							" Plugin Path").toString(),
					e);

			// Null on any resolution failure, matching the overload that takes a symbolic name.
			return null;
		}
	}
}
