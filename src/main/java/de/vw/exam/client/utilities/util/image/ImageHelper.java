package de.vw.exam.client.utilities.util.image;

import de.vw.exam.client.utilities.util.internal.UtilPlugin;
import de.vw.exam.shared.ecore.util.CollectionUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main vehicle to access images in the code. The images are stored in a
 * cache with the requirement that the images registered here be disposed when
 * shutting down the client!
 * 
 */
@SuppressWarnings("restriction")
public class ImageHelper {

	private ImageHelper() {
		// nothing here
	}

	/**
	 * Registry
	 */
	private static final ImageRegistry IMAGE_REGISTRY = UtilPlugin
			.getPlugin()
			.getImageRegistry();

	/**
	 * Gets the image descriptor for the specified ExamImageDescriptor
	 * 
	 * @param examImage
	 *            image
	 * @return resource
	 */
	public static Image getImage(final ExamImageDescriptor examImage) {
		// The registry owns every image put into it and disposes them with it, so callers must not
		// dispose returned images. Each id is created only once.
		Image img = IMAGE_REGISTRY.get(examImage.getId());
		if (img != null) {
			return img;
		} else {
			ImageDescriptor id = getImageDescriptor(examImage);
			img = id.createImage();
			IMAGE_REGISTRY.put(examImage.getId(), img);
		}
		return img;
	}

	/**
	 * Returns the image descriptor for the give url
	 * 
	 * @param url
	 *            url
	 * @return resource
	 */
	public static Image getImageFromURL(final URL url) {
		// URL strings, ids, extensions and descriptor strings all share one key space, so equal
		// strings return the same image.
		Image img = IMAGE_REGISTRY.get(url.toString());
		if (img != null) {
			return img;
		} else {
			ImageDescriptor id = ImageDescriptor.createFromURL(url);
			img = id.createImage();
			IMAGE_REGISTRY.put(url.toString(), img);
		}
		return img;
	}

	/**
	 * Cache for image descriptors. the first key is the plugin id, the second
	 * is the name of the image
	 */
	private static Map<String, Map<String, ImageDescriptor>> cachedImageDescriptors = CollectionUtil
																							.newMap(1);

	/**
	 * Returns the image descriptor for the given image. Uses the cache if
	 * possible
	 * 
	 * @param examImage
	 *            image
	 * @return descriptor
	 */
	public static ImageDescriptor getImageDescriptor(
			final ExamImageDescriptor examImage) {
		String pluginId = examImage.getPluginId();
		String name = examImage.getName();

		// This is a two-level cache keyed by plugin id, then name. A null lookup result is not
		// cached, so a missing image is looked up again on every call.
		ImageDescriptor imageDescriptor = null;
		Map<String, ImageDescriptor> pluginMap = cachedImageDescriptors
				.get(pluginId);
		if (pluginMap != null) {
			imageDescriptor = pluginMap.get(name);
			if (imageDescriptor != null)
				return imageDescriptor;
		}

		imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(pluginId,
				name);
		if (imageDescriptor != null) {
			if (pluginMap == null) {
				pluginMap = CollectionUtil
						.getMap(cachedImageDescriptors, pluginId, 1);
			}
			pluginMap.put(name, imageDescriptor);
		}
		return imageDescriptor;
	}

	/**
	 * Gets the image for the specified ImageDescriptor This method checks the
	 * registry whether the image is already registered there.
	 * 
	 * @param imageDescriptor
	 *            descriptor
	 * @return resource
	 * 
	 */
	public static Image getImage(final ImageDescriptor imageDescriptor) {
		if (imageDescriptor == null) {
			return null;
		}

		// This is keyed by toString(), so two descriptors share one image only when their strings
		// are equal.
		Image img = IMAGE_REGISTRY.get(imageDescriptor.toString());
		// check whether the same image is already contained in registry
		if (img != null)
			return img;

		img = imageDescriptor.createImage();

		IMAGE_REGISTRY.put(imageDescriptor.toString(), img);
		return img;
	}

