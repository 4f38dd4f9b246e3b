package de.vw.exam.client.utilities.util.color;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Utility bundling some SWT color operations.<br>
 * Extended with some additional colors registered in the JFace color registry for easier global handling of
 * colors.
 *
 */
public class ColorHelper {
    /**
     * Keys under which a color can be fetched through get(); each name is an alias for the RGB key
     * it was registered with, not a registry key itself.
     */
    public static final String RED = "red";
    public static final String GREEN = "green";
    public static final String YELLOW = "yellow";
    public static final String LIGHT_YELLOW = "COLOR_LIGHT_YELLOW";
    public static final String BLUE = "blue";
    public static final String WHITE = "white";
    public static final String ORANGE = "orange";
    public static final String BROWN = "COLOR_BROWN";
    public static final String GREY = "COLOR_GREY";
    public static final String BLACK = "black";

    public static final String INFO_BACKGROUND = "infoBackground";
    public static final String TITLE_INACTIVE_FOREGROUND = "titleInactiveForeground";
    public static final String TITLE_BACKGROUND_GRADIENT = "titleBackgroundGradient";
    public static final String WIDGET_BACKGROUND = "widgetBackground";
    public static final String WIDGET_NORMAL_SHADOW = "widgetNormalShadow";
    
    public static final String MATERIAL_GRAY_50 = "materialGray50";
    public static final String MATERIAL_GRAY_100 = "materialGray100";
    public static final String MATERIAL_GRAY_200 = "materialGray200";
    public static final String MATERIAL_GRAY_300 = "materialGray300";
    public static final String MATERIAL_GRAY_400 = "materialGray400";
    public static final String MATERIAL_GRAY_500 = "materialGray500";
    public static final String MATERIAL_GRAY_600 = "materialGray600";
    public static final String MATERIAL_GRAY_700 = "materialGray700";
    public static final String MATERIAL_GRAY_800 = "materialGray800";
    public static final String MATERIAL_GRAY_900 = "materialGray900";

    /**
     * Public so callers can compare or reuse the values; GREY, BROWN and LIGHT_YELLOW are
     * registered from these constants.
     */
    public static final RGB COLOR_GREY_RGB = new RGB(0xCC, 0xCC, 0xCC);
    public static final RGB COLOR_BROWN_RGB = new RGB(0xFF, 0xCC, 0x99);
    public static final RGB COLOR_LIGHT_YELLOW_RGB = new RGB(0xF0, 0xE6, 0x8C);
    public static final RGB COLOR_LIGHT_RED_RGB = new RGB(0xFF, 0xBF, 0xBF);

    /**
     * Filled on the first getRegistry() call; stays null until a color is requested.
     */
    private static ColorRegistry registry = null;

    /** provides substitution of color names. */
    private static Map<String, String> names = new HashMap<>();

    private ColorHelper() {
    }

    private static ColorRegistry getRegistry() {
        if (registry == null) {
            // Assigned before registerSystemColors() runs, because every getOrCreate call in there
            // calls getRegistry() again; assigning afterwards would recurse without end.
            registry = JFaceResources.getColorRegistry();
            registerSystemColors();
        }
        return registry;
    }

