package de.vw.exam.client.utilities.util.project;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.common.util.StringUtil;
import de.vw.exam.shared.ws1.base.ConfigurationTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.io.File;
import java.util.Objects;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Hilfsmethoden zur Verarbeitung von {@link ProjectConfiguration} - Projektdaten
 *
 */
public class ProjectConfigurationHelper {

	/**
	 * Name der Datei, in der die Projekt-Konfiguration abgespeichert wird
	 */
	public static final String PROJECT_CONFIGURATION_FILE = "configuration";

	/**
	 * Alle statischen Methoden (private Modifiers)
	 */
	private ProjectConfigurationHelper() {
	}

	/**
	 * Hilfsfunktion, um die ProjectConfiguration-Datei zu ermitteln (analog
	 * zu {@link ProjectHelper#getProjectFile(IProject, String)})
	 *
	 * @param project
	 * @return die Datei als Java.io.File
	 */
	public static File getProjectConfigurationFile(final IProject project) {
		// A null project yields null instead of a path, so callers must handle a missing file
		// handle.
		if (null == project) {
			return null;
		}
		return ProjectHelper.getProjectFile(project,
				ProjectConfigurationHelper.PROJECT_CONFIGURATION_FILE);
	}

	/**
	 * Hilfsfunktion, um nachzusehen ob eine configuration-Datei existiert
	 *
	 * @param project
	 * @return true, wenn es existiert
	 */
	public static boolean isProjectConfigurationFileExisting(IProject project) {
		File configFile = getProjectConfigurationFile(project);
		if (null != configFile) {
			if (configFile.exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Das ProjectConfiguration - Objekt mit definierten Daten aus dem Projekt
	 * befüllen.
	 *
	 * @param project
	 * @return das gefüllte Objekt aus dem Projekt
	 */
	private static ProjectConfiguration createExamConfiguration(
			final IProject project) {
		if (null == project) {
			return null;
		}
		// Persistent properties are read below, so the project must be open. A null project has
		// already returned null, so it never reaches this assert.
		Assert.isTrue(ProjectHelper.isOpen(project));

		ProjectConfiguration config = new ProjectConfiguration();
		// If the description cannot be read, name and comment stay unset. saveProjectConfiguration
		// then sees a null name and writes nothing.
		try {
			IProjectDescription description = project.getDescription();
			config.setName(description.getName());
			config.setComment(description.getComment());
		} catch (CoreException e) {
			Log.logger(ProjectConfigurationHelper.class).error(
					"Create ProjectConfiguration", e);
		}
		// Each get logs and returns null on its own failure, so any single field may be null while
		// the others are filled.
		config.setTargetEndpoint(get(project,
				"TARGET_ENDPOINT"));
		config.setModelConfigName(get(project, "CONFIG_NAME"));
		config.setModelConfigUuid(get(project, "CONFIG_UUID"));
		config.setIsReleaseconfig(get(project,
				"ISRELEASECONFIG"));
		config.setModelName(get(project, "MODELNAME"));

		config.setCodesynchPath(get(project,
				"CODESYNCHPATH"));
		config.setCodesynchBeforeTestrun(get(project,
				"CODESYNCHBEFORETESTRUN"));
		config.setCodesynchAtProjectOpen(get(project,
				"CODESYNCHATPROJECTOPEN"));
		config.setCodesynchAuto(get(project,
				"CODESYNCHAUTO"));
		config.setRememberConfig(get(project,
				"REMEMBERCONFIG"));
		config.setUsesTimeStamp(get(project,
				"CODESYNCHUSESTIMESTAMP"));

		return config;
	}

	/**
	 * Get a specific exam property.
	 *
	 * @param project
	 * @param key
	 * @return Value of the property or null if the value was not set
	 */
	public static String get(IProject project, String key) {
		// The project must not be null. Only CoreException is caught, so a null project throws
		// NullPointerException.
		try {
			QualifiedName qualifiedName = new QualifiedName(
					"EXAM", key);
			// Returns null when the property was never set or was cleared with a null value.
			return project.getPersistentProperty(qualifiedName);
		} catch (CoreException e) {
			Log.logger(ProjectConfigurationHelper.class).error(
					"Accessing project key " + key, e);
			return null;
		}
	}

	/**
	 * Get a specific exam property, opening the project temporarily if it is closed.
	 *
	 * @param project
	 * @param key
	 * @return Value of the property or null if the value was not set
	 */
	public static String getWhileProjectClosed(IProject project, String key) {
		// Uses the same "EXAM" qualifier as get and set, so all three address the same properties.
		QualifiedName qualifiedName = new QualifiedName("EXAM", key);
		return ProjectHelper.getPropertyWhileProjectClosed(project, qualifiedName);
	}

	/**
	 * Die Daten aus dem ProjectConfiguration - Objekt in das Projekt übertragen.
	 *
	 * @param project
	 * @param config
	 */
	private static void saveExamConfigurationToProject(final IProject project,
			final ProjectConfiguration config) {
		// A null config (for example, no readable configuration file) leaves the project
		// unchanged.
		if ((null == project) || (null == config)) {
			return;
		}
		try {
			String name = StringUtil.nonNull(config.getName());
			IProjectDescription description = project.getDescription();

			if (null == description) {
				description = ResourcesPlugin.getWorkspace()
						.newProjectDescription(name);
				project.setDescription(description, new NullProgressMonitor());
				project.create(description, null);
			}
			description.setName(name);
			description.setComment(StringUtil.nonNull(config.getComment()));
			project.setDescription(description, new NullProgressMonitor());

			// set writes and notifies only on a real change, so re-syncing an unchanged file fires
			// no events. A CoreException stops the remaining keys; keys already written stay
			// written.
			ProjectConfigurationHelper.set(project, "TARGET_ENDPOINT",
					config.getTargetEndpoint());
			ProjectConfigurationHelper.set(project, "MODELNAME",
					config.getModelName());

			ProjectConfigurationHelper.set(project, "CODESYNCHPATH",
					config.getCodesynchPath());
			ProjectConfigurationHelper.set(project, "CODESYNCHBEFORETESTRUN",
					config.getCodesynchBeforeTestrun());
			ProjectConfigurationHelper.set(project, "CODESYNCHATPROJECTOPEN",
					config.getCodesynchAtProjectOpen());
			ProjectConfigurationHelper.set(project, "CODESYNCHAUTO",
					config.getCodesynchAuto());
			ProjectConfigurationHelper.set(project, "REMEMBERCONFIG",
					config.getRememberConfig());
			ProjectConfigurationHelper.set(project, "CODESYNCHUSESTIMESTAMP",
					config.getUsesTimeStamp());
			ProjectConfigurationHelper.set(project, "CONFIG_UUID",
					config.getModelConfigUuid());
			ProjectConfigurationHelper.set(project, "CONFIG_NAME",
					config.getModelConfigName());
			ProjectConfigurationHelper.set(project, "ISRELEASECONFIG",
					config.getIsReleaseConfig());
		} catch (CoreException e) {
			Log.logger(ProjectConfigurationHelper.class).error(
					"saveProjectConfigurationIntoProject", e);
		}
	}

	/**
	 * Set a specific exam property and notify the property change listeners
	 * if the value changed.
	 *
	 * @param project
	 * @param key
	 * @param value
	 */
	public static void set(IProject project, String key, String value) throws CoreException {
		// Listeners are notified only after the value has been stored. Objects.equals treats null
		// and null as equal, so clearing an absent property does nothing.
		QualifiedName qualifiedName = new QualifiedName("EXAM", key);
		String oldValue = project.getPersistentProperty(qualifiedName);
		if (!Objects.equals(oldValue, value)) {
			project.setPersistentProperty(qualifiedName, value);
			ProjectLifecycleNotifier.notifyPropertyChanged(project, key, oldValue, value);
		}
	}

	/**
	 * ProjectConfiguration-Daten aus dem Projekt in die externe Konfigurations-Datei
	 * hineinschreiben.
	 *
	 * @param project
	 */
	public static void syncProjectConfigurationFromProjectToFile(IProject project) {
		// A null project gives a null config, so no file is written.
		ProjectConfiguration config = createExamConfiguration(project);
		saveProjectConfiguration(config);
	}

	/**
	 * Objekt des Typs <code>ProjectConfiguration</code> in der <code>configuration</code> - Datei
	 * des Projekts mit dem Namen <code>name</code> abspeichern
	 *
	 * @param config
	 */
	private static void saveProjectConfiguration(ProjectConfiguration config) {
		if (null == config) {
			return;
		}
		String name = config.getName();
		if (null == name) {
			return;
		}
		// The target project is looked up by the name stored in the config, not passed in. If no
		// workspace project has that name, storeToFile receives null and returns without writing.
		IProject project = ProjectHelper.getProjectNamed(name);
		// Datei komplett überschreiben
		ProjectHelper.storeToFile(project,
				ProjectConfigurationHelper.PROJECT_CONFIGURATION_FILE, config, false);
	}

	/**
	 * Transfer the exam properties from the configuration file into the project
	 *
	 * @param project
	 */
	public static void syncProjectConfigurationFromFileToProject(IProject project) {
		// restoreFromFile may return null; saveExamConfigurationToProject then returns without
		// touching the project.
		ProjectConfiguration config = restoreFromFile(project);
		saveExamConfigurationToProject(project, config);
	}

	/**
	 * Get the EXAM property entry from the configuration file
	 *
	 * @param project
	 *	 the project to deal with...
	 * @param key
	 *	 the project property key
	 * @return the value or null
	 */
	public static String readExamPropertyFromConfigurationFile(final IProject project, final String key) {
		if (project == null || key == null) {
			return null;
		}
		ProjectConfiguration config = restoreFromFile(project);
		if (config == null) {
			return null;
		}
		// Keys are the same strings used as project property names. An unknown key returns null,
		// just like an unset value.
		if (key.equals("TARGET_ENDPOINT")) {
			return config.getTargetEndpoint();
		}
		if (key.equals("MODELNAME")) {
			return config.getModelName();
		}
		if (key.equals("CONFIG_NAME")) {
			return config.getModelConfigName();
		}
		if (key.equals("CONFIG_UUID")) {
			return config.getModelConfigUuid();
		}
		if (key.equals("ISRELEASECONFIG")) {
			return config.getIsReleaseConfig();
		}
		if (key.equals("CODESYNCHPATH")) {
			return config.getCodesynchPath();
		}
		if (key.equals("CODESYNCHBEFORETESTRUN")) {
			return config.getCodesynchBeforeTestrun();
		}
		if (key.equals("CODESYNCHATPROJECTOPEN")) {
			return config.getCodesynchAtProjectOpen();
		}
		if (key.equals("CODESYNCHAUTO")) {
			return config.getCodesynchAuto();
		}
		if (key.equals("REMEMBERCONFIG")) {
			return config.getRememberConfig();
		}
		if (key.equals("CODESYNCHUSESTIMESTAMP")) {
			return config.getUsesTimeStamp();
		}
		return null;
	}

	/**
	 * Set an EXAM property entry in the configuration file
	 *
	 * @param project
	 * @param key
	 * Die Projekteigenschaft
	 * @param value
	 * value der Eigenschaft
	 */
	public static void writeExamPropertyToConfigurationFile(IProject project,
			final String key, final String value) {
		if (project == null || key == null) {
			return;
		}
		ProjectConfiguration config = restoreFromFile(project);
		if (config == null) {
			return;
		}
		// Unknown keys change nothing, but the file is still rewritten in full below. It goes to
		// the project named in the file's own name entry.
		if(key.equals("TARGET_ENDPOINT")){
			config.setTargetEndpoint(value);
		} else if (key.equals("MODELNAME")) {
			config.setModelName(value);
		} else if (key.equals("CONFIG_NAME")) {
			config.setModelConfigName(value);
		} else if (key.equals("CONFIG_UUID")) {
			config.setModelConfigUuid(value);
		} else if (key.equals("ISRELEASECONFIG")) {
			config.setIsReleaseconfig(value);
		} else if (key.equals("CODESYNCHPATH")) {
			config.setCodesynchPath(value);
		} else if (key.equals("CODESYNCHBEFORETESTRUN")) {
			config.setCodesynchBeforeTestrun(value);
		} else if (key.equals("CODESYNCHATPROJECTOPEN")) {
			config.setCodesynchAtProjectOpen(value);
		} else if (key.equals("CODESYNCHAUTO")) {
			config.setCodesynchAuto(value);
		} else if (key.equals("REMEMBERCONFIG")) {
			config.setRememberConfig(value);
		} else if (key.equals("CODESYNCHUSESTIMESTAMP")) {
			config.setUsesTimeStamp(value);
		}
		saveProjectConfiguration(config);
	}

	public static void saveModelConfigSelection(final IProject project, final ConfigurationTO config) {
		String configUuid = null;
		String configName = null;
		// A null config clears UUID and name and stores "false" as the release flag.
		String isReleaseConfig = Boolean.toString(false);

		if (config != null) {
			configUuid = config.getUuid();
			configName = config.getName();
		}
		if (config != null && config.getType().equals(ElementKind.RELEASE_CONFIGURATION)) {
			isReleaseConfig = Boolean.toString(true);
		}
		final String keyUuid = "CONFIG_UUID";
		final String keyName = "CONFIG_NAME";
		final String keyIsReleaseConfig = "ISRELEASECONFIG";
		// The file is updated first, then the project properties. If a set fails, the file already
		// holds all three values while the properties may be only partly updated; this is only
		// logged.
		try {
			writeExamPropertyToConfigurationFile(project, keyUuid, configUuid);
			writeExamPropertyToConfigurationFile(project, keyName, configName);
			writeExamPropertyToConfigurationFile(project, keyIsReleaseConfig, isReleaseConfig);
			set(project, keyUuid, configUuid);
			set(project, keyName, configName);
			set(project, keyIsReleaseConfig, isReleaseConfig);
		} catch (CoreException e) {
			Log.logger(ProjectConfigurationHelper.class).warn("Could not save ProjectConfiguration locally", e);
		}
	}

	public static ProjectConfiguration restoreFromFile(IProject project) {
		FileObjectLoader<ProjectConfiguration> loader = new FileObjectLoader<>(project, PROJECT_CONFIGURATION_FILE);
		return loader.loadObjectFromFile();
	}
}
