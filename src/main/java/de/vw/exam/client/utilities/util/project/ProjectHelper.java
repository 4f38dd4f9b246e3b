package de.vw.exam.client.utilities.util.project;

import de.vw.exam.client.utilities.util.file.FileTools;
import de.vw.exam.client.utilities.util.internal.UtilPlugin;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.internal.resources.ProjectDescription;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Static helpers for workspace projects. The protected constructor allows subclassing. Methods
 * that may open or close projects lock on the UtilPlugin instance.
 */
public class ProjectHelper {

	/**
	 * Namen des temp-Ordners
	 */
	public static final String TMP_DIR_NAME = "tmp";

	/**
	 * Namen des Sources-Ordners für Groovy
	 */
	public static final String GROOVYSRC_DIR_NAME = "groovysrc";

	/**
	 * Namen des BIN-Ordners für Groovy
	 */
	public static final String GROOVYBIN_DIR_NAME = "groovybin";

	/**
	 * Logger
	 */
	public static final Logger LOG = Log.logger(ProjectHelper.class);

	/**
	 * Token-Objekt für Projekte
	 *
	 */
	public static final Object PROJECT_TOKEN = new Object();

	/**
	 * protected constructor for inherited helpers
	 */
	protected ProjectHelper(){

	}

	/**
	 * @return alle Projekte im Workspace die gerade existieren
	 */
	public static IProject[] getAllWorkspaceProjects() {
		// Returns handles for all projects, closed ones included.
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		return workspaceRoot.getProjects();
	}

	/**
	 * @param natureId
	 * @return alle Projekte im Workspace, die die angegebene Nature haben
	 */
	public static IProject[] getAllProjects(final String natureId) {
		IProject[] projects = getAllWorkspaceProjects();
		// With a null natureId, closed projects are returned too, unlike getOpenProjects.
		if (natureId == null) {
			return projects;
		}
		List<IProject> result = new ArrayList<IProject>(projects.length);
		// hasNature may open and close closed projects, so the loop holds the plugin lock. Java
		// monitors are reentrant, so the nested synchronized in hasNature does not block.
		synchronized (UtilPlugin.getPlugin()) {
			for (IProject project : projects) {
				if (hasNature(project, natureId)) {
					result.add(project);
				}
			}
		}
		return result.toArray(new IProject[result.size()]);
	}

	/**
	 * @param natureId
	 * @return alle geöffneten Projekte im Workspace, die die angegebene Nature
	 *         haben
	 */
	public static IProject[] getOpenProjects(final String natureId) {
		IProject[] projects = getAllWorkspaceProjects();
		List<IProject> result = new ArrayList<IProject>(projects.length);
		synchronized (UtilPlugin.getPlugin()) {
			for (IProject project : projects) {
				// The lock is already held here, so the unsynchronized variant is enough.
				if (isOpenSynchronized(project)) {
					if ((natureId == null) || hasNature(project, natureId)) {
						result.add(project);
					}
				}
			}
		}
		return result.toArray(new IProject[result.size()]);
	}

