/*
 * Checks the font helpers against a live SWT display and workbench, so the tests must run on the
 * UI thread of a running workbench. The registry test also checks that getTextSize still measures
 * text when the display has no active shell.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

/** Job 6: fonts. */
public class FontToolsTest {

	@Test
	public void systemFonts() {
		// With true the list holds an extra "" entry and comes back in natural string order; with
		// false that entry is absent.
		String[] names = FontTools.getSystemFontNames(true);
		String[] sorted = names.clone();
		Arrays.sort(sorted);
		assertArrayEquals(sorted, names);
		assertTrue(List.of(names).contains(""));
		assertFalse(List.of(FontTools.getSystemFontNames(false)).contains(""));

		// The expected default name and size come from the first FontData of the display's own
		// system font.
		FontData system = Display.getCurrent().getSystemFont().getFontData()[0];
		assertEquals(system.getName(), FontTools.getSystemDefaultFontName());
		assertEquals(system.getHeight(), FontTools.getSystemDefaultFontSize());
	}

	@Test
	public void registryFontAndTextSize() {
		Font font = FontTools.getFontFromRegistry(FontTools.getSystemDefaultFontName(), 14, SWT.BOLD);
		FontData data = font.getFontData()[0];
		assertEquals(FontTools.getSystemDefaultFontName(), data.getName());
		assertEquals(14, data.getHeight());
		assertEquals(SWT.BOLD, data.getStyle());
		// A second request with the same name, height and style returns the same Font instance, so
		// the registry reuses fonts.
		assertSame(font, FontTools.getFontFromRegistry(FontTools.getSystemDefaultFontName(), 14, SWT.BOLD));

		// no active shell: an active one is disposed
		Display display = Display.getCurrent();
		Shell active = new Shell(display);
		active.open();
		active.forceActive();
		// Activation is asynchronous, so events are pumped for up to 5 seconds until the new shell
		// is active; sleep waits while the queue is empty.
		for (long end = System.currentTimeMillis() + 5000; display.getActiveShell() != active && System.currentTimeMillis() < end;) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		assertSame(active, display.getActiveShell());
		active.dispose();
		// readAndDispatch returns false once no events remain, which ends this empty loop.
		while (display.readAndDispatch()) {
			// dispatch what the dispose left
		}
		// From here no shell is active, which is the case getTextSize must handle.
		assertNull(display.getActiveShell());

		// The expected size is measured with a separate GC on the first workbench window's shell,
		// disposed right after reading the metrics.
		GC gc = new GC(PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell());
		gc.setFont(font);
		FontMetrics metrics = gc.getFontMetrics();
		gc.dispose();
		// Expected width is three average character widths for the three letters of "abc";
		// expected height is the font's line height.
		assertEquals(new Point(3 * metrics.getAverageCharWidth(), metrics.getHeight()), FontTools.getTextSize(font, "abc"));
	}
}
