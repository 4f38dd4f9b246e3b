/*
 * Holds the string ids of the application's editors, grouped by tool area. Each is a compile-time
 * constant of an interface, so classes that use it embed the value when they are compiled, and a
 * changed id only reaches them after they are recompiled.
 */
package de.vw.exam.client.utilities.util.constants;

public interface Editors {
    // modeler
    public static final String RELATION_DIAGRAM_EDITOR = "editor.rd.editRelationDiagram";
    public static final String SEQUENCE_DIAGRAM_EDITOR = "editor.sd.editSequenceDiagram";
    public static final String ACTIVITY_DIAGRAM_EDITOR = "editor.ad.editActivityDiagram";

    public static final String PYTHON_EDITOR = "editor.editPythonBody";
    /**
     * Ids either name an edit action, as editor.<area>.edit..., or end in nonRestricted, as this
     * one does. Use each value exactly as written.
     */
    public static final String RICH_TEXT_EDITOR = "editor.modeler.richtext.nonRestricted";

    public static final String GROOVY_EDITOR = "editor.scripting.groovy.editGroovyScript";

    public static final String TESTGROUP_EDITOR = "editor.execution.editTestGroup";
    public static final String TESTCAMPAIGN_EDITOR = "editor.execution.editTestCampaign";

    // param
    public static final String PARAMETERMANAGER_EDITOR = "editor.param.parametermanagereditor.editParameterSetInParameterManagerEditor";
    public static final String PARAMETERSET_EDITOR = "editor.param.parameterseteditor.editParameterSetInParameterSetEditor";
    /**
     * The area segment here reads parametertableditor, so code that matches this id must use the
     * value itself, not a form derived from the constant name.
     */
    public static final String PARAMETERTABLE_EDITOR = "editor.param.parametertableditor.editParameterTable";

    // sysconfig
    public static final String SYSTEM_CONFIG_EDITOR = "editor.sysconfig.editSystemConfiguration";

    // composer
    public static final String COMPOSER_EDITOR = "editor.composer.editComposition";

    // vmapping / emapping
    public static final String VARMAPPING_EDITOR = "editor.vmapping.editVariableMapping";
    public static final String EVENT_MAPPING_EDITOR = "editor.emapping.editEventMapping";

    public static final String DOORS_SYNCHRONIZER_EDITOR = "editor.doors.nonRestricted";

    // Tagger
    public static final String TAGGING_EXPRESSION_EDITOR = "editor.tagger.nonRestricted";

    // TestSpecSynchronizer
    public static final String TSS_ATTRIBUTE_MAPPING_EDITOR = "editor.tss.attributemapping.nonRestricted";
    public static final String TSS_COMPARE_EDITOR = "editor.tssCompare.compareTestSpecs";

    // Report Manager
    public static final String REPORT_EDITOR = "editor.report.nonRestricted";
    public static final String REPORT_COLLECTION_EDITOR = "editor.report.reportCollection.nonRestricted";
    public static final String REPORT_COMPARE_REPORT_EDITOR = "editor.report.compareReport.nonRestricted";

    public static final String MODEL_CONFIGRUATON_EDITOR = "editor.admin.configPerspective.editModelConfiguration";

    /**
     * The two administration editors use the prefix editor.administration, while the model
     * configuration editor above uses editor.admin, so a prefix check on one does not match the
     * other.
     */
    public static final String USER_CIRCLE_EDITOR = "editor.administration.userCircleEditor";
    public static final String USER_GROUP_EDITOR = "editor.administration.userGroupEditor";
}
