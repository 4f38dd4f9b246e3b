/*
 * Defines the English texts of common dialog buttons as string constants. An & before a letter
 * marks that letter as the SWT keyboard mnemonic, and the NON-NLS markers keep Eclipse string
 * externalization from flagging them.
 */
package de.vw.exam.client.utilities.util.constants;

public interface IButtonLabels
{
    // --- BUTTONS -------------------------------------------------
    public static final String BUTTON_TEXT_BROWSE_DOTS = "&Select..."; //$NON-NLS-1$
    /**
     * Same text as BUTTON_TEXT_BROWSE_DOTS, but the mnemonic is on e instead of S, so a second
     * Select button gets its own shortcut key.
     */
    public static final String BUTTON_TEXT_BROWSE2_DOTS = "S&elect..."; //$NON-NLS-1$
    /**
     * Variants ending in _N, as well as ADD2 and ADD3, carry no & and so have no mnemonic.
     */
    public static final String BUTTON_TEXT_BROWSE_N_DOTS = "Select..."; //$NON-NLS-1$
    public static final String BUTTON_TEXT_BROWSE = "&Select"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_ADD = "&Add..."; //$NON-NLS-1$
    public static final String BUTTON_TEXT_ADD2 = "Add"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_ADD3 = "Add..."; //$NON-NLS-1$
    public static final String BUTTON_TEXT_REMOVE = "&Remove"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_REMOVE2 = "Re&move"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_REMOVE_N = "Remove"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_UP = "Up"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_DOWN = "Down"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_TOP = "Top"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_MODIFY = "Modify"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_EDIT = "Edit"; //$NON-NLS-1$
    public static final String BUTTON_TEXT_BOTTOM = "Bottom"; //$NON-NLS-1$
}
