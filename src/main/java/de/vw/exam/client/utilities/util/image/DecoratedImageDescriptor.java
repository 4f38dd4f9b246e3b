/*
 * Paints a decoration image over a base image in one corner, producing a composite the size of the
 * base image. The corner is chosen by the quadrant number given at construction, and the base
 * dimensions set both the canvas size and the offsets.
 */
package de.vw.exam.client.utilities.util.image;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * An ImageDescriptor for a decorated image
 * 
 */
public class DecoratedImageDescriptor extends CompositeImageDescriptor {

	private final ImageData baseData;
	private final ImageData decoData;
	private final int       quadrant;

	/**
	 * Constructs an ImageDescriptor for a decorated image using the two
	 * ImageDatas
	 * 
	 * @param baseImage
	 *            base
	 * @param decoration
	 *            decoration
	 * @param quadrant
	 *            quadrant
	 */
	public DecoratedImageDescriptor(final ImageData baseImage,
			final ImageData decoration,
			final int quadrant) {
		this.baseData = baseImage;
		this.decoData = decoration;
		this.quadrant = quadrant;
	}

	/**
	 * The base is drawn first so the decoration lands on top. Quadrant 1 means top right, 2 bottom
	 * left, 3 bottom right, and 0 or any other value top left. Offsets subtract one extra pixel: a
	 * 16x16 base with an 8x8 decoration in quadrant 3 puts the decoration at (7, 7).
	 */
	@Override
	protected void drawCompositeImage(final int width, final int height) {
		int baseWidth = baseData.width;
		int baseHeight = baseData.height;
		int decWidth = decoData.width;
		int decHeight = decoData.height;

		drawImage(baseData, 0, 0);

		switch (quadrant) {
			case 1:
				drawImage(decoData, baseWidth - decWidth - 1, 0);
				break;

			case 2:
				drawImage(decoData, 0, baseHeight - decHeight - 1);
				break;

			case 3:
				drawImage(decoData, baseWidth - decWidth - 1, baseHeight
						- decHeight - 1);
				break;

			case 0:
			default:
				drawImage(decoData, 0, 0);
				break;
		}
	}

	@Override
	protected Point getSize() {
		// The canvas size comes from the base alone, so the decoration never makes the result
		// larger.
		return new Point(baseData.width, baseData.height);
	}

}
