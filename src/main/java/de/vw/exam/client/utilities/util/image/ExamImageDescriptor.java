package de.vw.exam.client.utilities.util.image;

/**
 * Names an image by the plug-in that holds it and its path in that plug-in.
 */
public class ExamImageDescriptor {

	private final String pluginId;

	private final String name;

	/**
	 * @param pluginId
	 *            the symbolic name of the plug-in holding the image
	 * @param name
	 *            the path of the image in the plug-in
	 */
	public ExamImageDescriptor(final String pluginId, final String name) {
		this.pluginId = pluginId;
		this.name = name;
	}

	public String getPluginId() {
		return pluginId;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the key of the image in the image registry
	 */
	public String getId() {
		return pluginId + ':' + name;
	}
}