	/**
	 * Returns an ImageDescriptor using the raw image data in the byte array
	 * 
	 * @param b
	 *            bytes
	 * @return descriptor
	 */
	public static ImageDescriptor getImageDescriptor(final byte[] b) {
		try {
			try (ByteArrayInputStream bis = new ByteArrayInputStream(b);) {
				ImageLoader loader = new ImageLoader();
				ImageData[] imageData = loader.load(bis);
				// Only the first frame of multi-frame data is used.
				return ImageDescriptor.createFromImageData(imageData[0]);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Disposes the image registry including all images this method should be
	 * only called during shutdown!!!
	 */
	public static void dispose() {
		// This disposes every image handed out by this class, so any later use of those images
		// fails.
		IMAGE_REGISTRY.dispose();
	}

	/**
	 * Get Icon for specified extension
	 * 
	 * @param extension
	 *            extension
	 * @return Icon
	 */
	public static Image getIcon(final String extension) {
		Image image = IMAGE_REGISTRY.get(extension);
		if (image != null) {
			return image;
		}

		// With no associated program or icon, nothing is cached and null is returned, so the
		// lookup repeats on each call.
		Program program = Program.findProgram(extension);
		ImageData imageData = program == null ? null : program.getImageData();
		if (imageData != null) {
			// program registered for this extension
			image = new Image(Display.getCurrent(), imageData);
			IMAGE_REGISTRY.put(extension, image);
		}

		return image;
	}

	/**
	 * Returns an image create from the base ExamImageDescriptor and decorate it
	 * with the ExamImageDescriptor
	 * 
	 * @param base
	 *            base
	 * @param decoration
	 *            decoration
	 * @param quadrant
	 *            quadrant
	 * @return result
	 */
	public static Image getDecoratedImage(final ExamImageDescriptor base,
			final ExamImageDescriptor decoration,
			final int quadrant) {
		// The composite key gives each base, decoration and quadrant combination its own cached
		// image, e.g. ids "a" and "b" with quadrant 3 give "a+b+3".
		String id = base.getId() + "+" + decoration.getId() + "+" + quadrant; //$NON-NLS-1$ //$NON-NLS-2$
		Image image = IMAGE_REGISTRY.get(id);
		if (image == null) {
			ImageDescriptor baseDescr = ImageHelper.getImageDescriptor(base);
			ImageDescriptor decorationDescriptor = ImageHelper
					.getImageDescriptor(decoration);
			ImageDescriptor decorated = ImageDecorator.decorateImage(baseDescr,
					decorationDescriptor,
					quadrant);
			image = decorated.createImage();
			IMAGE_REGISTRY.put(id, image);
		}
		return image;
	}

	/**
	 * Returns an image create from the base ImageDescriptor and decorate it
	 * with the ImageDescriptor
	 * 
	 * @param base
	 *            base
	 * @param decoration
	 *            decoration
	 * @param quadrant
	 *            quadrant
	 * @return result
	 */
	public static Image getDecoratedImage(final ImageDescriptor base,
			final ImageDescriptor decoration,
			final int quadrant) {
		// This is the same scheme as above, built from the descriptors' toString() values.
		String id = base.toString() + "+" + decoration.toString() + "+" //$NON-NLS-1$ //$NON-NLS-2$
				+ quadrant;
		Image image = IMAGE_REGISTRY.get(id);
		if (image == null) {
			ImageDescriptor decorated = ImageDecorator.decorateImage(base,
					decoration,
					quadrant);
			image = decorated.createImage();
			IMAGE_REGISTRY.put(id, image);
		}
		return image;
	}

	/**
	 * Returns the image with the given key
	 * 
	 * @param key
	 *            key
	 * @return image
	 */
	public static Image getImage(final String key) {
		return IMAGE_REGISTRY.get(key);
	}

	/**
	 * Puts the given image into the registry
	 * 
	 * @param key
	 *            key
	 * @param image
	 *            image
	 */
	public static void putImage(final String key, final Image image) {
		// ImageRegistry rejects a key that is already present, and it disposes the image when the
		// registry is disposed.
		IMAGE_REGISTRY.put(key, image);
	}
}
