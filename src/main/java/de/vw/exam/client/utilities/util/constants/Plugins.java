/*
 * Lists the plugin ids of the client's tool areas, plus a few Eclipse and shared plugins, as
 * string constants. As compile-time constants they are embedded into callers when compiled, so a
 * changed id only reaches a caller after it is recompiled.
 */
package de.vw.exam.client.utilities.util.constants;

public interface Plugins {
    // eclipse plugins
    public static final String COMMON_UI = "de.vw.exam.client.common.ui";
    public static final String COMMON_WIZARDS = "de.vw.exam.client.common.wizards";
    public static final String COMMON_RICHTEXT = "de.vw.exam.client.common.richtext";

    /**
     * Client ids follow de.vw.exam.client.<area>.<part>, with areas such as common, design,
     * application, execution and report. The shared ones start with de.vw.exam.shared instead.
     */
    public static final String COMMON_BROWSER = "de.vw.exam.client.common.browser";
    public static final String SYSCONFIG = "de.vw.exam.client.design.sysconfig";
    public static final String VMAPPING = "de.vw.exam.client.design.vmapping";
    public static final String PARAM = "de.vw.exam.client.design.param";
    public static final String COMPOSER = "de.vw.exam.client.design.composer";
    public static final String EMAPPING = "de.vw.exam.client.design.emapping";
    public static final String MODELER = "de.vw.exam.client.design.modeler";
    /**
     * DIAGRAM sits under common rather than design, although it is listed among the design
     * plugins.
     */
    public static final String DIAGRAM = "de.vw.exam.client.common.diagram";
    public static final String AD = "de.vw.exam.client.design.ad";
    public static final String RD = "de.vw.exam.client.design.rd";
    public static final String VERSION_CONTROL = "de.vw.exam.client.design.versioncontrol";
    public static final String SEARCH = "de.vw.exam.client.application.search";
    public static final String CORE = "de.vw.exam.client.application.core";
    public static final String VIEWS = "de.vw.exam.client.application.views";
    public static final String EXECUTION = "de.vw.exam.client.execution.ui";
    public static final String TESTRUNNER = "de.vw.exam.client.execution.testrunner";
    public static final String TESTDEBUGGER = "de.vw.exam.client.execution.testdebugger";
    public static final String REPORTMANAGER = "de.vw.exam.client.report.manager";
    public static final String TFSTAGGER = "de.vw.exam.client.tfs.tagger";
    public static final String DOORSSYNC = "de.vw.exam.client.requirements.doors";
    /**
     * SHARED_WS1 is a prefix of SHARED_BASETYPES, so a startsWith check against SHARED_WS1 also
     * matches the basetypes plugin. Compare with equals to tell them apart.
     */
    public static final String SHARED_WS1 = "de.vw.exam.shared.ws1";
    public static final String SHARED_BASETYPES = "de.vw.exam.shared.ws1.basetypes";

    public static final String SCRIPTING_GROOVY = "de.vw.exam.client.scripting.groovy";

    public static final String RPC_API = "de.vw.exam.client.rpc.api";
    public static final String SCRIPTING_API = "de.vw.exam.client.scripting.api";
    public static final String REPORTING_BIRT = "de.vw.exam.client.reporting.birt";
    /**
     * DEBUG holds the same id as TESTDEBUGGER, so both constants name one plugin and an equality
     * check treats them as identical.
     */
    public static final String DEBUG = "de.vw.exam.client.execution.testdebugger";

    // JDT
    public static final String JDT_UI = "org.eclipse.jdt.ui";

    // Admin perspective
    public static final String AUTHORIZATION = "de.vw.exam.client.administration.authorization";

    // Config perspective
    public static final String CONFIGURATION = "de.vw.exam.client.administration.configuration";

    // TestSpecSynchronizer
    public static final String TSS_UI = "de.vw.exam.client.requirements.testspecsynchronizer.ui";
    /**
     * TSS_CORE shares the requirements.testspecsynchronizer segment with TSS_UI, while the four
     * synchronizer plugins below use requirements.synchronizer instead.
     */
    public static final String TSS_CORE = "de.vw.exam.client.requirements.testspecsynchronizer.core";
    public static final String TSS_FEAXML = "de.vw.exam.client.requirements.synchronizer.feaxml";
    public static final String TSS_GENERIC = "de.vw.exam.client.requirements.synchronizer.generic";
    public static final String TSS_TEST42 = "de.vw.exam.client.requirements.synchronizer.test42";
    public static final String TSS_CODEBEAMER = "de.vw.exam.client.requirements.synchronizer.codebeamer";

    // License Plugin
    public static final String LICENSE = "de.vw.exam.client.license";
}
