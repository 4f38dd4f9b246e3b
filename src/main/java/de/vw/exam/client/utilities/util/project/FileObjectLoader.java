package de.vw.exam.client.utilities.util.project;

import de.vw.exam.client.utilities.util.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.eclipse.core.resources.IProject;

/**
 * Liest ein mit {@link ProjectHelper#storeToFile(IProject, String, Object)} in eine Datei im
 * Projektverzeichnis geschriebenes Objekt wieder ein.
 *
 * @param <T>
 *            Typ des gelesenen Objekts
 */
public class FileObjectLoader<T> {

	private final IProject project;

	private final String fileName;

	/**
	 * @param project
	 *            das Projekt
	 * @param fileName
	 *            Name der Datei im Projekt
	 */
	public FileObjectLoader(final IProject project, final String fileName) {
		this.project = project;
		this.fileName = fileName;
	}

	/**
	 * @return das Objekt aus der Datei, oder <code>null</code>, wenn es die Datei nicht gibt oder sie
	 *         nicht gelesen werden kann
	 */
	@SuppressWarnings("unchecked")
	public T loadObjectFromFile() {
		File file = ProjectHelper.getProjectFile(project, fileName);
		if (null == file || !file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (T) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			Log.logger(FileObjectLoader.class).error("Reading object from file " + file, e);
			return null;
		}
	}
}
