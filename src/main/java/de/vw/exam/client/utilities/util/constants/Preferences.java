package de.vw.exam.client.utilities.util.constants;

/**
 * Key under which the Python executable path is stored; values saved under the old key are no
 * longer found if it is renamed.
 */
public interface Preferences {
    /** PrefProperty: Property name for the preferences. */
    public static final String P_PYTHON_EXE = "PythonExePath";
}
