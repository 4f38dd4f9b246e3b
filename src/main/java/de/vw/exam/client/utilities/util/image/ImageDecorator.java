package de.vw.exam.client.utilities.util.image;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;

/**
 * Decorates an image.
 * 
 */
public class ImageDecorator {

	private ImageDecorator() {
		// nothing here
	}

	/**
	 * Returns a new image with the decorator painted into one of the four
	 * corners
	 * 
	 * @param baseImage
	 *            image
	 * @param decorator
	 *            decorator
	 * @param quadrant
	 *            quadrant
	 * @return result
	 */
	public static ImageDescriptor decorateImage(final ImageDescriptor baseImage,
			final ImageDescriptor decorator, final int quadrant) {
		// Both descriptors must be non-null; Assert throws otherwise.
		Assert.isNotNull(baseImage);
		Assert.isNotNull(decorator);

		// The pixel data is read here, once, so the returned descriptor holds ImageData and does
		// not go back to these descriptors.
		ImageData baseData = baseImage.getImageData();
		ImageData decoData = decorator.getImageData();
		return new DecoratedImageDescriptor(baseData,
				decoData, quadrant);
	}
}
