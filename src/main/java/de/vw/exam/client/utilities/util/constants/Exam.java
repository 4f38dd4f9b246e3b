/*
 * Holds the help plugin id prefix, two properties contribution ids and TEMP_DIR, a temp directory
 * name built from examc and the process id, evaluated once when TEMP_DIR is first read.
 */
package de.vw.exam.client.utilities.util.constants;

import de.vw.exam.client.utilities.util.util.SystemTools;

public interface Exam {
    // plugins
    public static final String HELP_PLUGIN_PREFIX = "de.vw.exam.client.assistance.help.";

    // dirs
    public static final String TEMP_DIR = "examc" + SystemTools.getPid();

    // attribts
    public static final String PROPERTIES_CONTRIBUTION_ID = "de.vw.exam.client.properties.browsercontribution";
    public static final String DOMAINBROWSER_CONTRIBUTION_ID = "de.vw.exam.client.properties.domainbrowser";
}
