/*
 * Holds the ids of the application's perspectives and of the Eclipse debug perspective as
 * compile-time string constants, which callers embed when they are compiled.
 */
package de.vw.exam.client.utilities.util.constants;

public interface Perspectives {

    // common perspectives
    public static final String MODELER_PERSPECTIVE = "perspective.modeler.nonRestricted";
    public static final String PARAMETER_MANAGER_PERSPECTIVE = "perspective.param.nonRestricted";
    public static final String COMPOSER_PERSPECTIVE = "perspective.composer.nonRestricted";
    public static final String DOORSSYNCHRONIZER_PERSPECTIVE = "perspective.doors.nonRestricted";
    public static final String TESTRUNNER_PERSPECTIVE = "perspective.testrunner.nonRestricted";
    public static final String REPORTMANAGER_PERSPECTIVE = "perspective.reportmanager.nonRestricted";

    // eclipse perspectives
    public static final String DEBUG_PERSPECTIVE = "org.eclipse.debug.ui.DebugPerspective";

    // admin perspective & config perspective
    public static final String ADMIN_PERSPECTIVE = "perspective.admin.adminPerspective";
    /**
     * The admin and configuration perspective ids lack the nonRestricted suffix that the tool
     * perspectives above carry.
     */
    public static final String CONFIGURATION_PERSPECTIVE = "perspective.admin.configPerspective";

    /**
     * This id follows the nonRestricted pattern of the tool perspectives, not the admin ones just
     * above it.
     */
    public static final String TESTSPEC_SYNCHRONIZER_PERSPECTIVE = "perspective.testspecsynchronizer.nonRestricted";
}
