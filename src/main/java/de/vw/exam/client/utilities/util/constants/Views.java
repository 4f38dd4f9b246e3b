/*
 * Collects the string ids of the workbench views the application uses. They range from Eclipse
 * platform and debug views to the views of each tool area and of the admin, config and test spec
 * synchronizer perspectives. All are compile-time constants of an interface, so callers embed the
 * values when compiled, and a changed id only reaches them after they are recompiled.
 */
package de.vw.exam.client.utilities.util.constants;

public interface Views
{
    // eclipse views
    public static final String OUTLINE_VIEW = "org.eclipse.ui.views.ContentOutline";
    /**
     * The ids in this group are those that Eclipse platform and debug plugins define for their own
     * views, so they must keep exactly this text to refer to those views.
     */
    public static final String PROPERTIES_VIEW = "org.eclipse.ui.views.PropertySheet";
    public static final String SEARCH_VIEW = "org.eclipse.search.ui.views.SearchView";
    public static final String PROGRESS_VIEW = "org.eclipse.ui.views.ProgressView";
    public static final String CONSOLE_VIEW = "org.eclipse.ui.console.ConsoleView";
    public static final String VARIABLES_VIEW = "org.eclipse.debug.ui.VariableView";
    public static final String BREAKPOINTS_VIEW = "org.eclipse.debug.ui.BreakpointView";

    // common views
    public static final String LOG_VIEW = "view.application.logview.nonRestricted";
    /**
     * Every application view id outside the admin and config perspective groups starts with view.
     * followed by its tool area and ends in nonRestricted. The admin and config ids further down
     * have no such suffix.
     */
    public static final String PROBLEMS_VIEW = "view.application.problems.nonRestricted";
    public static final String FAVORITES_VIEW = "view.application.favorites.nonRestricted";
    public static final String HISTORY_VIEW = "view.application.history.nonRestricted";
    
    //VersionHistoryView
    public static final String VERSIONHISTORY_VIEW = "view.versioncontrol.historyView.nonRestricted";

    // groovy problems
    public static final String GROOVY_PROBLEMS = "view.scripting.groovy.problems.nonRestricted";

    // modeler views
    public static final String MODELER_BROWSER_VIEW = "view.modeler.modelbrowser.nonRestricted";
    public static final String TYPE_HIERARCHY_VIEW = "view.modeler.typehierarchy.nonRestricted";

    // composer views
    public static final String COMPOSITION_BROWSER_VIEW = "view.composer.compositionBrowser.nonRestricted";
    public static final String COMPOSER_PARAMSETS_VIEW = "view.composer.parameterSets.nonRestricted";
    public static final String COMPOSER_PARAMSETS_DETAILS_VIEW = "view.composer.parameterSetDetails.nonRestricted";

    // sysconfig views
    public static final String SYSTEMCONFIGURATION_IMPLEMENTATIONS_VIEW = "view.sysconfig.implementations.nonRestricted";

    // param views
    public static final String PARAMETERMANAGER_BROWSER_VIEW = "view.param.parametermanagerbrowser.nonRestricted";
    public static final String PARAMETERSET_HIERARCHY_VIEW = "view.param.parametersethierarchy.nonRestricted";

    // doors sync views
    public static final String DOORS_SYNC_EXAM_BROWSER_VIEW = "view.doors.examPackageBrowser.nonRestricted";
    public static final String DOORS_SYNC_DOORS_BROWSER_VIEW = "view.doors.doorsBrowser.nonRestricted";
    /**
     * DOORS_DIFF_VIEW and the test spec synchronizer DIFF_VIEW further down are separate ids,
     * view.doors.differenceDetails versus view.tss.diff, so each names its own view.
     */
    public static final String DOORS_DIFF_VIEW = "view.doors.differenceDetails.nonRestricted";

    // testrunner views
    public static final String TESTRUNNER_EXECUTION_BROWSER_VIEW = "view.testrunner.executionBrowser.nonRestricted";
    /**
     * The id ends in executionData, not exchangeData, so lookups must use the value as written
     * rather than the constant name.
     */
    public static final String TESTRUNNER_EXCHANGE_DATA_VIEW = "view.testrunner.executionData.nonRestricted";
    public static final String TESTRUNNER_TESTRUN_MONITOR_VIEW = "view.testrunner.testRunMonitor.nonRestricted";

    // reportmanager views
    public static final String REPORTMANAGER_REPORT_MODEL_BROWSER_VIEW = "view.report.manager.reportModelBrowser.nonRestricted";
    public static final String REPORTMANAGER_REPORT_EXPLORER_VIEW = "view.report.manager.reportExplorer.nonRestricted";
    /**
     * The report ids carry an extra manager segment after report, unlike the other tool areas.
     */
    public static final String REPORTMANAGER_SIGNAL_EXPLORER_VIEW = "view.report.manager.signalExplorer.nonRestricted";

    // central mapping
    // short name (event, variable) mapping
    public static final String SHORT_NAME_ASSIGNMENT_VIEW = "view.centralMapping.shortNameAssignment.nonRestricted";
    public static final String ROUTED_MAPPING_CLASS_VIEW = "view.centralMapping.routedClasses.nonRestricted";

    // admin perspectiv
    public static final String USER_BROWSER_VIEW = "view.admin.adminPerspective.userBrowser";
    /**
     * AU_DOMAIN_BROWSER_VIEW and MC_DOMAIN_BROWSER_VIEW both end in domainBrowser but differ in
     * the perspective segment, adminPerspective versus configPerspective, so they name two
     * different views.
     */
    public static final String AU_DOMAIN_BROWSER_VIEW = "view.admin.adminPerspective.domainBrowser";
    
    // config perspective
    public static final String MODELCONFIG_BROWSER_VIEW = "view.admin.configPerspective.modelConfigBrowser";
    public static final String RELEASECONFIG_BROWSER_VIEW = "view.admin.configPerspective.releaseConfigBrowser";
    public static final String MC_DOMAIN_BROWSER_VIEW = "view.admin.configPerspective.domainBrowser";

	// testspec synchronizer views
	public static final String SYNCHRONIZATION_BROWSER_VIEW = "view.tss.syncbrowser.nonRestricted";
	/**
	 * All five ids in this group start with view.tss.
	 */
	public static final String TESTSPEC_BROWSER_VIEW = "view.tss.testspecbrowser.nonRestricted";
	public static final String TESTSPEC_PARAMETER_VIEW = "view.tss.testtoolparameterview.nonRestricted";
	public static final String CONNECTIONS_VIEW = "view.tss.connections.nonRestricted";
	public static final String DIFF_VIEW = "view.tss.diff.nonRestricted";

    // toolbox
    public static final String TOOLBOX_VIEW = "view.application.toolbox.nonRestricted";
}