    private static void registerSystemColors() {
        // Needs a running workbench; PlatformUI.getWorkbench() throws IllegalStateException before
        // one exists, so no color may be requested earlier.
        final Display d = PlatformUI.getWorkbench().getDisplay();
        // System colors are copied by RGB value; names that share a value share one registry
        // entry.
        getOrCreate(YELLOW, d.getSystemColor(SWT.COLOR_YELLOW));
        getOrCreate(GREEN, d.getSystemColor(SWT.COLOR_GREEN));
        getOrCreate(WHITE, d.getSystemColor(SWT.COLOR_WHITE));
        getOrCreate(BLUE, d.getSystemColor(SWT.COLOR_BLUE));
        getOrCreate(RED, d.getSystemColor(SWT.COLOR_RED));
        getOrCreate(BLACK, d.getSystemColor(SWT.COLOR_BLACK));

        getOrCreate(INFO_BACKGROUND, d.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
        getOrCreate(TITLE_INACTIVE_FOREGROUND, d.getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
        getOrCreate(TITLE_BACKGROUND_GRADIENT, d.getSystemColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT));
        getOrCreate(WIDGET_BACKGROUND, d.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        getOrCreate(WIDGET_NORMAL_SHADOW, d.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));

        // Fixed value, independent of the platform's system colors.
        getOrCreate(ORANGE, new RGB(255, 196, 0));
        getOrCreate(GREY, COLOR_GREY_RGB);
        getOrCreate(BROWN, COLOR_BROWN_RGB);
        getOrCreate(LIGHT_YELLOW, COLOR_LIGHT_YELLOW_RGB);
        
        getOrCreate(MATERIAL_GRAY_50, createRgbByHexStr("FAFAFA"));
        getOrCreate(MATERIAL_GRAY_100, createRgbByHexStr("F5F5F5"));
        getOrCreate(MATERIAL_GRAY_200, createRgbByHexStr("EEEEEE"));
        getOrCreate(MATERIAL_GRAY_300, createRgbByHexStr("E0E0E0"));
        getOrCreate(MATERIAL_GRAY_400, createRgbByHexStr("BDBDBD"));
        getOrCreate(MATERIAL_GRAY_500, createRgbByHexStr("9E9E9E"));
        getOrCreate(MATERIAL_GRAY_600, createRgbByHexStr("757575"));
        getOrCreate(MATERIAL_GRAY_700, createRgbByHexStr("616161"));
        getOrCreate(MATERIAL_GRAY_800, createRgbByHexStr("424242"));
        getOrCreate(MATERIAL_GRAY_900, createRgbByHexStr("212121"));
    }
    
    /**
     * Reads "RRGGBB" as one int and splits it by masks, e.g. "9E9E9E" gives 0x9E = 158 for each
     * channel. Non-hex input throws NumberFormatException.
     */
    private static RGB createRgbByHexStr(String hexString) {
        int hex = Integer.parseInt(hexString, 16);
        int r = (hex & 0xFF0000) >> 16;
        int g = (hex & 0xFF00) >> 8;
        int b = (hex & 0xFF);
        return new RGB(r, g, b);
    }

    /**
     * <p>
     * Returns a color by its symbolic name.
     * </p>
     *
     * @param symbolicName
     * @return color
     */
    public static Color get(final String symbolicName) {
        // Must come before the alias lookup, because the built-in names only enter the map while
        // the registry is first set up.
        final ColorRegistry reg = getRegistry();
        String name = symbolicName;
        // A name without an alias is passed to the registry unchanged, so an RGB key such as "RGB
        // {204, 204, 204}" works directly.
        String rgbname = names.get(name);
        if (rgbname != null) {
            name = rgbname;
        }
        return reg.get(name);
    }

    /**
     * Returns a possibly existing color refered by its values or createsw a new registered color and returns
     * it as result if none exists before.
     *
     * @param rgb The RGB color values.
     * @return color.
     */
    public static Color getOrCreate(final RGB rgb) {
        // No alias is stored; the color can later be fetched only by rgb.toString().
        return getOrCreate(null, rgb);
    }

    /**
     * Returns a possibly existing color refered by its values and name or creates a new registed color and
     * returns it as result if none exists before.
     *
     * @param symbolicName The color name or null.<br>
     *                     If a name is provided, color can be retrieved sinply be this name.<br>
     *                     If no name is given, the color can easily retrieves by its concrete rendering
     *                     value.
     * @param rgb          The RGB color values.
     * @return color.
     */
    public static Color getOrCreate(final String symbolicName, RGB rgb) {
        // The registry is keyed by value, e.g. RGB(255, 196, 0) gives "RGB {255, 196, 0}", so each
        // distinct RGB has exactly one entry.
        String rgbname = rgb.toString();
        // register name to resolve
        if (symbolicName != null && !symbolicName.isEmpty()) {
            // A name that already looks like an RGB key is never aliased; otherwise one RGB key
            // could be redirected to a different color and the get() below would return the wrong
            // one.
            if (!rgbname.equals(symbolicName) && !symbolicName.startsWith("RGB {")) {
                names.put(symbolicName, rgbname);
            }
        }

        final ColorRegistry reg = getRegistry();
        if (!reg.hasValueFor(rgbname)) {
            // A new RGB is stored because RGB fields are public and mutable; later changes to the
            // caller's object do not reach the registry. The registry creates and owns the Color,
            // so callers must not dispose it.
            getRegistry().put(rgbname, new RGB(rgb.red, rgb.green, rgb.blue));
        }

        // Goes through get(), which finds no alias for an RGB key, so the entry just ensured is
        // returned.
        return get(rgbname);
    }

    /**
     * Converts a hex-based colour String ("RRGGBB") to a SWT RGB colour.
     */
    public static RGB toRGBColor(final String hexColor) {
        // Null or empty input gives null instead of throwing.
        if (hexColor == null || hexColor.isEmpty()) {
            return null;
        }
        // Expects exactly six hex digits without "#", e.g. "F0E68C" gives 240, 230, 140. Shorter
        // input throws StringIndexOutOfBoundsException, a "#" causes NumberFormatException, and
        // extra digits go into blue, which RGB rejects above 255.
        return new RGB(Integer.valueOf(hexColor.substring(0, 2), 16), Integer.valueOf(hexColor.substring(2, 4), 16), Integer.valueOf(hexColor.substring(4), 16));
    }

    /**
     * Converts a SWT RGB colour to a hex-based colour String ("RRGGBB").
     */
    public static String toHexColor(RGB rgb) {
        if (rgb == null) {
            return null;
        }
        // Lowercase with two digits per channel, e.g. RGB(255, 196, 0) gives "ffc400", which
        // toRGBColor reads back to the same value.
        return String.format("%02x%02x%02x", rgb.red, rgb.green, rgb.blue);
    }

    /**
     * Only the RGB value is kept; the Color passed in is not stored or disposed.
     */
    private static Color getOrCreate(final String symbolicName, final Color color) {
        return getOrCreate(symbolicName, color.getRGB());
    }
}
