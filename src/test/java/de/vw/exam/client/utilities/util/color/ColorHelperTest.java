/*
 * Checks ColorHelper's colour registry: named constants resolve to fixed RGB values, and a colour
 * registered under a name comes back as the same Color instance by that name, by an equal RGB and
 * by the RGB's string. Hex strings convert both ways, and null or empty input gives null. Methods
 * run in the order of their names, so namedColours runs first, then hexColours, then
 * registeredOnce.
 */
package de.vw.exam.client.utilities.util.color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Job 4: colours from the JFace colour registry. By name, so that namedColours makes the class's first get(..). */
@TestMethodOrder(MethodOrderer.MethodName.class)
public class ColorHelperTest {

	@Test
	public void namedColours() {
		// RED is compared with the system red of the current Display, so this needs the test to
		// run on a thread that has a Display.
		assertEquals(Display.getCurrent().getSystemColor(SWT.COLOR_RED).getRGB(), ColorHelper.get(ColorHelper.RED).getRGB());
		assertEquals(new RGB(0xFA, 0xFA, 0xFA), ColorHelper.get(ColorHelper.MATERIAL_GRAY_50).getRGB());
		assertEquals(new RGB(0x21, 0x21, 0x21), ColorHelper.get(ColorHelper.MATERIAL_GRAY_900).getRGB());
		assertEquals(new RGB(255, 196, 0), ColorHelper.get(ColorHelper.ORANGE).getRGB());
		assertEquals(ColorHelper.COLOR_BROWN_RGB, ColorHelper.get(ColorHelper.BROWN).getRGB());
	}

	@Test
	public void registeredOnce() {
		RGB rgb = new RGB(12, 34, 56);
		Color color = ColorHelper.getOrCreate("myColour", rgb);
		assertEquals(rgb, color.getRGB());
		assertSame(color, ColorHelper.get("myColour"));
		// A fresh but equal RGB finds the same Color, so getOrCreate(RGB) looks colours up by
		// value and reuses the entry made under "myColour".
		assertSame(color, ColorHelper.getOrCreate(new RGB(12, 34, 56)));
		// The RGB's toString also works as a key and returns the same instance as the name.
		assertSame(color, ColorHelper.get(rgb.toString()));
	}

	@Test
	public void hexColours() {
		// Upper-case input parses, while the next line shows that toHexColor writes lower case.
		assertEquals(new RGB(255, 128, 0), ColorHelper.toRGBColor("FF8000"));
		assertEquals("ff8000", ColorHelper.toHexColor(new RGB(255, 128, 0)));
		// A round trip with components below 16 checks that toHexColor's output parses back to the
		// same RGB.
		assertEquals(new RGB(1, 2, 3), ColorHelper.toRGBColor(ColorHelper.toHexColor(new RGB(1, 2, 3))));
		assertNull(ColorHelper.toRGBColor(null));
		assertNull(ColorHelper.toRGBColor(""));
		assertNull(ColorHelper.toHexColor(null));
	}
}
