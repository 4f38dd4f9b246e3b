/*
 * Checks ImageHelper with icons from an installed workbench bundle and with PNGs generated in
 * memory. Images and descriptors are cached, so repeated requests return the same instance, and a
 * descriptor for a missing bundle is null. A descriptor can be made from PNG bytes, and a
 * decoration is drawn only into the quadrant asked for. The quadrant is found by comparing each
 * pixel of the decorated image with the base image.
 */
package de.vw.exam.client.utilities.util.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/** Job 5: images of installed bundles, cached, and decorated. */
public class ImageHelperTest {

	private static final ExamImageDescriptor FOLDER = new ExamImageDescriptor("org.eclipse.ui.ide", "icons/full/obj16/folder.png");

	private static final ExamImageDescriptor LINK = new ExamImageDescriptor("org.eclipse.ui.ide", "icons/full/ovr16/link_ovr.png");

	/** A PNG of one colour. */
	private static byte[] png(int width, int height, RGB rgb) {
		// A 24-bit direct palette with red, green and blue masks packs a colour into one int. For
		// example, RGB(255,0,0) becomes 0xFF0000.
		ImageData data = new ImageData(width, height, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		int pixel = data.palette.getPixel(rgb);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				data.setPixel(x, y, pixel);
			}
		}
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { data };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Returns PNG bytes, the form that getImageDescriptor(byte[]) receives in these tests.
		loader.save(out, SWT.IMAGE_PNG);
		return out.toByteArray();
	}

	/** @return the quadrants (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right) where image differs from base */
	private static boolean[] changedQuadrants(ImageData base, ImageData image) {
		boolean[] changed = new boolean[4];
		for (int x = 0; x < base.width; x++) {
			for (int y = 0; y < base.height; y++) {
				// Pixels are compared as RGB through each image's own palette, because the two
				// images may encode pixels differently. Alpha must match too, so a change in
				// transparency counts as a difference.
				boolean same = base.palette.getRGB(base.getPixel(x, y)).equals(image.palette.getRGB(image.getPixel(x, y)))
						&& base.getAlpha(x, y) == image.getAlpha(x, y);
				if (!same) {
					// The index adds 0 or 1 for the left or right half and 0 or 2 for the top or
					// bottom half. For example, pixel (12,3) of a 16x16 image gives 1 + 0 = 1, the
					// top-right quadrant.
					changed[(x < base.width / 2 ? 0 : 1) + (y < base.height / 2 ? 0 : 2)] = true;
				}
			}
		}
		return changed;
	}

	private static boolean[] only(int quadrant) {
		boolean[] expected = new boolean[4];
		expected[quadrant] = true;
		return expected;
	}

	@Test
	public void imageOfAnInstalledBundleIsCached() {
		Image image = ImageHelper.getImage(FOLDER);
		assertEquals(16, image.getBounds().width);
		// The descriptor and its id string "pluginId:name" return the same Image, so the cache is
		// keyed by getId().
		assertSame(image, ImageHelper.getImage(FOLDER));
		assertSame(image, ImageHelper.getImage(FOLDER.getId()));
		ImageDescriptor descriptor = ImageHelper.getImageDescriptor(FOLDER);
		// A new descriptor with the same plug-in and name returns the same ImageDescriptor, so
		// lookup goes by value and not by identity.
		assertSame(descriptor, ImageHelper.getImageDescriptor(new ExamImageDescriptor(FOLDER.getPluginId(), FOLDER.getName())));
		assertNull(ImageHelper.getImageDescriptor(new ExamImageDescriptor("de.vw.exam.client.missing", "icons/x.png")));
		// A null descriptor gives null rather than an exception.
		assertNull(ImageHelper.getImage((ImageDescriptor) null));
		Image fromDescriptor = ImageHelper.getImage(descriptor);
		assertSame(fromDescriptor, ImageHelper.getImage(descriptor));

		Image own = new Image(Display.getCurrent(), 2, 2);
		// putImage accepts any key, and getImage returns exactly the stored instance.
		ImageHelper.putImage("imageHelperTest", own);
		assertSame(own, ImageHelper.getImage("imageHelperTest"));
	}

	@Test
	public void descriptorFromBytes() {
		// getImageData(100) asks for the image at 100% zoom, and the 5x3 size must come through
		// unchanged.
		ImageData data = ImageHelper.getImageDescriptor(png(5, 3, new RGB(1, 2, 3))).getImageData(100);
		assertEquals(5, data.width);
		assertEquals(3, data.height);
	}

	@Test
	public void decorationInTheAskedQuadrant() {
		ImageDescriptor base = ImageHelper.getImageDescriptor(png(16, 16, new RGB(255, 0, 0)));
		ImageDescriptor decoration = ImageHelper.getImageDescriptor(png(4, 4, new RGB(0, 0, 255)));
		ImageData baseData = base.getImageData(100);
		for (int quadrant = 0; quadrant < 4; quadrant++) {
			// A red 16x16 base gets a blue 4x4 decoration. For each quadrant from 0 to 3, the
			// result keeps the base size and differs from the base only in that quadrant.
			ImageData decorated = ImageHelper.getDecoratedImage(base, decoration, quadrant).getImageData();
			assertEquals(16, decorated.width);
			assertEquals(16, decorated.height);
			assertEquals(Arrays.toString(only(quadrant)), Arrays.toString(changedQuadrants(baseData, decorated)));

			// The same check runs with real bundle icons, the link overlay on the folder icon.
			ImageData icon = ImageHelper.getDecoratedImage(FOLDER, LINK, quadrant).getImageData();
			ImageData folder = ImageHelper.getImageDescriptor(FOLDER).getImageData(100);
			assertEquals(folder.width, icon.width);
			assertEquals(Arrays.toString(only(quadrant)), Arrays.toString(changedQuadrants(folder, icon)));
		}
		// Decorated images are cached too, so the same arguments return the same Image.
		assertSame(ImageHelper.getDecoratedImage(FOLDER, LINK, 1), ImageHelper.getDecoratedImage(FOLDER, LINK, 1));
	}
}
