/*
 * Tests ProjectConfigurationHelper, which keeps EXAM-qualified persistent properties on a
 * workspace project and mirrors them in a configuration file in the project directory. Before each
 * test a fresh project named "configured" is created, and a listener is registered with
 * ProjectLifecycleNotifier. After each test both are undone. The listener collects property change
 * events so the tests can count them. The tests set properties, push them to the file, edit the
 * file and pull it back, checking the project side and the file side at each step.
 */
package de.vw.exam.client.utilities.util.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.vw.exam.shared.ws1.base.ConfigurationTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 18: EXAM properties of a project and its configuration file. */
public class ProjectConfigurationHelperTest {

	/**
	 * Only a handle: the project does not exist on disk until createProject runs.
	 */
	private final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("configured");

	private final List<PropertyChangeEvent> events = new ArrayList<>();

	/**
	 * Kept in a field so the same listener instance is passed to both add and remove.
	 */
	private final IPropertyChangeListener listener = events::add;

	@BeforeEach
	public void createProject() throws CoreException {
		ProjectHelperTest.create(project);
		// JUnit Jupiter makes a new test instance per method, so events starts empty in every
		// test.
		ProjectLifecycleNotifier.addPropertyChangeListener(listener);
	}

	@AfterEach
	public void deleteProject() throws CoreException {
		ProjectLifecycleNotifier.removePropertyChangeListener(listener);
		// force is true, so the delete goes ahead even if project files are out of sync with the
		// workspace.
		project.delete(true, null);
	}

	/**
	 * Fills only uuid, name and kind, the three values that assertSelection expects to see stored.
	 */
	private static ConfigurationTO configuration(String uuid, String name, ElementKind kind) {
		ConfigurationTO config = new ConfigurationTO();
		config.setUuid(uuid);
		config.setName(name);
		config.setType(kind);
		return config;
	}

	/**
	 * Each key is checked both in the configuration file and as a project property, so a selection
	 * has to land in both places. The key doubles as the assertion message.
	 */
	private void assertSelection(String uuid, String name, String isRelease) {
		for (String[] keyValue : new String[][] { { "CONFIG_UUID", uuid }, { "CONFIG_NAME", name }, { "ISRELEASECONFIG", isRelease } }) {
			assertEquals(keyValue[1], ProjectConfigurationHelper.readExamPropertyFromConfigurationFile(project, keyValue[0]), keyValue[0]);
			assertEquals(keyValue[1], ProjectConfigurationHelper.get(project, keyValue[0]), keyValue[0]);
		}
	}

	@Test
	public void propertiesNotifyTheirChange() throws CoreException {
		// The first set replaces an absent value, so the single event carries null as its old
		// value and "m" as its new value.
		ProjectConfigurationHelper.set(project, "MODELNAME", "m");
		assertEquals("m", project.getPersistentProperty(new QualifiedName("EXAM", "MODELNAME")));
		assertEquals("m", ProjectConfigurationHelper.get(project, "MODELNAME"));
		assertEquals(1, events.size());
		PropertyChangeEvent event = events.get(0);
		assertSame(project, event.getSource());
		assertEquals("MODELNAME", event.getProperty());
		assertNull(event.getOldValue());
		assertEquals("m", event.getNewValue());

		// Setting the same value again fires no event. Setting null fires a second one and removes
		// the property, so get returns null.
		ProjectConfigurationHelper.set(project, "MODELNAME", "m");
		assertEquals(1, events.size());
		ProjectConfigurationHelper.set(project, "MODELNAME", null);
		assertEquals(2, events.size());
		assertNull(ProjectConfigurationHelper.get(project, "MODELNAME"));
	}

	@Test
	public void configurationFileRoundTrip() throws CoreException {
		// Before any sync there is no file. restoreFromFile gives null, and writing one property
		// does not create the file, so reading it back still gives null.
		assertFalse(ProjectConfigurationHelper.isProjectConfigurationFileExisting(project));
		assertNull(ProjectConfigurationHelper.restoreFromFile(project));
		ProjectConfigurationHelper.writeExamPropertyToConfigurationFile(project, "CODESYNCHPATH", "x");
		assertNull(ProjectConfigurationHelper.readExamPropertyFromConfigurationFile(project, "CODESYNCHPATH"));
		assertFalse(ProjectConfigurationHelper.isProjectConfigurationFileExisting(project));

		ProjectConfigurationHelper.set(project, "MODELNAME", "m");
		ProjectConfigurationHelper.set(project, "CODESYNCHAUTO", "true");
		// Pushing the project properties out creates the file under the project's file system
		// location.
		ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);
		assertTrue(new File(project.getLocation().toFile(), ProjectConfigurationHelper.PROJECT_CONFIGURATION_FILE).isFile());
		assertTrue(ProjectConfigurationHelper.isProjectConfigurationFileExisting(project));
		ProjectConfiguration config = ProjectConfigurationHelper.restoreFromFile(project);
		assertEquals("configured", config.getName());
		// An unset comment comes back as an empty string, while the unset path stays null.
		assertEquals("", config.getComment());
		assertEquals("m", config.getModelName());
		assertEquals("true", config.getCodesynchAuto());
		assertNull(config.getCodesynchPath());

		// Now that the file exists, a single write goes into it but not into the project property,
		// as the last check here shows.
		ProjectConfigurationHelper.writeExamPropertyToConfigurationFile(project, "CODESYNCHPATH", "x");
		assertEquals("x", ProjectConfigurationHelper.readExamPropertyFromConfigurationFile(project, "CODESYNCHPATH"));
		assertEquals("m", ProjectConfigurationHelper.readExamPropertyFromConfigurationFile(project, "MODELNAME"));
		assertNull(ProjectConfigurationHelper.readExamPropertyFromConfigurationFile(project, "UNKNOWN"));
		assertNull(ProjectConfigurationHelper.get(project, "CODESYNCHPATH"));

		// The project value is changed first to prove that pulling from the file overwrites it.
		// MODELNAME returns to "m" and CODESYNCHPATH arrives from the file.
		ProjectConfigurationHelper.set(project, "MODELNAME", "changed");
		ProjectConfigurationHelper.syncProjectConfigurationFromFileToProject(project);
		assertEquals("x", ProjectConfigurationHelper.get(project, "CODESYNCHPATH"));
		assertEquals("m", ProjectConfigurationHelper.get(project, "MODELNAME"));
		assertEquals("true", ProjectConfigurationHelper.get(project, "CODESYNCHAUTO"));
	}

	@Test
	public void modelConfigSelection() throws CoreException {
		// Creates the configuration file so that assertSelection can read the selection back from
		// it.
		ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);
		// RELEASE_CONFIGURATION stores ISRELEASECONFIG "true" and MODEL_CONFIGURATION stores
		// "false". A null selection clears uuid and name but still stores "false".
		ProjectConfigurationHelper.saveModelConfigSelection(project, configuration("u1", "release", ElementKind.RELEASE_CONFIGURATION));
		assertSelection("u1", "release", "true");
		ProjectConfigurationHelper.saveModelConfigSelection(project, configuration("u2", "model", ElementKind.MODEL_CONFIGURATION));
		assertSelection("u2", "model", "false");
		ProjectConfigurationHelper.saveModelConfigSelection(project, null);
		assertSelection(null, null, "false");
	}
}