	/**
	 * @param natureId
	 * @return ob <code>true</code>, wenn es ein offenes Projekt für die gegebene
	 *         Nature gibt.
	 */
	public static boolean hasOpenProject(final String natureId) {
		IProject[] projects = getAllWorkspaceProjects();
		synchronized (UtilPlugin.getPlugin()) {
			for (IProject project : projects) {
				if (isOpenSynchronized(project)) {
					if ((natureId == null) || hasNature(project, natureId)) {
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * @param project
	 * @return ob das Project <code>project</code> geöffnet ist.
	 */
	public static boolean isOpen(final IProject project) {
		// Sharing the lock with hasNature means a caller never sees a project during its temporary
		// open.
		synchronized (UtilPlugin.getPlugin()) {
			return isOpenSynchronized(project);
		}
	}

	/**
	 * @param project
	 * @return ob das Project <code>project</code> geöffnet ist.
	 */
	private static boolean isOpenSynchronized(final IProject project) {
		if (project == null) {
			return false;
		}
		return project.isOpen();
	}

	/**
	 * @param name
	 * @return das Projekt mit dem angegebenen Namen oder <code>null</code>
	 */
	public static IProject getProjectNamed(final String name) {
		IProject[] projects = getAllWorkspaceProjects();
		for (IProject project : projects) {
			// The name must not be null. Matching is exact and case-sensitive, and the first match
			// wins.
			if (name.equals(project.getName())) {
				return project;
			}
		}
		return null;
	}

	/**
	 * Hilfsfunktion, um den temporären Ordner anzulegen bzw zu ermitteln.
	 *
	 * @param project
	 * @return Ordner-Handle für den temporäre Ordner im Projekt
	 */
	public static IFolder getOrCreateTempFolder(final IProject project) throws CoreException {
		IFolder tmpFolder = getTempFolder(project);
		boolean exists = tmpFolder.exists();
		if (!exists) {
			// For a closed project nothing is created. The handle is returned anyway and may point
			// to a missing folder.
			if (project.isOpen()) {
				tmpFolder.create(true, true, null);
				return tmpFolder;
			}
		}
		return tmpFolder;
	}

	/**
	 * Hilfsfunktion, um den temporären Quell-Ordner für Scripts anzulegen bzw zu
	 * ermitteln.
	 *
	 * @param project
	 * @return Ordner-Handle für den temporäre Ordner im Projekt
	 */
	public static IFolder getOrCreateTempGroovySrcFolder(final IProject project) throws CoreException {
		IFolder tmpFolder = getOrCreateTempFolder(project);
		IFolder groovyFolder = tmpFolder.getFolder(GROOVYSRC_DIR_NAME);
		boolean exists = groovyFolder.exists();
		if (!exists) {
			if (project.isOpen()) {
				groovyFolder.create(true, true, null);
				// The UTF-8 charset is set only when the folder is created; an existing folder
				// keeps its charset.
				groovyFolder.setDefaultCharset("UTF-8", null);
				return groovyFolder;
			}
		}
		return groovyFolder;
	}

	/**
	 * Hilfsfunktion, um den temporären BIN-Ordner für Groovy anzulegen bzw zu
	 * ermitteln.
	 *
	 * @param project
	 * @return Ordner-Handle für den temporären Ordner im Projekt
	 */
	public static IFolder getOrCreateTempGroovyBinFolder(final IProject project) throws CoreException {
		IFolder tmpFolder = getOrCreateTempFolder(project);
		IFolder groovyFolder = tmpFolder.getFolder(GROOVYBIN_DIR_NAME);
		boolean exists = groovyFolder.exists();
		if (!exists) {
			if (project.isOpen()) {
				groovyFolder.create(true, true, null);
				return groovyFolder;
			}
		}
		return groovyFolder;
	}

	/**
	 * Hilfsfunktion, um den temporären Ordner zu ermitteln.
	 *
	 * @param project
	 * @return Ordner-Handle für den temporäre Ordner im Projekt
	 */
	private static IFolder getTempFolder(final IProject project) {
		return project.getFolder(TMP_DIR_NAME);
	}

	/**
	 * Lösche den temporären Ordner im Projekt
	 *
	 * @param project
	 */
	public static void cleanTempFolder(final IProject project) {
		cleanTempFolder(project, false);
	}

	/**
	 * Lösche den temporären Ordner im Projekt und lege die Groovy-Ordner neu an.
	 * Wenn <code>shutdown</code> true ist, wird das Neuanlegen ausgelassen.
	 *
	 * @param project
	 * @param shutdown
	 */
	public static void cleanTempFolder(final IProject project, final boolean shutdown) {
		try {
			IFolder tmpFolder = getTempFolder(project);
			// If deletion throws, the Groovy folders are not recreated; the failure is only
			// logged.
			tmpFolder.delete(true, null);
			if (!shutdown) {
				// Both calls go through getOrCreateTempFolder, which recreates tmp first.
				ProjectHelper.getOrCreateTempGroovyBinFolder(project);
				ProjectHelper.getOrCreateTempGroovySrcFolder(project);
			}
		} catch (CoreException e) {
			Log.logger(ProjectHelper.class).warn("Could not cleanup temp folder: " + e.getMessage(), e);
		}
	}

	/**
	 * Hilfsfunktion, um eine Datei im Projektverzeichnis zu ermitteln
	 *
	 * @param project
	 * @param fileName
	 * @return die Datei als {@link File}
	 */
	public static File getProjectFile(IProject project, String fileName) {
		File projectPath = getProjectDirectory(project);
		if (null == projectPath) {
			return null;
		}
		if (null == fileName) {
			return null;
		}
		// Example: location "/ws/p" and "configuration" give "/ws/p/configuration". The file name
		// is appended as given.
		fileName = projectPath.getAbsolutePath() + File.separatorChar + fileName;
		return new File(fileName);
	}

	/**
	 * Hilfsfunktion, um den Projekt-Path zu ermitteln
	 *
	 * @param project
	 * @return das {@link File} für das Wurzelverzeichnis von <code>project</code>
	 */
	public static File getProjectDirectory(IProject project) {
		if (null == project) {
			return null;
		}
		// getLocation returns null when the project has no local location, for example when it
		// does not exist.
		IPath path = project.getLocation();
		if (null == path) {
			return null;
		}
		return path.toFile();
	}

	/**
	 * Schreibe ein Objekt in eine Datei im Projektverzeichnis (anhängend)
	 *
	 * @param examProject
	 *            das Projekt
	 * @param fileName
	 *            Name der Datei im Projekt
	 * @param fileContent
	 *            das zu schreibende Objekt
	 */
	public static void storeToFile(final IProject examProject, final String fileName, final Object fileContent) {
		// This overload appends. Use the four-argument form with false to overwrite.
		storeToFile(examProject, fileName, fileContent, true);
	}

	/**
	 * Schreibe ein Objekt in eine Datei im Projektverzeichnis, die Datei wird bei Bedarf angelegt
	 *
	 * @param examProject
	 *            das Projekt
	 * @param fileName
	 *            Name der Datei im Projekt
	 * @param fileContent
	 *            das zu schreibende Objekt
	 * @param append
	 *            anhängen oder komplett überschreiben
	 */
	public static void storeToFile(final IProject examProject, final String fileName, final Object fileContent,
			final boolean append) {
		if (null == examProject) {
			return;
		}
		File file = getProjectFile(examProject, fileName);
		if (null == file) {
			return;
		}
		try {
			// Datei erzeugen
			if (!file.exists()) {
				// createNewFile returns false if the file appeared in the meantime. The write
				// proceeds either way. A missing parent directory leads to an IOException, which
				// is logged.
				boolean created = file.createNewFile();
				if (created && Log.tracer(ProjectHelper.class).isDebug()) {
					LOG.debug("Created new file " + file);
				}
			}
			// Datei beschreiben
			FileTools.writeObjectToFile(file, fileContent, append, LOG);
		} catch (IOException e) {
			LOG.error("Exception creating new file " + file, e);
		}
	}

	/**
	 * {@link IProject#hasNature(String)} bezüglich Synchronized() und eingebautem
	 * Exception-Handling. Liefert <code>false</code>, wenn das Projekt nicht existiert
	 * oder die Prüfung fehlschlägt. Ein geschlossenes Projekt wird dafür kurz geöffnet.
	 *
	 * @param project
	 * @param natureId
	 * @return ob das Projekt die angegebene Nature <code>natureId</code>
	 *         besitzt
	 */
	public static boolean hasNature(final IProject project, final String natureId) {
		synchronized (UtilPlugin.getPlugin()) {
			if (!project.exists()) {
				return false;
			}
			try {
				boolean hasNature = false;
				// Prüfung vorab über die interne Beschreibung, ohne das Projekt zu öffnen
				if (project instanceof org.eclipse.core.internal.resources.Project) {
					org.eclipse.core.internal.resources.Project reallyAProject = (org.eclipse.core.internal.resources.Project) project;
					ProjectDescription descr = reallyAProject.internalGetDescription();
					hasNature = descr.hasNature(natureId);
					if (hasNature) {
						return true;
					}
				}
				boolean wasClosed = false;
				// A closed project is opened for the check and closed again in finally, even if
				// hasNature throws.
				if (!isOpenSynchronized(project)) {
					// Projekt ist geschlossen --> vorübergehend öffnen
					wasClosed = true;
					project.open(null);
				}
				try {
					if (project.hasNature(natureId)) {
						hasNature = true;
					}
				} finally {
					if (wasClosed) {
						// Projekt, das nicht vorher geöffnet war wieder zumachen
						project.close(null);
					}
				}
				return hasNature;
			} catch (ClassCastException e) {
				String msg = "Error validating hasNature(), project is not valid";
				Log.logger(ProjectHelper.class).warn(msg, e);
			} catch (Error e) {
				Log.logger(ProjectHelper.class).warn("Error validating hasNature()", e);
			} catch (Exception e) {
				Log.logger(ProjectHelper.class).warn("Error validating hasNature()", e);
			}
			return false;
		}
	}

	/**
	 * Liest ein Persistent-Property eines Projekts. Ist das Projekt geschlossen,
	 * wird es dafür vorübergehend geöffnet und danach wieder geschlossen.
	 * Weicht der Wert vom Wert des Property-Managers ab, wird eine Warnung geloggt.
	 *
	 * @param project
	 * @param propertyKey
	 * @return Das Property
	 */
	public static String getPropertyWhileProjectClosed(final IProject project, final QualifiedName propertyKey) {
		synchronized (UtilPlugin.getPlugin()) {
			// A missing project yields null without any open attempt.
			if (!project.exists()) {
				return null;
			}
			String result = null;
			try {
				boolean closed = false;
				if (!isOpenSynchronized(project)) {
					// Projekt ist geschlossen --> vorübergehend öffnen
					closed = true;
					project.open(null);
				}
				try {
					result = project.getPersistentProperty(propertyKey);
				} finally {
					if (closed) {
						project.close(null);
					}
				}
				// The property manager value serves only as a cross-check. A mismatch is logged,
				// and result is returned unchanged.
				String resourceValue = null;
				if (project instanceof org.eclipse.core.internal.resources.Resource) {
					resourceValue = ((org.eclipse.core.internal.resources.Resource) project).getPropertyManager()
							.getProperty(project, propertyKey);
				}
				if (!Objects.equals(result, resourceValue)) {
					Log.logger(ProjectHelper.class).warn(
							"getPersistentProperty needed: " + result + " und " + resourceValue);
				}
			} catch (CoreException e) {
				// If only the close failed, result has already been read and is still returned.
				Log.logger(ProjectHelper.class).warn(
						"Opening/closing projects for accessing property" + propertyKey, e);
			}
			return result;
		}
	}
}
