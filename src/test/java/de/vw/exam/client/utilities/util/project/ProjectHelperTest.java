/*
 * Tests ProjectHelper against real workspace projects. It covers listing and filtering projects by
 * nature, open and closed state, the temporary folders, files in the project directory, and
 * reading a persistent property while a project is closed. The two project handles are shared by
 * the tests and deleted after each one. The static create helper makes and opens a project;
 * ProjectConfigurationHelperTest reuses it.
 */
package de.vw.exam.client.utilities.util.project;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 17: workspace projects. */
public class ProjectHelperTest {

	/**
	 * Nature id written only into withNature's description; plain is created with none.
	 */
	private static final String NATURE = "de.vw.exam.test.nature";

	private final IProject withNature = ResourcesPlugin.getWorkspace().getRoot().getProject("helperWithNature");

	private final IProject plain = ResourcesPlugin.getWorkspace().getRoot().getProject("helperPlain");

	/** Creates and opens a project, with the nature in its description if one is given. */
	static void create(IProject project, String... natures) throws CoreException {
		// With no natures passed, the varargs array is empty, so the project gets an empty nature
		// list.
		IProjectDescription description = ResourcesPlugin.getWorkspace().newProjectDescription(project.getName());
		description.setNatureIds(natures);
		project.create(description, null);
		project.open(null);
	}

	@AfterEach
	public void deleteProjects() throws CoreException {
		withNature.delete(true, null);
		plain.delete(true, null);
	}

	@Test
	public void projectsByNature() throws CoreException {
		create(withNature, NATURE);
		create(plain);
		// containsAll rather than equality, because the workspace may hold other projects besides
		// these two.
		assertTrue(List.of(ProjectHelper.getAllWorkspaceProjects()).containsAll(List.of(withNature, plain)));
		// A null nature means no filter, so both open projects qualify.
		assertTrue(List.of(ProjectHelper.getOpenProjects(null)).containsAll(List.of(withNature, plain)));
		assertArrayEquals(new IProject[] { withNature }, ProjectHelper.getOpenProjects(NATURE));
		assertTrue(ProjectHelper.hasOpenProject(NATURE));
		assertFalse(ProjectHelper.hasOpenProject("de.vw.exam.test.other"));
		assertSame(plain, ProjectHelper.getProjectNamed("helperPlain"));
		assertNull(ProjectHelper.getProjectNamed("helperMissing"));

		// Once closed, withNature drops out of every open-project query. getAllProjects and
		// hasNature still find it through its nature, and the repeated isOpen checks show that
		// neither call reopens it.
		withNature.close(null);
		assertFalse(ProjectHelper.isOpen(withNature));
		assertArrayEquals(new IProject[] { withNature }, ProjectHelper.getAllProjects(NATURE));
		assertFalse(withNature.isOpen());
		assertTrue(ProjectHelper.hasNature(withNature, NATURE));
		assertFalse(ProjectHelper.hasNature(plain, NATURE));
		assertEquals(0, ProjectHelper.getOpenProjects(NATURE).length);
		assertFalse(ProjectHelper.hasOpenProject(NATURE));
		assertFalse(withNature.isOpen());
		// A handle to a project that was never created gives false for hasNature.
		assertFalse(ProjectHelper.hasNature(ResourcesPlugin.getWorkspace().getRoot().getProject("helperMissing"), NATURE));
	}

	@Test
	public void tempFolders() throws CoreException {
		create(plain);
		// src is created inside the temporary folder. getDefaultCharset(false) returns only an
		// explicitly set charset, so UTF-8 must have been set on src itself.
		IFolder src = ProjectHelper.getOrCreateTempGroovySrcFolder(plain);
		IFolder bin = ProjectHelper.getOrCreateTempGroovyBinFolder(plain);
		IFolder tmp = ProjectHelper.getOrCreateTempFolder(plain);
		assertTrue(src.exists() && bin.exists() && tmp.exists());
		assertEquals(tmp, src.getParent());
		assertEquals("UTF-8", src.getDefaultCharset(false));

		IFile leftOver = tmp.getFile("left.over");
		leftOver.create(new ByteArrayInputStream(new byte[0]), true, null);
		// The one-argument clean removes loose files but keeps the src and bin folders. Passing
		// true also removes the temporary folder itself.
		ProjectHelper.cleanTempFolder(plain);
		assertFalse(leftOver.exists());
		assertTrue(src.exists() && bin.exists());

		ProjectHelper.cleanTempFolder(plain, true);
		assertFalse(tmp.exists());
	}

	@Test
	public void filesInTheProjectDirectory() throws Exception {
		create(plain);
		File directory = plain.getLocation().toFile();
		assertEquals(directory, ProjectHelper.getProjectDirectory(plain));
		assertEquals(new File(directory, "stored"), ProjectHelper.getProjectFile(plain, "stored"));
		// A null name or a null project gives null.
		assertNull(ProjectHelper.getProjectFile(plain, null));
		assertNull(ProjectHelper.getProjectDirectory(null));

		File stored = ProjectHelper.getProjectFile(plain, "stored");
		// storeToFile appends by default, so two identical stores double the file length. Passing
		// false overwrites, leaving one object that the loader reads back as "second". A missing
		// file loads as null.
		ProjectHelper.storeToFile(plain, "stored", "first");
		long once = stored.length();
		ProjectHelper.storeToFile(plain, "stored", "first");
		assertEquals(2 * once, stored.length());
		ProjectHelper.storeToFile(plain, "stored", "second", false);
		assertEquals("second", new FileObjectLoader<String>(plain, "stored").loadObjectFromFile());
		assertNull(new FileObjectLoader<String>(plain, "missing").loadObjectFromFile());
	}

	@Test
	public void propertyOfAClosedProject() throws CoreException {
		create(plain);
		QualifiedName key = new QualifiedName("EXAM", "MODELNAME");
		// Set while the project is open, then read after closing. isOpen is checked afterwards to
		// show the reads did not reopen it.
		plain.setPersistentProperty(key, "model");
		plain.close(null);
		assertEquals("model", ProjectHelper.getPropertyWhileProjectClosed(plain, key));
		assertEquals("model", ProjectConfigurationHelper.getWhileProjectClosed(plain, "MODELNAME"));
		assertFalse(plain.isOpen());
		// withNature is not created in this test, so there is no property to read.
		assertNull(ProjectHelper.getPropertyWhileProjectClosed(withNature, key));
	}
}
