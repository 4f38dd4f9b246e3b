package de.vw.exam.client.utilities.util.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/**
 * This class is responsible for all forms of font manipulation.
 *
 */
public class FontTools {

	
	/**
	 * The empty string.
	 * Not used anywhere in the class. 
	 */
	@Deprecated
	public static final String EMPTY_STRING  = "";  //$NON-NLS-1$

	/** cache for all font names in the system */
	private static String[] fontNames = null;

	/** used for calculating text sizes */
	private static GC gc = null;
	
	/**
	 * Not to be instantiated.
	 */
	private FontTools() {
		
	}

	/**
	 * Get the font names from the current <code>Display</code>.
	 * 
	 * @param addEmptyString
	 * <code>true</code> if the empty string should also be contained in the result
	 * @return 
	 * String array containing all the font names.
	 */
	public static String[] getSystemFontNames(boolean addEmptyString) {
		// Only the list without the empty entry is cached, so a call with addEmptyString always
		// rebuilds from the display and never replaces the cache.
		String[] answer = fontNames;
		if (answer != null && !addEmptyString) {
			// return a cached list only if no extra entries are needed!
			return answer;
		}
		// Display.getCurrent() is null outside the UI thread, so the default display is used
		// instead.
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
		}
		Set<String> names = new HashSet<>();
		// Non-scalable and scalable fonts are listed separately; the set merges them and drops
		// names found in both lists.
		FontData[] fds = display.getFontList(null, false);
		for (FontData fd : fds) {
			names.add(fd.getName());
		}
		fds = display.getFontList(null, true);
		for (FontData fd : fds) {
			names.add(fd.getName());
		}
		if (addEmptyString) {
			names.add(""); //$NON-NLS-1$
		}
		answer = names.toArray(new String[names.size()]);
		// Sorting gives callers a stable alphabetical order, since HashSet order is arbitrary.
		Arrays.sort(answer);
		if (!addEmptyString) {
			fontNames = answer;
		}
		return answer;
	}

	/**
	 * Retrieves the default size of the system font.
	 * 
	 * @return
	 * default system font size.
	 */
	public static int getSystemDefaultFontSize() {
		Font f = getSystemDefaultFont();
		FontData[] fds = f.getFontData();
		// Only the first FontData entry is used when the font has several.
		return fds[0].getHeight();
	}

	/**
	 * Retrieves the name of the system default font.
	 * 
	 * @return
	 * default system font name.
	 */
	public static String getSystemDefaultFontName() {
		Font f = getSystemDefaultFont();
		FontData[] fds = f.getFontData();
		return fds[0].getName();
	}

	/**
	 * Retrieves the default system font.
	 * 
	 * @return
	 * default system font.
	 */
	public static Font getSystemDefaultFont() {
		// Must be called on the UI thread: Display.getCurrent() is null elsewhere.
		// getSystemDefaultFontSize and getSystemDefaultFontName depend on this.
		return Display.getCurrent().getSystemFont();
	}

	/**
	 * Using registry is a recommended practice to avoid the font object
	 * creation ergo potential memory leak.
	 * 
	 * @param fontName
	 * Name of the font to get.
	 * @param fontSize
	 * Size of the font.
	 * @param fontStyle
	 * Style of the font.
	 */
	public static Font getFontFromRegistry(String fontName, int fontSize, int fontStyle) {
		FontRegistry reg = JFaceResources.getFontRegistry();
		// The key joins name, size and style, e.g. "Arial", 10, 1 gives "Arial10.1".
		String fontKey = fontName + fontSize + '.' + fontStyle;
		Font f = reg.get(fontKey);
		// A new entry is registered only when none exists or the registered font was disposed;
		// otherwise the registered font is returned unchanged.
		if (!reg.hasValueFor(fontKey) || f.isDisposed()) {
			FontData fd = new FontData(fontName, fontSize, fontStyle);
			reg.put(fontKey, new FontData[] { fd });
			f = reg.get(fontKey);
		}
		return f;
	}

	/**
	 * Calculates the size of the text for the given font.
	 * 
	 * @param fontName
	 * Name of the font to use for size calculation.
	 * @param fontSize
	 * Size of the font to use for size calculation.
	 * @param fontStyle
	 * Style of the font to use for size calculation.
	 * @param text
	 * The text to appear in the given font.
	 * @return
	 * A point containing x and y of the resulting text rectangle.
	 */
	public static Point getTextSize(String fontName, int fontSize, int fontStyle, String text) {
		Font font = getFontFromRegistry(fontName, fontSize, fontStyle);
		return getTextSize(font, text);
	}
	
	/**
	 * Calculates the size of the text for the given font.
	 * 
	 * @param font
	 * The font to use for size calculation.
	 * @param text
	 * Text to appear in the given font.
	 * @return
	 * A point containing x and y of the resulting text rectangle.
	 */
	public static Point getTextSize(Font font, String text) {
		if (gc == null) {
			gc = new GC(Display.getDefault());
		}
		Font oldFont = gc.getFont();
		gc.setFont(font);
		FontMetrics fontMetrics = gc.getFontMetrics();
		int charWidth = fontMetrics.getAverageCharWidth();
		// The old font is restored so the shared GC is unchanged for the next caller; the metrics
		// were already read.
		gc.setFont(oldFont);
		return calculateStringSize(text, fontMetrics, charWidth);
	}

	/**
	 * Calculate sizes from the font height and the average char width.
	 * 
	 * @param text
	 * The text to calculate string size.
	 * @param fontMetrics
	 * The font metrics object.
	 * @param charWidth
	 * Average char width used for every character.
	 * @return
	 * The <code>Point</code> object with calculated sizes.
	 */
	private static Point calculateStringSize(String text, FontMetrics fontMetrics, int charWidth) {
		Point retVal = new Point(0, 0);
		retVal.y = fontMetrics.getHeight();
		// Width is an estimate, not real glyph widths: e.g. an average width of 7 px times 5
		// characters gives 35.
		retVal.x = charWidth * text.length();
		return retVal;
	}
}
