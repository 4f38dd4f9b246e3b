/*
 * Holds a fixed set of ExamImageDescriptor values as implicitly public static final fields of one
 * interface. They cover perspective and element icons, wizard banners, overlays, relation markers,
 * rich text, diagram and debug images. Each value comes either from the two-argument
 * ExamImageDescriptor constructor, given a dotted identifier and a relative path under icons/, or
 * from a static method of Mk given a short name or path. Callers just read a field, since the
 * interface has no methods. The JVM initializes every field together, in declaration order, on
 * first use of the interface, so an exception from any one initializer makes the whole set
 * unusable for the rest of the run.
 */
package de.vw.exam.client.utilities.util.image;

/**
 * Central list of images used.
 */
public interface ImageConstants {

	/**
	 * Each of the seven perspective entries up to EVENT_MAPPING_PERSPECTIVE reads from
	 * icons/view16 under a different identifier. Only this first one names a .gif file, so
	 * changing the format of all seven means editing each path string.
	 */
	static final ExamImageDescriptor MODELER_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/view16/modeler_perspective.gif");

	/**
	 * The file name, mapping_perspective.png, does not repeat the field name. Any lookup by file
	 * must copy the path exactly as written here.
	 */
	static final ExamImageDescriptor VARIABLE_MAPPING_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/view16/mapping_perspective.png");

	static final ExamImageDescriptor SYSTEMCONFIGURATION_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.sysconfig", "icons/view16/systemconfiguration_perspective.png");

	/**
	 * Eleven later entries whose field names begin the same way use this same identifier. Moving
	 * that group of images therefore means changing twelve strings together.
	 */
	static final ExamImageDescriptor DOORS_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/view16/doors_perspective.png");

	static final ExamImageDescriptor PARAMETERMANAGER_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/view16/parametermanager_perspective.png");

	static final ExamImageDescriptor COMPOSER_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.composer", "icons/view16/composer_perspective.png");

	static final ExamImageDescriptor EVENT_MAPPING_PERSPECTIVE = new ExamImageDescriptor(
			"de.vw.exam.client.design.emapping", "icons/view16/eventmapping_perspective.png");

	// EXAM
	static final ExamImageDescriptor PROJECT_EXAM = Mk.commonUiObj16Gif("projectExam");

	/**
	 * From here on most element icons come from Mk methods given only a short name, without a
	 * folder or extension. The Gif or Png method is picked per field, not per block.
	 */
	static final ExamImageDescriptor PROJECT = Mk.commonUiObj16Gif("project");

	/**
	 * The plain project has open, closed and disconnected forms. PROJECT_EXAM has only open and
	 * closed forms.
	 */
	static final ExamImageDescriptor PROJECT_CLOSED = Mk.commonUiObj16Gif("project_closed");

	static final ExamImageDescriptor PROJECT_EXAM_CLOSED = Mk.commonUiObj16Gif("projectExam_closed");

	static final ExamImageDescriptor PROJECT_DISCONNECTED = Mk.commonUiObj16Gif("project_disconnected");

	static final ExamImageDescriptor PACKAGE = Mk.commonUiObj16Gif("package");

	/**
	 * Each _CUT entry's short name is its base short name with _cut appended, as with package and
	 * package_cut. A new element kind that follows this layout needs both files to exist.
	 */
	static final ExamImageDescriptor PACKAGE_CUT = Mk.commonUiObj16Gif("package_cut");

	/**
	 * CLASS and CLASS_CUT both call the Png method, unlike the package pair above, so the format
	 * is fixed per element kind.
	 */
	static final ExamImageDescriptor CLASS = Mk.commonUiObj16Png("class");

	static final ExamImageDescriptor CLASS_CUT = Mk.commonUiObj16Png("class_cut");

	static final ExamImageDescriptor PLACEHOLDER = Mk.commonUiObj16Gif("placeholder");

	static final ExamImageDescriptor PLACEHOLDER_CUT = Mk.commonUiObj16Gif("placeholder_cut");

	/**
	 * The classification dimension and value pairs both use the Png method. The constraint and
	 * selection statement pairs below use the Gif method.
	 */
	static final ExamImageDescriptor CLASSIFICATION_DIMENSION = Mk.commonUiObj16Png("classificationdimension");

	static final ExamImageDescriptor CLASSIFICATION_DIMENSION_CUT = Mk.commonUiObj16Png("classificationdimension_cut");

	static final ExamImageDescriptor CLASSIFICATION_VALUE = Mk.commonUiObj16Png("classificationvalue");

	static final ExamImageDescriptor CLASSIFICATION_VALUE_CUT = Mk.commonUiObj16Png("classificationvalue_cut");

	static final ExamImageDescriptor CLASSIFICATION_CONSTRAINT = Mk.commonUiObj16Gif("classificationconstraint");

	static final ExamImageDescriptor CLASSIFICATION_CONSTRAINT_CUT = Mk.commonUiObj16Gif("classificationconstraint_cut");

	/**
	 * Selection statement images reuse the _cut naming rule, so selectionstatement_cut pairs with
	 * selectionstatement.
	 */
	static final ExamImageDescriptor SELECTION_STATEMENT = Mk.commonUiObj16Gif("selectionstatement");

	static final ExamImageDescriptor SELECTION_STATEMENT_CUT = Mk.commonUiObj16Gif("selectionstatement_cut");

	static final ExamImageDescriptor INTERFACE = Mk.commonUiObj16Png("interface");

	static final ExamImageDescriptor INTERFACE_CUT = Mk.commonUiObj16Png("interface_cut");

	/**
	 * The attribute and attachment pairs both call the Gif method for the base image and for the
	 * _CUT image alike.
	 */
	static final ExamImageDescriptor ATTRIBUTE = Mk.commonUiObj16Gif("attribute");

	static final ExamImageDescriptor ATTRIBUTE_CUT = Mk.commonUiObj16Gif("attribute_cut");

	static final ExamImageDescriptor ATTACHMENT = Mk.commonUiObj16Gif("attachment");

	static final ExamImageDescriptor ATTACHMENT_CUT = Mk.commonUiObj16Gif("attachment_cut");

	/**
	 * LIB_MODULE calls the Gif method while LIB_MODULE_CUT calls the Png method. Converting one of
	 * the two image files therefore changes only one of these two calls.
	 */
	static final ExamImageDescriptor LIB_MODULE = Mk.commonUiObj16Gif("libmodule");

	static final ExamImageDescriptor LIB_MODULE_CUT = Mk.commonUiObj16Png("libmodule_cut");

	static final ExamImageDescriptor SCRIPT = Mk.commonUiObj16Gif("script");

	static final ExamImageDescriptor SCRIPT_CUT = Mk.commonUiObj16Gif("script_cut");

	/**
	 * Operations have three further pairs below, py_body, seq_diag and declaration, each with its
	 * own _CUT entry, so an operation can take any of eight images.
	 */
	static final ExamImageDescriptor OPERATION = Mk.commonUiObj16Gif("operation");

	static final ExamImageDescriptor OPERATION_CUT = Mk.commonUiObj16Gif("operation_cut");

	static final ExamImageDescriptor OPERATION_PY_BODY = Mk.commonUiObj16Png("operation_py_body");

	static final ExamImageDescriptor OPERATION_PY_BODY_CUT = Mk.commonUiObj16Png("operation_py_body_cut");

	/**
	 * The field says SEQUENCE_DIAGRAM, but the short name shortens it to seq_diag, and the _CUT
	 * entry keeps that shortened form.
	 */
	static final ExamImageDescriptor OPERATION_SEQUENCE_DIAGRAM = Mk.commonUiObj16Png("operation_seq_diag");

	static final ExamImageDescriptor OPERATION_SEQUENCE_DIAGRAM_CUT = Mk.commonUiObj16Png("operation_seq_diag_cut");

	static final ExamImageDescriptor OPERATION_DECLARATON = Mk.commonUiObj16Png("operation_declaration");

	static final ExamImageDescriptor OPERATION_DECLARATION_CUT = Mk.commonUiObj16Png("operation_declaration_cut");

	/**
	 * The enum literal pair uses enumliteral, while ENUM further down uses enumeration. The two
	 * kinds never share files.
	 */
	static final ExamImageDescriptor ENUMLITERAL = Mk.commonUiObj16Gif("enumliteral");

	static final ExamImageDescriptor ENUMLITERAL_CUT = Mk.commonUiObj16Gif("enumliteral_cut");

	/**
	 * The event status variable and mapping variable pairs all call the Gif method, with _cut
	 * appended for the second entry of each pair.
	 */
	static final ExamImageDescriptor EVENTSTATUSVARIABLE = Mk.commonUiObj16Gif("eventstatusvariable");

	static final ExamImageDescriptor EVENTSTATUSVARIABLE_CUT = Mk.commonUiObj16Gif("eventstatusvariable_cut");

	static final ExamImageDescriptor MAPPINGVARIABLE = Mk.commonUiObj16Gif("mappingvariable");

	static final ExamImageDescriptor MAPPINGVARIABLE_CUT = Mk.commonUiObj16Gif("mappingvariable_cut");

	/**
	 * The parameter element pair is separate from the parameter class, group, table and set pairs
	 * below, and each of those has its own files.
	 */
	static final ExamImageDescriptor PARAMETER = Mk.commonUiObj16Gif("parameter");

	static final ExamImageDescriptor PARAMETER_CUT = Mk.commonUiObj16Gif("parameter_cut");

	/**
	 * Short name entries use the single word shortname. SHORT_NAME_ATTRIBUTE_LINK below uses
	 * shortnameattributelink instead.
	 */
	static final ExamImageDescriptor SHORTNAME = Mk.commonUiObj16Gif("shortname");

	static final ExamImageDescriptor SHORTNAME_CUT = Mk.commonUiObj16Gif("shortname_cut");

	/**
	 * TESTCOMPOSITION calls the Gif method and its _CUT partner calls the Png method. The format
	 * differs within the pair, as it does for LIB_MODULE.
	 */
	static final ExamImageDescriptor TESTCOMPOSITION = Mk.commonUiObj16Gif("testcomposition");

	static final ExamImageDescriptor TESTCOMPOSITION_CUT = Mk.commonUiObj16Png("testcomposition_cut");

	/**
	 * GENERATORDIRECTIVE has no _CUT partner, so it offers a single image only.
	 */
	static final ExamImageDescriptor GENERATORDIRECTIVE = Mk.commonUiObj16Gif("generatordirective");

	/**
	 * TESTGROUP and EXCEPTIONGROUP each have a _CUT entry, but EXECGROUP and INITGROUP do not. All
	 * four call the Png method.
	 */
	static final ExamImageDescriptor TESTGROUP = Mk.commonUiObj16Png("testgroup");

	static final ExamImageDescriptor TESTGROUP_CUT = Mk.commonUiObj16Png("testgroup_cut");

	static final ExamImageDescriptor EXCEPTIONGROUP = Mk.commonUiObj16Png("exceptiongroup");

	static final ExamImageDescriptor EXCEPTIONGROUP_CUT = Mk.commonUiObj16Png("exceptiongroup_cut");

	static final ExamImageDescriptor EXECGROUP = Mk.commonUiObj16Png("execgroup");

	static final ExamImageDescriptor INITGROUP = Mk.commonUiObj16Png("initgroup");

	/**
	 * Arguments cover four direction forms: plain, in, out and inout. Each form has a _CUT entry,
	 * giving eight Gif images. For example, an inout argument shown in its cut form uses
	 * argument_inout_cut.
	 */
	static final ExamImageDescriptor ARGUMENT = Mk.commonUiObj16Gif("argument");

	static final ExamImageDescriptor ARGUMENT_CUT = Mk.commonUiObj16Gif("argument_cut");

	static final ExamImageDescriptor ARGUMENT_IN = Mk.commonUiObj16Gif("argument_in");

	static final ExamImageDescriptor ARGUMENT_IN_CUT = Mk.commonUiObj16Gif("argument_in_cut");

	static final ExamImageDescriptor ARGUMENT_OUT = Mk.commonUiObj16Gif("argument_out");

	static final ExamImageDescriptor ARGUMENT_OUT_CUT = Mk.commonUiObj16Gif("argument_out_cut");

	static final ExamImageDescriptor ARGUMENT_INOUT = Mk.commonUiObj16Gif("argument_inout");

	static final ExamImageDescriptor ARGUMENT_INOUT_CUT = Mk.commonUiObj16Gif("argument_inout_cut");

	/**
	 * The stereotype and tag definition pairs match the wizard banners WIZBAN_NEW_STEREOTYPE and
	 * WIZBAN_NEW_TAGDEFINITION further down.
	 */
	static final ExamImageDescriptor STEREOTYPE = Mk.commonUiObj16Gif("stereotype");

	static final ExamImageDescriptor STEREOTYPE_CUT = Mk.commonUiObj16Gif("stereotype_cut");

	static final ExamImageDescriptor TAGDEFINITION = Mk.commonUiObj16Gif("tagdefinition");

	static final ExamImageDescriptor TAGDEFINITION_CUT = Mk.commonUiObj16Gif("tagdefinition_cut");

	/**
	 * The relation diagram pair calls the Png method, while the activity and sequence diagram
	 * pairs below call the Gif method.
	 */
	static final ExamImageDescriptor RELATION_DIAGRAM = Mk.commonUiObj16Png("relationdiagram");

	static final ExamImageDescriptor RELATION_DIAGRAM_CUT = Mk.commonUiObj16Png("relationdiagram_cut");

	static final ExamImageDescriptor ACTIVITY_DIAGRAM = Mk.commonUiObj16Gif("activitydiagram");

	static final ExamImageDescriptor ACTIVITY_DIAGRAM_CUT = Mk.commonUiObj16Gif("activitydiagram_cut");

	static final ExamImageDescriptor SEQUENCE_DIAGRAM = Mk.commonUiObj16Gif("sequencediagram");

	static final ExamImageDescriptor SEQUENCE_DIAGRAM_CUT = Mk.commonUiObj16Gif("sequencediagram_cut");

	/**
	 * The test campaign pair sits with the model icons, while its wizard banner comes from the
	 * execution.ui identifier further down.
	 */
	static final ExamImageDescriptor TEST_CAMPAIGN = Mk.commonUiObj16Gif("testcampaign");

	static final ExamImageDescriptor TEST_CAMPAIGN_CUT = Mk.commonUiObj16Gif("testcampaign_cut");

	/**
	 * The mapping class and parameter class pairs call the Png method. They also have
	 * generalization and specialization markers in the relation blocks below.
	 */
	static final ExamImageDescriptor MAPPING_CLASS = Mk.commonUiObj16Png("mappingclass");

	static final ExamImageDescriptor MAPPING_CLASS_CUT = Mk.commonUiObj16Png("mappingclass_cut");

	static final ExamImageDescriptor PARAMETER_CLASS = Mk.commonUiObj16Png("parameterclass");

	static final ExamImageDescriptor PARAMETER_CLASS_CUT = Mk.commonUiObj16Png("parameterclass_cut");

	/**
	 * The parameter group and parameter table pairs follow the same _cut rule. Only the table pair
	 * also has relation markers below.
	 */
	static final ExamImageDescriptor PARAMETER_GROUP = Mk.commonUiObj16Png("parametergroup");

	static final ExamImageDescriptor PARAMETER_GROUP_CUT = Mk.commonUiObj16Png("parametergroup_cut");

	static final ExamImageDescriptor PARAMETER_TABLE = Mk.commonUiObj16Png("parametertable");

	static final ExamImageDescriptor PARAMETER_TABLE_CUT = Mk.commonUiObj16Png("parametertable_cut");

	/**
	 * SYNCHRONIZATION_CONFIGURATION calls the Gif method with syncconfig, while its _CUT entry
	 * calls the Png method.
	 */
	static final ExamImageDescriptor SYNCHRONIZATION_CONFIGURATION = Mk.commonUiObj16Gif("syncconfig");

	static final ExamImageDescriptor SYNCHRONIZATION_CONFIGURATION_CUT = Mk.commonUiObj16Png("syncconfig_cut");

	/**
	 * Mk.tssUi takes a full path that includes the folder and extension, unlike the short-name
	 * calls above. So these three entries choose their format in the string itself.
	 */
	static final ExamImageDescriptor SYNCHRONIZER = Mk.tssUi("icons/obj16/synchronizer.png");

	static final ExamImageDescriptor TSS_TESTSPEC = Mk.tssUi("icons/obj16/testspec.png");

	static final ExamImageDescriptor TSS_STRUCTURE = Mk.tssUi("icons/obj16/structure.gif");

	/**
	 * The system configuration pair also appears in the generalization, specialization and
	 * used-as-impl relation markers below.
	 */
	static final ExamImageDescriptor SYSTEM_CONFIGURATION = Mk.commonUiObj16Png("systemconfiguration");

	static final ExamImageDescriptor SYSTEM_CONFIGURATION_CUT = Mk.commonUiObj16Png("systemconfiguration_cut");

	/**
	 * The administrative case pair is followed by a legacy pair whose short names put legacy_ in
	 * front and keep _cut at the end.
	 */
	static final ExamImageDescriptor ADMINISTRATIVE_CASE = Mk.commonUiObj16Png("administrativecase");

	static final ExamImageDescriptor ADMINISTRATIVE_CASE_CUT = Mk.commonUiObj16Png("administrativecase_cut");

	static final ExamImageDescriptor LEGACY_ADMINISTRATIVE_CASE = Mk
	.commonUiObj16Png("legacy_administrativecase");

	static final ExamImageDescriptor LEGACY_ADMINISTRATIVE_CASE_CUT = Mk
	.commonUiObj16Png("legacy_administrativecase_cut");

	/**
	 * The variable mapping pair has its own wizard banners further down, under the design.vmapping
	 * identifier.
	 */
	static final ExamImageDescriptor VARIABLE_MAPPING = Mk.commonUiObj16Png("variablemapping");

	static final ExamImageDescriptor VARIABLE_MAPPING_CUT = Mk.commonUiObj16Png("variablemapping_cut");

	/**
	 * Toolbox tab short names follow no single spelling rule: toolbox_favorites_tab has
	 * underscores, toolboxtab has none. Each must be copied exactly.
	 */
	static final ExamImageDescriptor TOOLBOX_FAVORITES_TAB = Mk.commonUiObj16Png("toolbox_favorites_tab");

	static final ExamImageDescriptor TOOLBOX_TAB = Mk.commonUiObj16Png("toolboxtab");

	/**
	 * FOLDER calls the Gif method and has no _CUT partner.
	 */
	static final ExamImageDescriptor FOLDER = Mk.commonUiObj16Gif("folder");

	/**
	 * The parameter set pair uses parameterset. Its relation markers below also use parameterset_
	 * as their prefix.
	 */
	static final ExamImageDescriptor PARAMETER_SET = Mk.commonUiObj16Png("parameterset");

	static final ExamImageDescriptor PARAMETER_SET_CUT = Mk.commonUiObj16Png("parameterset_cut");

	static final ExamImageDescriptor TEST_SEQUENCE = Mk.commonUiObj16Png("testsequence");

	static final ExamImageDescriptor TEST_SEQUENCE_CUT = Mk.commonUiObj16Png("testsequence_cut");

	/**
	 * TESTSPEC_TOOL calls the Gif method with tstool, while its _CUT entry calls the Png method.
	 */
	static final ExamImageDescriptor TESTSPEC_TOOL = Mk.commonUiObj16Gif("tstool");

	static final ExamImageDescriptor TESTSPEC_TOOL_CUT = Mk.commonUiObj16Png("tstool_cut");

	static final ExamImageDescriptor TEST_SUITE = Mk.commonUiObj16Png("testsuite");

	static final ExamImageDescriptor TEST_SUITE_CUT = Mk.commonUiObj16Png("testsuite_cut");

	/**
	 * The test case pair and the legacy test case pair follow the same layout as the
	 * administrative case entries, with legacy_ as a prefix.
	 */
	static final ExamImageDescriptor TEST_CASE = Mk.commonUiObj16Png("testcase");

	static final ExamImageDescriptor TEST_CASE_CUT = Mk.commonUiObj16Png("testcase_cut");

	static final ExamImageDescriptor LEGACY_TEST_CASE = Mk.commonUiObj16Png("legacy_testcase");

	static final ExamImageDescriptor LEGACY_TEST_CASE_CUT = Mk.commonUiObj16Png("legacy_testcase_cut");

	static final ExamImageDescriptor TEST_ACTIVITY = Mk.commonUiObj16Png("testactivity");

	static final ExamImageDescriptor TEST_ACTIVITY_CUT = Mk.commonUiObj16Png("testactivity_cut");

	/**
	 * ENUM uses the short name enumeration, so the files are enumeration and enumeration_cut.
	 */
	static final ExamImageDescriptor ENUM = Mk.commonUiObj16Png("enumeration");

	static final ExamImageDescriptor ENUM_CUT = Mk.commonUiObj16Png("enumeration_cut");

	static final ExamImageDescriptor EVENT_MAPPING = Mk.commonUiObj16Png("eventmapping");

	static final ExamImageDescriptor EVENT_MAPPING_CUT = Mk.commonUiObj16Png("eventmapping_cut");

	static final ExamImageDescriptor EVENT = Mk.commonUiObj16Png("event");

	static final ExamImageDescriptor EVENT_CUT = Mk.commonUiObj16Png("event_cut");

	/**
	 * The short name attribute link has a _DISABLED variant with _disabled appended, and no _CUT
	 * entry.
	 */
	static final ExamImageDescriptor SHORT_NAME_ATTRIBUTE_LINK = Mk
	.commonUiObj16Png("shortnameattributelink");

	static final ExamImageDescriptor SHORT_NAME_ATTRIBUTE_LINK_DISABLED = Mk
	.commonUiObj16Png("shortnameattributelink_disabled");

	static final ExamImageDescriptor COMPOSITION = Mk.commonUiObj16Png("composition");

	static final ExamImageDescriptor COMPOSITION_CUT = Mk.commonUiObj16Png("composition_cut");

	/**
	 * LOCAL_VARIABLE's short name already ends in _obj, and it has no _CUT partner.
	 */
	static final ExamImageDescriptor LOCAL_VARIABLE = Mk.commonUiObj16Gif("localvariable_obj");

	// AUTHORIZATION
	static final ExamImageDescriptor MODEL_CONFIG = new ExamImageDescriptor(
			"de.vw.exam.client.common.ui", "icons/obj16/modelconfig.png");

	/**
	 * The model config, model config group and release config entries read from icons/obj16 under
	 * the common.ui identifier. The user entries below use the authorization identifier.
	 */
	static final ExamImageDescriptor MODEL_CONFIG_GROUP = new ExamImageDescriptor(
			"de.vw.exam.client.common.ui", "icons/obj16/modelconfiggroup.png");

	static final ExamImageDescriptor RELEASE_CONFIG = new ExamImageDescriptor(
			"de.vw.exam.client.common.ui", "icons/obj16/releaseconfig.png");

	static final ExamImageDescriptor USER = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/obj16/user.png");

	/**
	 * EMERGENCY_USER has its own file beside USER. The two remain separate descriptors that can be
	 * changed independently.
	 */
	static final ExamImageDescriptor EMERGENCY_USER = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/obj16/emergencyuser.png");

	static final ExamImageDescriptor USER_GROUP = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/obj16/group.png");

	/**
	 * USER_CIRCLE reads circle.png and USER_GROUP reads group.png. Their wizard banners further
	 * down are newgroup_wiz and newcircle_wiz.
	 */
	static final ExamImageDescriptor USER_CIRCLE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/obj16/circle.png");

	/**
	 * DOMAIN_TESTLOGIC and DOMAIN_LIBRARY call the Gif method, while their _CUT entries call the
	 * Png method.
	 */
	static final ExamImageDescriptor DOMAIN_TESTLOGIC = Mk.commonUiObj16Gif("domain_testlogic");

	static final ExamImageDescriptor DOMAIN_TESTLOGIC_CUT = Mk.commonUiObj16Png("domain_testlogic_cut");

	static final ExamImageDescriptor DOMAIN_LIBRARY = Mk.commonUiObj16Gif("domain_library");

	static final ExamImageDescriptor DOMAIN_LIBRARY_CUT = Mk.commonUiObj16Png("domain_library_cut");

	/**
	 * LOGIN reads a banner from icons/wizban even though its field name lacks the WIZBAN_ prefix.
	 * A search by prefix will not find it.
	 */
	static final ExamImageDescriptor LOGIN = new ExamImageDescriptor("de.vw.exam.client.common.ui",
			"icons/wizban/wizban_login.png");

	// CONFIGURATION
	static final ExamImageDescriptor BRANCH = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/obj16/branch.png");

	/**
	 * Domain, backup and release baselines come from the same configuration identifier and folder
	 * as BRANCH, each with its own file.
	 */
	static final ExamImageDescriptor DOMAIN_BASELINE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/obj16/domain_baseline.png");

	static final ExamImageDescriptor BACKUP_BASELINE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/obj16/backup_baseline.png");

	static final ExamImageDescriptor RELEASE_BASELINE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/obj16/release_baseline.png");

	/**
	 * The configuration banners use two naming styles: newmodelconfig_wiz.png with an underscore,
	 * and newBranchWiz.png in camel case.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_MODEL_CONFIG = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration",
			"icons/wizban/newmodelconfig_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_BRANCH = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/wizban/newBranchWiz.png");

	/**
	 * The two generation overlays differ in format: gen_required is .gif and gen_running is .png,
	 * both in icons/ovr16.
	 */
	static final ExamImageDescriptor MODEL_CONFIG_GEN_REQUIRED_OVR = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/ovr16/gen_required.gif");

	static final ExamImageDescriptor MODEL_CONFIG_GEN_RUNNING_OVR = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/ovr16/gen_running.png");

	// VERSIONCONTROL
	static final ExamImageDescriptor WIZBAN_PUBLISH = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/publishWiz.png");

	/**
	 * The version-control banners come from the design.versioncontrol identifier, and most use
	 * camel-case WizBan file names. discardChanges_wiz.png also has an underscore.
	 */
	static final ExamImageDescriptor WIZBAN_DISCARD_CHANGES = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/discardChanges_wiz.png");

	static final ExamImageDescriptor WIZBAN_RESTORE_DELETED = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/restoreDeletedWiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_BACKUPBASELINE = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/newBackupBaselineWiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_RELEASECONFIGURATION = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/newReleaseConfigWiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_MODELDOMAIN_BASELINE = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/wizban/newModelDomainBaselineWiz.png");

	/**
	 * The three LATEST entries read from icons/elcl16 under the version-control identifier, and
	 * each has its own file.
	 */
	static final ExamImageDescriptor LATEST = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/elcl16/latest.png");

	static final ExamImageDescriptor LATEST_READONLY = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/elcl16/latestReadOnly.png");

	static final ExamImageDescriptor LATEST_PUBLISHED = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/elcl16/latestPublished.png");

	// COMMON
	static final ExamImageDescriptor DEFAULT = Mk.commonUiObj16Png("default");

	/**
	 * ERROR and WARNING use short names matching their fields. INFO uses information, so its file
	 * is named information, not info.
	 */
	static final ExamImageDescriptor ERROR = Mk.commonUiObj16Gif("error");

	static final ExamImageDescriptor WARNING = Mk.commonUiObj16Gif("warning");

	static final ExamImageDescriptor INFO = Mk.commonUiObj16Gif("information");

	/**
	 * PLUGIN_EXAM and PLUGIN both read GIF files from icons/obj16 under the application.core
	 * identifier.
	 */
	static final ExamImageDescriptor PLUGIN_EXAM = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/obj16/plugin_exam.gif");

	static final ExamImageDescriptor PLUGIN = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/obj16/plugin.gif");

	// CORE
	static final ExamImageDescriptor MODELER_BROWSER_VIEW = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/view16/modelbrowser_view.gif");

	/**
	 * ACTIVE_TRUE shows ok.gif and ACTIVE_FALSE shows error.gif, both from icons/elcl16. Replacing
	 * either file also changes any other user of that same path and identifier.
	 */
	static final ExamImageDescriptor ACTIVE_TRUE = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/elcl16/ok.gif");

	static final ExamImageDescriptor ACTIVE_FALSE = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/elcl16/error.gif");

	/**
	 * PROCESSING reads maintain.gif under application.core. MAINTAIN_OVR further down reads
	 * maintain_ovr.gif from a different identifier.
	 */
	static final ExamImageDescriptor PROCESSING = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/elcl16/maintain.gif");

	/**
	 * NOT_AVAILABLE reads notavailable_gray.gif, so its file name carries the grey look.
	 */
	static final ExamImageDescriptor NOT_AVAILABLE = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/elcl16/notavailable_gray.gif");

	/**
	 * SUBGENERATOR and GENERATOR read separate GIFs from icons/obj16 under the same identifier as
	 * the plugin entries.
	 */
	static final ExamImageDescriptor SUBGENERATOR = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/obj16/subgenerator.gif");

	static final ExamImageDescriptor GENERATOR = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/obj16/generator.gif");

	/**
	 * DROPDOWN comes from Mk.paramEtool16, unlike the directly constructed entries around it.
	 */
	static final ExamImageDescriptor DROPDOWN = Mk.paramEtool16("drop_down");

	// PARAMETERMANAGER
	static final ExamImageDescriptor WIZBAN_NEW_PARAMETERSET = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/newparameterset_wiz.png");

	/**
	 * The parameter banners all read from icons/wizban under the design.param identifier, and each
	 * file name ends in _wiz.png.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_PARAMETERCLASS = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/newparameterclass_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_PARAMETERGROUP = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/newparametergroup_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_PARAMETERTABLE = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/newparametertable_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_PARAMETER = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/newparameter_wiz.png");

	/**
	 * WIZBAN_ADD_PARAMETER reads addparameter_wiz.png, a file separate from the new-parameter
	 * banner just above.
	 */
	static final ExamImageDescriptor WIZBAN_ADD_PARAMETER = new ExamImageDescriptor(
			"de.vw.exam.client.design.param", "icons/wizban/addparameter_wiz.png");

	/**
	 * OK and LOCKED come from Mk.paramObj16. OK is a separate descriptor from ACTIVE_TRUE, so the
	 * two images can differ.
	 */
	static final ExamImageDescriptor OK = Mk.paramObj16("ok");

	static final ExamImageDescriptor LOCKED = Mk.paramObj16("paramset_locked");

	// COMPOSER
	static final ExamImageDescriptor NO_LINK_TESTSEQ = new ExamImageDescriptor(
			"de.vw.exam.client.design.composer", "icons/obj16/nolink_testseq.gif");

	// REQUIREMENTS
	static final ExamImageDescriptor DOORS_DO_NOTHING_TEST_CASE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/DoNothingTestCase.gif");

	/**
	 * The five test case state entries here are do nothing, equal, delete, update and new. The
	 * TSS_ entries below repeat them in the same order.
	 */
	static final ExamImageDescriptor DOORS_EQUEAL_TEST_CASE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/EqualTestCase.gif");

	static final ExamImageDescriptor DOORS_DELETE_TEST_CASE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/DeleteTestCase.gif");

	static final ExamImageDescriptor DOORS_UPDATE_TEST_CASE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/UpdateTestCase.gif");

	static final ExamImageDescriptor DOORS_NEW_TEST_CASE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/NewTestCase.gif");

	/**
	 * These error, warning and ok images belong to the requirements identifier. They are separate
	 * from the common ERROR and WARNING entries.
	 */
	static final ExamImageDescriptor DOORS_ERROR = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/error.gif");

	static final ExamImageDescriptor DOORS_WARNING = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/warning.gif");

	static final ExamImageDescriptor DOORS_OK = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/ok.gif");

	/**
	 * Mk.tssUi receives a full path here. The do nothing state reads testcase_locked.png and equal
	 * reads testcase_equal.png. Delete, update and new read testcase_deleted, testcase_updated and
	 * testcase_added.
	 */
	static final ExamImageDescriptor TSS_DO_NOTHING_TEST_CASE = Mk
	.tssUi("icons/elcl16/testcase_locked.png");

	static final ExamImageDescriptor TSS_EQUEAL_TEST_CASE = Mk
	.tssUi("icons/elcl16/testcase_equal.png");

	static final ExamImageDescriptor TSS_DELETE_TEST_CASE = Mk
	.tssUi("icons/elcl16/testcase_deleted.png");

	static final ExamImageDescriptor TSS_UPDATE_TEST_CASE = Mk
	.tssUi("icons/elcl16/testcase_updated.png");

	static final ExamImageDescriptor TSS_NEW_TEST_CASE = Mk
	.tssUi("icons/elcl16/testcase_added.png");

	// DOORS
	static final ExamImageDescriptor DOORS_PROJECT = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/DOORSProject.gif");

	/**
	 * The project, module and view entries read mixed-case GIF file names from icons/obj16, so the
	 * case must match the files exactly.
	 */
	static final ExamImageDescriptor DOORS_MODULE = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/DOORSModule.gif");

	static final ExamImageDescriptor DOORS_VIEW = new ExamImageDescriptor(
			"de.vw.exam.client.requirements.doors", "icons/obj16/DOORSView.gif");

	// Wizard baner
	static final ExamImageDescriptor WIZBAN_DEFAULT = Mk.wizardsWizbanPng("wizban_template");

	/**
	 * Every banner in this block reads a file ending _wiz.png from icons/wizban. The identifier
	 * differs by feature area.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_PACKAGE = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newpack_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_STEREOTYPE = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newstereotype_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_TAGDEFINITION = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newtagdefinition_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ATTACHMENT = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newattachment_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_PLACEHOLDER = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newplaceholder_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_PROJECT = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/newproject_wiz.png");

	static final ExamImageDescriptor WIZBAN_EXPORT_PROJECT = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/exportproject_wiz.png");

	static final ExamImageDescriptor WIZBAN_IMPORT_PROJECT = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/importproject_wiz.png");

	static final ExamImageDescriptor WIZBAN_IMPORT_PREFERENCES = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/importpref_wiz.png");

	static final ExamImageDescriptor WIZBAN_EXPORT_PREFERENCES = new ExamImageDescriptor(
			"de.vw.exam.client.application.core", "icons/wizban/exportpref_wiz.png");

	/**
	 * WIZBAN_NEW_LOGENTRY is the only banner here taken from the application.views identifier.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_LOGENTRY = new ExamImageDescriptor(
			"de.vw.exam.client.application.views", "icons/wizban/newlogentry_wiz.png");

	/**
	 * The system configuration banner uses design.sysconfig, the same identifier as
	 * SYSTEMCONFIGURATION_PERSPECTIVE at the top.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_SYSTEMCONFIG = new ExamImageDescriptor(
			"de.vw.exam.client.design.sysconfig", "icons/wizban/newsystemconfiguration_wiz.png");

	/**
	 * The six banners from here to WIZBAN_IMPORT_VMAPPING all use the design.vmapping identifier.
	 * Import and export use exportvm and importvm as file stems.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_VMAPPING = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/newvariablemapping_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_MAPPINGCLASS = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/newmappingclass_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_MAPPINGVARIABLE = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/newmappingvariable_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_SHORTNAME = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/newshortname_wiz.png");

	static final ExamImageDescriptor WIZBAN_EXPORT_VMAPPING = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/exportvm_wiz.png");

	static final ExamImageDescriptor WIZBAN_IMPORT_VMAPPING = new ExamImageDescriptor(
			"de.vw.exam.client.design.vmapping", "icons/wizban/importvm_wiz.png");

	/**
	 * The composition banner shares its identifier with COMPOSER_PERSPECTIVE and NO_LINK_TESTSEQ.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_COMPOSITION = new ExamImageDescriptor(
			"de.vw.exam.client.design.composer", "icons/wizban/newcomposition_wiz.png");

	/**
	 * The three event mapping banners use design.emapping, the same identifier as
	 * EVENT_MAPPING_PERSPECTIVE.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_EMAPPING = new ExamImageDescriptor(
			"de.vw.exam.client.design.emapping", "icons/wizban/neweventmapping_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_EVENT = new ExamImageDescriptor(
			"de.vw.exam.client.design.emapping", "icons/wizban/newevent_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_EVENTSTATUSVARIABLE = new ExamImageDescriptor(
			"de.vw.exam.client.design.emapping", "icons/wizban/neweventstatusvariable_wiz.png");

	/**
	 * From here to WIZBAN_IMPORT_MODEL the banners use design.modeler, except WIZBAN_NEW_DOMAIN,
	 * which uses the configuration identifier.
	 */
	static final ExamImageDescriptor WIZBAN_CREATE_TC_VARIANTS = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/testcasevariants_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_INTERFACE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newint_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_CLASS = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newclass_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_TESTSEQUENCE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newtestsequence_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_TESTACTIVITY = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newtestactivity_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ATTRIBUTE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newattribute_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_OPERATION = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newoperation_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_OPERATION_DECLARATION = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newoperationdeclaration_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ARGUMENT = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newargument_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ENUM = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newenum_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_LITERAL = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newliteral_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_TESTCASE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newtestcase_wiz.png");

	/**
	 * The legacy banners read newlegacytestcase_wiz and newlegacyadmincase_wiz, which are separate
	 * files from the current test case and admin case banners.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_LEGACY_TESTCASE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newlegacytestcase_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ADMINCASE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newadmincase_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_LEGACY_ADMINCASE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newlegacyadmincase_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_ACTIVITYDIAGRAM = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newactivitydiagram_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_SEQUENCEDIAGRAM = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newsequencediagram_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_LIBMODULE = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/newlibmodule_wiz.png");

	/**
	 * WIZBAN_NEW_DOMAIN sits among the modeler banners but reads from the
	 * administration.configuration identifier.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_DOMAIN = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration", "icons/wizban/newdomain_wiz.png");

	/**
	 * Model export and import put the verb after the noun, as in modelexport_wiz, unlike
	 * exportproject_wiz above.
	 */
	static final ExamImageDescriptor WIZBAN_EXPORT_MODEL = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/modelexport_wiz.png");

	static final ExamImageDescriptor WIZBAN_IMPORT_MODEL = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/wizban/modelimport_wiz.png");

	// overlays
	static final ExamImageDescriptor DIRTY_OVERLAY = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/ovr16/dirty_ov.gif");

	/**
	 * This is the only directly constructed descriptor whose identifier lies outside the
	 * application's own client namespace. Its path also goes through icons/full.
	 */
	static final ExamImageDescriptor TYPE_HIERARCHY_HISTORY = new ExamImageDescriptor(
			"org.eclipse.jdt.ui", "icons/full/elcl16/history_list.png");

	// TESTRUNNER
	static final ExamImageDescriptor WIZBAN_NEW_TESTSUITE = new ExamImageDescriptor(
			"de.vw.exam.client.execution.ui", "icons/wizban/newtestsuite_wiz.png");

	/**
	 * The test suite, test campaign and test group banners come from execution.ui. NO_RUNS and
	 * TESTSUITE_OVR below use execution.testrunner.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_TESTCAMPAIGN = new ExamImageDescriptor(
			"de.vw.exam.client.execution.ui", "icons/wizban/newtestcampaign_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_TESTGROUP = new ExamImageDescriptor(
			"de.vw.exam.client.execution.ui", "icons/wizban/newtestgroup_wiz.png");

	/**
	 * NO_RUNS reads stopIcon.gif, a camel-case name unlike most files in this interface.
	 */
	static final ExamImageDescriptor NO_RUNS = new ExamImageDescriptor(
			"de.vw.exam.client.execution.testrunner", "icons/obj16/stopIcon.gif");

	/**
	 * TESTSUITE_OVR reads from icons/obj16, not icons/ovr16, even though its name ends in OVR.
	 */
	static final ExamImageDescriptor TESTSUITE_OVR = new ExamImageDescriptor(
			"de.vw.exam.client.execution.testrunner", "icons/obj16/testsuite_ovr.png");

	/**
	 * The scripting banner reads newscript_wiz.png under its own scripting identifier.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_GROOVY = new ExamImageDescriptor(
			"de.vw.exam.client.scripting.groovy", "icons/wizban/newscript_wiz.png");

	/**
	 * The five sync banners use Mk.tssUi with paths ending _wizban.png instead of _wiz.png, so the
	 * file names must follow that suffix.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_SYNC_CONFIG = Mk
	.tssUi("icons/wizban/newsyncconfig_wizban.png");

	static final ExamImageDescriptor WIZBAN_NEW_TEST_SPEC_TOOL = Mk
	.tssUi("icons/wizban/newtstool_wizban.png");

	static final ExamImageDescriptor WIZBAN_NEW_SYNC_CONTEXT = Mk
	.tssUi("icons/wizban/newsynccontext_wizban.png");

	static final ExamImageDescriptor WIZBAN_EXPORT_SYNC_CONFIG = Mk
	.tssUi("icons/wizban/exportsyncconfig_wizban.png");

	static final ExamImageDescriptor WIZBAN_IMPORT_SYNC_CONFIG = Mk
	.tssUi("icons/wizban/importsyncconfig_wizban.png");

	// AUTHORIZATION

	static final ExamImageDescriptor WIZBAN_NEW_USER = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/wizban/newuser_wiz.png");

	/**
	 * The group and circle banners use newgroup_wiz and newcircle_wiz, under the same identifier
	 * as WIZBAN_NEW_USER.
	 */
	static final ExamImageDescriptor WIZBAN_NEW_USER_GROUP = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/wizban/newgroup_wiz.png");

	static final ExamImageDescriptor WIZBAN_NEW_USER_CIRCLE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/wizban/newcircle_wiz.png");

	/**
	 * The classification banners end in _WIZARD, not the WIZBAN_ prefix, and read from
	 * icons/full/wizban under the tfs.tagger identifier.
	 */
	static final ExamImageDescriptor NEW_CLASSIFICATION_DIMENSION_WIZARD = new ExamImageDescriptor(
			"de.vw.exam.client.tfs.tagger",
			"icons/full/wizban/newclassificationdimension_wiz.png");

	static final ExamImageDescriptor NEW_CLASSIFICATION_VALUE_WIZARD = new ExamImageDescriptor(
			"de.vw.exam.client.tfs.tagger",
			"icons/full/wizban/newclassificationvalue_wiz.png");

	static final ExamImageDescriptor NEW_CLASSIFICATION_CONSTRAINT_WIZARD = new ExamImageDescriptor(
			"de.vw.exam.client.tfs.tagger",
			"icons/full/wizban/newclassificationconstraint_wiz.png");

	static final ExamImageDescriptor NEW_SELECTION_STATEMENT_WIZARD = new ExamImageDescriptor(
			"de.vw.exam.client.tfs.tagger",
			"icons/full/wizban/newselectionstatement_wiz.png");

	/**
	 * Each formatting action has an _ACTIVE entry from commonRichtextElcl with suffix _1 and a
	 * _DEACTIVE entry from commonRichtextDlcl with suffix _2. For example, Bold_1 and Bold_2.
	 */
	static final ExamImageDescriptor BOLD_ACTIVE = Mk.commonRichtextElcl("Bold_1");

	static final ExamImageDescriptor BOLD_DEACTIVE = Mk.commonRichtextDlcl("Bold_2");

	static final ExamImageDescriptor BULLET_ACTIVE = Mk.commonRichtextElcl("Bullet_1");

	static final ExamImageDescriptor BULLET_DEACTIVE = Mk.commonRichtextDlcl("Bullet_2");

	static final ExamImageDescriptor COPY_ACTIVE = Mk.commonRichtextElcl("Copy_1");

	static final ExamImageDescriptor COPY_DEACTIVE = Mk.commonRichtextDlcl("Copy_2");

	static final ExamImageDescriptor CUT_ACTIVE = Mk.commonRichtextElcl("Cut_1");

	static final ExamImageDescriptor CUT_DEACTIVE = Mk.commonRichtextDlcl("Cut_2");

	static final ExamImageDescriptor ITALIC_ACTIVE = Mk.commonRichtextElcl("Italic_1");

	static final ExamImageDescriptor ITALIC_DEACTIVE = Mk.commonRichtextDlcl("Italic_2");

	/**
	 * The three alignment entries have only a commonRichtextElcl image each, with no _DEACTIVE
	 * partner.
	 */
	static final ExamImageDescriptor ALIGNMENT_CENTER = Mk.commonRichtextElcl("JustifyCenter");

	static final ExamImageDescriptor ALIGNMENT_LEFT = Mk.commonRichtextElcl("JustifyLeft");

	static final ExamImageDescriptor ALIGNMENT_RIGHT = Mk.commonRichtextElcl("JustifyRight");

	static final ExamImageDescriptor PASTE_ACTIVE = Mk.commonRichtextElcl("Paste_1");

	static final ExamImageDescriptor PASTE_DEACTIVE = Mk.commonRichtextDlcl("Paste_2");

	static final ExamImageDescriptor UNDERLINE_ACTIVE = Mk.commonRichtextElcl("Underline_1");

	static final ExamImageDescriptor UNDERLINE_DEACTIVE = Mk.commonRichtextDlcl("Underline_2");

	/**
	 * FONT and INSERT_TYPEDID also come from commonRichtextElcl alone, with no deactive form.
	 */
	static final ExamImageDescriptor FONT = Mk.commonRichtextElcl("Font");

	static final ExamImageDescriptor INSERT_TYPEDID = Mk.commonRichtextElcl("insert_typedid");

	// DIAGRAM
	static final ExamImageDescriptor AUTO_ZOOM = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/toolbar16/auto_zoom16.gif");

	/**
	 * ZOOM_SELECTED and AUTO_ZOOM share the common.diagram identifier and the icons/toolbar16
	 * folder, and their file names end in 16.
	 */
	static final ExamImageDescriptor ZOOM_SELECTED = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/toolbar16/zoom_selected16.gif");

	// DEBUG
	static final ExamImageDescriptor BREAKPOINT = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint.gif");

	/**
	 * The eight breakpoint images cover every mix of three flags: disabled, condition and skip.
	 * The file name adds the flags to breakpoint in a fixed order: _disabled, then _cond, then
	 * _skip. For example, a disabled breakpoint with a condition and skip reads
	 * breakpoint_disabled_cond_skip.gif.
	 */
	static final ExamImageDescriptor BREAKPOINT_DISABLED = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_disabled.gif");

	static final ExamImageDescriptor BREAKPOINT_DISABLED_CONDITION = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_disabled_cond.gif");

	static final ExamImageDescriptor BREAKPOINT_CONDITION = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_cond.gif");

	static final ExamImageDescriptor BREAKPOINT_SKIP = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_skip.gif");

	static final ExamImageDescriptor BREAKPOINT_DISABLED_SKIP = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_disabled_skip.gif");

	static final ExamImageDescriptor BREAKPOINT_CONDITION_SKIP = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_cond_skip.gif");

	static final ExamImageDescriptor BREAKPOINT_DISABLED_CONDITION_SKIP = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/breakpoint_disabled_cond_skip.gif");

	/**
	 * WATCH_EXPRESSION shares the icons/dgm folder and identifier with the breakpoint images.
	 */
	static final ExamImageDescriptor WATCH_EXPRESSION = new ExamImageDescriptor(
			"de.vw.exam.client.common.diagram", "icons/dgm/expression_obj.gif");

	// RELATION DIAGRAM
	static final ExamImageDescriptor WIZBAN_NEW_RELATIONDIAGRAM = new ExamImageDescriptor(
			"de.vw.exam.client.design.rd", "icons/wizban/newrelationdiagram_wiz.png");

	/**
	 * The POP_ toolbar entries all read pop_*16.gif files from design.rd. Each field abbreviates
	 * its file name, for example POP_SUP for pop_super16.
	 */
	static final ExamImageDescriptor POP_ALL = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_all16.gif");

	static final ExamImageDescriptor POP_ASS = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_ass16.gif");

	static final ExamImageDescriptor POP_DPE = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_dependee16.gif");

	static final ExamImageDescriptor POP_DPT = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_dependent16.gif");

	static final ExamImageDescriptor POP_SUB = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_sub16.gif");

	static final ExamImageDescriptor POP_SUP = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_super16.gif");

	static final ExamImageDescriptor POP_PMR = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_pmr16.gif");

	/**
	 * POP_CLD and POP_CLG read the same files as POP_DPE and POP_DPT. Those buttons therefore look
	 * alike, and editing either file changes both pairs.
	 */
	static final ExamImageDescriptor POP_CLD = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_dependee16.gif");

	static final ExamImageDescriptor POP_CLG = new ExamImageDescriptor("de.vw.exam.client.design.rd",
	"icons/toolbar16/pop_dependent16.gif");

	// ACTIVITY DIAGRAM
	static final ExamImageDescriptor START_NODE = new ExamImageDescriptor(
			"de.vw.exam.client.design.ad", "icons/dgm/startNode.gif");

	/**
	 * START_NODE and END_NODE read from icons/dgm under the design.ad identifier.
	 */
	static final ExamImageDescriptor END_NODE = new ExamImageDescriptor("de.vw.exam.client.design.ad",
	"icons/dgm/endNode.gif");

	// COMMON
	static final ExamImageDescriptor HELP = Mk.commonUiElcl16("help");

	/**
	 * The five search entries all come from Mk.searchEtool16, and each short name ends in _search.
	 */
	static final ExamImageDescriptor LOCAL_SEARCH = Mk.searchEtool16("local_search");

	static final ExamImageDescriptor GLOBAL_SEARCH = Mk.searchEtool16("global_search");

	static final ExamImageDescriptor UUID_SEARCH = Mk.searchEtool16("uuid_search");

	static final ExamImageDescriptor ID_SEARCH = Mk.searchEtool16("id_search");

	static final ExamImageDescriptor LINK_SEARCH = Mk.searchEtool16("link_search");

	/**
	 * DESCRIPTION, HELP and the check images around it all come from Mk.commonUiElcl16 given bare
	 * short names.
	 */
	static final ExamImageDescriptor DESCRIPTION = Mk.commonUiElcl16("description");

	/**
	 * The field names UNCHECK, CHECKED and GREY_CHECKED follow no single pattern, and the short
	 * name greycheck differs from its field again.
	 */
	static final ExamImageDescriptor UNCHECK = Mk.commonUiElcl16("uncheck");

	static final ExamImageDescriptor CHECKED = Mk.commonUiElcl16("checked");

	static final ExamImageDescriptor GREY_CHECKED = Mk.commonUiElcl16("greycheck");

	/**
	 * The eight window checkbox images cover partial or full, checked or unchecked, and modified
	 * or not. The short name is built in the order partial_, then checked or unchecked, then _win,
	 * then _modified. For example, partial_checked_win_modified.
	 */
	static final ExamImageDescriptor UNCHECKED_WIN = Mk.commonUiObj16Png("unchecked_win");

	static final ExamImageDescriptor PARTIAL_UNCHECKED_WIN = Mk
	.commonUiObj16Png("partial_unchecked_win");

	static final ExamImageDescriptor CHECKED_WIN = Mk.commonUiObj16Png("checked_win");

	static final ExamImageDescriptor PARTIAL_CHECKED_WIN = Mk
	.commonUiObj16Png("partial_checked_win");

	static final ExamImageDescriptor UNCHECKED_WIN_MODIFIED = Mk
	.commonUiObj16Png("unchecked_win_modified");

	static final ExamImageDescriptor PARTIAL_UNCHECKED_WIN_MODIFIED = Mk
	.commonUiObj16Png("partial_unchecked_win_modified");

	static final ExamImageDescriptor CHECKED_WIN_MODIFIED = Mk
	.commonUiObj16Png("checked_win_modified");

	static final ExamImageDescriptor PARTIAL_CHECKED_WIN_MODIFIED = Mk
	.commonUiObj16Png("partial_checked_win_modified");

	/**
	 * SORT_DESC adds _desc to the ascending short name alphab_sort_co.
	 */
	static final ExamImageDescriptor SORT = Mk.commonUiElcl16("alphab_sort_co");

	static final ExamImageDescriptor SORT_DESC = Mk.commonUiElcl16("alphab_sort_co_desc");

	// RELATIONS - Generalization (a --> b)

	static final ExamImageDescriptor REL_INTERFACE_GENERALIZATION = Mk
	.commonUiElcl16Png("interface_generalization");

	/**
	 * The generalization block lists ten element kinds, and the specialization block below lists
	 * the same ten in the same order. Each file is named after the element kind followed by
	 * _generalization or _specialization.
	 */
	static final ExamImageDescriptor REL_CLASS_GENERALIZATION = Mk
	.commonUiElcl16Png("class_generalization");

	static final ExamImageDescriptor REL_EVENT_GENERALIZATION = Mk
	.commonUiElcl16Png("event_generalization");

	static final ExamImageDescriptor REL_MAPPING_CLASS_GENERALIZATION = Mk
	.commonUiElcl16Png("mappingclass_generalization");

	static final ExamImageDescriptor REL_PARAMETER_CLASS_GENERALIZATION = Mk
	.commonUiElcl16Png("parameterclass_generalization");

	static final ExamImageDescriptor REL_PARAMETER_TABLE_GENERALIZATION = Mk
	.commonUiElcl16Png("parametertable_generalization");

	/**
	 * The sync config markers use Mk.tssUi with a full path instead of commonUiElcl16Png.
	 */
	static final ExamImageDescriptor REL_SYNC_CONFIG_GENERALIZATION = Mk
	.tssUi("icons/elcl16/syncconfig_generalization.png");

	static final ExamImageDescriptor REL_SYSTEM_CONFIGURATION_GENERALIZATION = Mk
	.commonUiElcl16Png("systemconfiguration_generalization");

	static final ExamImageDescriptor REL_TEST_SUITE_GENERALIZATION = Mk
	.commonUiElcl16Png("testsuite_generalization");

	/**
	 * The model config marker is built directly and uses a camel-case file name, unlike the other
	 * nine in this block.
	 */
	static final ExamImageDescriptor REL_MODEL_CONFIG_GENERALIZATION = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration",
			"icons/elcl16/modelconfigGeneralization.png");

	// RELATIONS - Specialization (b --> a)
	static final ExamImageDescriptor REL_INTERFACE_SPECIALIZATION = Mk
	.commonUiElcl16Png("interface_specialization");

	/**
	 * Each entry here mirrors the generalization entry of the same kind. Adding a new kind needs
	 * one entry in each block.
	 */
	static final ExamImageDescriptor REL_CLASS_SPECIALIZATION = Mk
	.commonUiElcl16Png("class_specialization");

	static final ExamImageDescriptor REL_EVENT_SPECIALIZATION = Mk
	.commonUiElcl16Png("event_specialization");

	static final ExamImageDescriptor REL_MAPPING_CLASS_SPECIALIZATION = Mk
	.commonUiElcl16Png("mappingclass_specialization");

	static final ExamImageDescriptor REL_PARAMETER_CLASS_SPECIALIZATION = Mk
	.commonUiElcl16Png("parameterclass_specialization");

	static final ExamImageDescriptor REL_PARAMETER_TABLE_SPECIALIZATION = Mk
	.commonUiElcl16Png("parametertable_specialization");

	static final ExamImageDescriptor REL_SYNC_CONFIG_SPECIALIZATION = Mk
	.tssUi("icons/elcl16/syncconfig_specialization.png");

	static final ExamImageDescriptor REL_SYSTEM_CONFIGURATION_SPECIALIZATION = Mk
	.commonUiElcl16Png("systemconfiguration_specialization");

	static final ExamImageDescriptor REL_TEST_SUITE_SPECIALIZATION = Mk
	.commonUiElcl16Png("testsuite_specialization");

	static final ExamImageDescriptor REL_MODEL_CONFIG_SPECIALIZATION = new ExamImageDescriptor(
			"de.vw.exam.client.administration.configuration",
			"icons/elcl16/modelconfigSpecialization.png");

	// OTHER RELATIONS

	static final ExamImageDescriptor REL_CLASS_DEPENDENCY = Mk
	.commonUiElcl16Png("implementation_interface");

	/**
	 * The field names and short names read in opposite orders: REL_CLASS_DEPENDENCY reads
	 * implementation_interface, and REL_DEPENDENCY_CLASS reads interface_implementation. Pick by
	 * field, not by file.
	 */
	static final ExamImageDescriptor REL_DEPENDENCY_CLASS = Mk
	.commonUiElcl16Png("interface_implementation");

	/**
	 * REL_USED_AS_IMPL_CLASS reads systemconfiguration_used_as_impl, while its counterpart reads
	 * class_used_as_impl.
	 */
	static final ExamImageDescriptor REL_CLASS_USED_AS_IMPL = Mk
	.commonUiElcl16Png("class_used_as_impl");

	static final ExamImageDescriptor REL_USED_AS_IMPL_CLASS = Mk
	.commonUiElcl16Png("systemconfiguration_used_as_impl");

	/**
	 * Four parameterizing markers follow: administrative case, test activity, test case and test
	 * sequence. Each file name ends in _parameterization.
	 */
	static final ExamImageDescriptor REL_PS_PARAMETERIZING_AC = Mk
	.commonUiElcl16Png("administrativecase_parameterization");

	static final ExamImageDescriptor REL_PS_PARAMETERIZING_TA = Mk
	.commonUiElcl16Png("testactivity_parameterization");

	static final ExamImageDescriptor REL_PS_PARAMETERIZING_TC = Mk
	.commonUiElcl16Png("testcase_parameterization");

	static final ExamImageDescriptor REL_PS_PARAMETERIZING_TS = Mk
	.commonUiElcl16Png("testsequence_parameterization");

	/**
	 * REL_TESTFLOW_SPECIALIZATION draws parameterset_parameterize, so it shares the parameterset
	 * prefix of the two entries below.
	 */
	static final ExamImageDescriptor REL_TESTFLOW_SPECIALIZATION = Mk
	.commonUiElcl16Png("parameterset_parameterize");

	/**
	 * The parameter set specialization and generalization entries appear here, outside the two
	 * mirrored blocks above.
	 */
	static final ExamImageDescriptor REL_PARAMETER_SET_SPECIALIZATION = Mk
	.commonUiElcl16Png("parameterset_specialization");

	static final ExamImageDescriptor REL_PARAMETER_SET_GENERALIZATION = Mk
	.commonUiElcl16Png("parameterset_generalization");

	// TESTFLOW RELATIONS
	// Calls on...

	static final ExamImageDescriptor REL_ADMINCASE_INCLUDE = Mk
	.commonUiElcl16Png("administrativecase_calling");

	/**
	 * The six calling markers cover admin case, legacy admin case, test activity, test case,
	 * legacy test case and test sequence, each named after the kind plus _calling.
	 */
	static final ExamImageDescriptor REL_LEGACY_ADMINCASE_INCLUDE = Mk
	.commonUiElcl16Png("legacyadministrativecase_calling");

	static final ExamImageDescriptor REL_TESTACTIVITY_INCLUDE = Mk
	.commonUiElcl16Png("testactivity_calling");

	static final ExamImageDescriptor REL_TESTCASE_INCLUDE = Mk
	.commonUiElcl16Png("testcase_calling");

	static final ExamImageDescriptor REL_LEGACY_TESTCASE_INCLUDE = Mk
	.commonUiElcl16Png("legacytestcase_calling");

	static final ExamImageDescriptor REL_TESTSEQUENCE_INCLUDE = Mk
	.commonUiElcl16Png("testsequence_calling");

	// Edges labels

	static final ExamImageDescriptor REL_INCLUDE_ADMINCASE = Mk
	.commonUiElcl16Png("administrativecase_called");

	/**
	 * Each _calling marker above has a _called partner here. In this block the legacy test case
	 * comes before the plain test case.
	 */
	static final ExamImageDescriptor REL_INCLUDE_LEGACY_ADMINCASE = Mk
	.commonUiElcl16Png("legacyadministrativecase_called");

	static final ExamImageDescriptor REL_INCLUDE_TESTACTIVITY = Mk
	.commonUiElcl16Png("testactivity_called");

	static final ExamImageDescriptor REL_INCLUDE_LEGACY_TESTCASE = Mk
	.commonUiElcl16Png("legacytestcase_called");

	static final ExamImageDescriptor REL_INCLUDE_TESTCASE = Mk
	.commonUiElcl16Png("testcase_called");

	static final ExamImageDescriptor REL_INCLUDE_TESTSEQUENCE = Mk
	.commonUiElcl16Png("testsequence_called");

	// Classification Dimension/Value
	static final ExamImageDescriptor REL_VALUES_OF_DIMENSION = Mk
	.commonUiElcl16Png("classificationdimension_classificationvalue");

	/**
	 * The dimension and value markers name both kinds in the file, the source kind first, for
	 * example classificationvalue_classificationdimension.
	 */
	static final ExamImageDescriptor REL_DIMENSION_OF_VALUE = Mk
	.commonUiElcl16Png("classificationvalue_classificationdimension");

	// Classificationvalue Generalization/Specialization

	static final ExamImageDescriptor REL_CV_SPECIALIZATION = Mk
	.commonUiElcl16Png("classificationvalue_specialization");

	/**
	 * The classification value generalization and specialization markers follow the same
	 * _generalization and _specialization naming as the element blocks above.
	 */
	static final ExamImageDescriptor REL_CV_GENERALIZATION = Mk
	.commonUiElcl16Png("classificationvalue_generalization");

	// Domain
	static final ExamImageDescriptor REL_TESTLOGIC_OUT = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/elcl16/testlogic_out.png");

	/**
	 * The domain markers come in in and out forms for testlogic and library, four PNGs from
	 * icons/elcl16 under design.modeler.
	 */
	static final ExamImageDescriptor REL_TESTLOGIC_IN = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/elcl16/testlogic_in.png");

	static final ExamImageDescriptor REL_LIBRARY_OUT = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/elcl16/library_out.png");

	static final ExamImageDescriptor REL_LIBRARY_IN = new ExamImageDescriptor(
			"de.vw.exam.client.design.modeler", "icons/elcl16/library_in.png");

	// Modeler Browser Item Overlays
	static final ExamImageDescriptor LOCK_OVR = Mk.browserOvr16Gif("lock_ovr");

	/**
	 * PROBLEM_OVR reads error_ovr, so its short name differs from its field. LOCK_OVR and
	 * WARNING_OVR use the Gif method like it.
	 */
	static final ExamImageDescriptor PROBLEM_OVR = Mk.browserOvr16Gif("error_ovr");

	static final ExamImageDescriptor WARNING_OVR = Mk.browserOvr16Gif("warning_ovr");

	/**
	 * The seven test case state overlays call browserOvr16Png, unlike the three Gif overlays
	 * above. Each short name spells the state without separators, as in notyetspecified.
	 */
	static final ExamImageDescriptor TESTCASESTATE_NOT_YET_SPECIFIED = Mk
	.browserOvr16Png("notyetspecified");

	static final ExamImageDescriptor TESTCASESTATE_SPECIFIED = Mk.browserOvr16Png("specified");

	static final ExamImageDescriptor TESTCASESTATE_REVIEWED = Mk.browserOvr16Png("reviewed");

	static final ExamImageDescriptor TESTCASESTATE_NOT_YET_IMPLEMENTED = Mk
	.browserOvr16Png("notyetimplemented");

	static final ExamImageDescriptor TESTCASESTATE_IMPLEMENTED = Mk
	.browserOvr16Png("implemented");

	static final ExamImageDescriptor TESTCASESTATE_PRODUCTIVE = Mk
	.browserOvr16Png("productive");

	static final ExamImageDescriptor TESTCASESTATE_INVALID = Mk.browserOvr16Png("invalid");

	// Modeler Version control Item Overlay
	static final ExamImageDescriptor OVR_VERSION_DELETED = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/ovr16/deleted.png");

	/**
	 * The version overlays differ in format: deleted and added are .png, while changed is .gif.
	 */
	static final ExamImageDescriptor OVR_VERSION_ADDED = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/ovr16/added.png");

	static final ExamImageDescriptor OVR_VERSION_CHANGED = new ExamImageDescriptor(
			"de.vw.exam.client.design.versioncontrol", "icons/ovr16/changed.gif");

	/**
	 * OVR_SYNC_CONTEXT reads synchronized.gif through Mk.tssUi with a full path.
	 */
	static final ExamImageDescriptor OVR_SYNC_CONTEXT = Mk.tssUi("icons/ovr16/synchronized.gif");

	// maintain model configuration and user
	static final ExamImageDescriptor MAINTAIN_OVR = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/ovr16/maintain_ovr.gif");

	/**
	 * INVISIBLE_OVR reads from icons/ovr16 and INVISIBLE from icons/obj16. These are two files
	 * under the same identifier.
	 */
	static final ExamImageDescriptor INVISIBLE_OVR = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/ovr16/invisible_ovr.gif");

	static final ExamImageDescriptor INVISIBLE = new ExamImageDescriptor(
			"de.vw.exam.client.administration.authorization", "icons/obj16/invisible.gif");

	// Report manager
	static final ExamImageDescriptor IMG_DEC_SUBTEST_ERROR = Mk.reportmanagerObj16("subtest_error");

	/**
	 * The subtest status images cover error, fail, open, pass and info. OVERLAY_ entries below
	 * repeat those five states in the same order.
	 */
	static final ExamImageDescriptor IMG_DEC_SUBTEST_FAIL = Mk.reportmanagerObj16("subtest_fail");

	static final ExamImageDescriptor IMG_DEC_SUBTEST_OPEN = Mk.reportmanagerObj16("subtest_open");

	static final ExamImageDescriptor IMG_DEC_SUBTEST_PASS = Mk.reportmanagerObj16("subtest_pass");

	static final ExamImageDescriptor IMG_DEC_SUBTEST_INFO = Mk.reportmanagerObj16("subtest_info");

	/**
	 * The IMG_DESC_ entries come from Mk.reportmanagerObj16 with bare short names, as the subtest
	 * status images do.
	 */
	static final ExamImageDescriptor IMG_DESC_TESTCASE = Mk.reportmanagerObj16("testcase");

	static final ExamImageDescriptor IMG_DESC_ADMINCASE = Mk.reportmanagerObj16("administrativecase");

	static final ExamImageDescriptor IMG_DESC_SUBTEST = Mk.reportmanagerObj16("subtest");

	static final ExamImageDescriptor IMG_DESC_GROUP = Mk.reportmanagerObj16("group");

	static final ExamImageDescriptor IMG_DESC_METADATA = Mk.reportmanagerObj16("metadata");

	static final ExamImageDescriptor IMG_DESC_ERROR = Mk.reportmanagerObj16("error");

	static final ExamImageDescriptor IMG_DESC_TESTRUNITEM = Mk.reportmanagerObj16("testrunitem");

	static final ExamImageDescriptor IMG_DESC_MODELMESSAGE = Mk.reportmanagerObj16("modelmessage");

	static final ExamImageDescriptor IMG_DESC_STATISTICDATA = Mk
	.reportmanagerObj16("statisticdata");

	/**
	 * IMG_DESC_REPORT uses the short name dbReport, the only mixed-case name in this group.
	 */
	static final ExamImageDescriptor IMG_DESC_REPORT = Mk.reportmanagerObj16("dbReport");

	/**
	 * ANALYSIS_SEQUENCE is built directly under the report.manager identifier, unlike its
	 * neighbours that call Mk.
	 */
	static final ExamImageDescriptor ANALYSIS_SEQUENCE = new ExamImageDescriptor(
			"de.vw.exam.client.report.manager", "icons/obj16/analysisSequence.png");

	/**
	 * OVERLAY_ERROR reads val_error_ovr. The other four overlays read the state name plus _ovr.
	 */
	static final ExamImageDescriptor OVERLAY_ERROR = Mk.reportmanagerOvr16Png("val_error_ovr");

	static final ExamImageDescriptor OVERLAY_FAIL = Mk.reportmanagerOvr16Png("fail_ovr");

	static final ExamImageDescriptor OVERLAY_OPEN = Mk.reportmanagerOvr16Png("open_ovr");

	static final ExamImageDescriptor OVERLAY_PASS = Mk.reportmanagerOvr16Png("pass_ovr");

	static final ExamImageDescriptor OVERLAY_INFO = Mk.reportmanagerOvr16Png("info_ovr");

	// test runner
	static final ExamImageDescriptor DEACTIVATE = new ExamImageDescriptor(
			"de.vw.exam.client.execution.testrunner", "icons/elcl16/deactivate.gif");

	/**
	 * ACTIVATE and DEACTIVATE read GIFs from icons/elcl16 under execution.testrunner.
	 */
	static final ExamImageDescriptor ACTIVATE = new ExamImageDescriptor(
			"de.vw.exam.client.execution.testrunner", "icons/elcl16/activate.gif");

	/**
	 * AUTHOR, FILTER, REFRESH and REFRESH_ALL come from application.views, not from the testrunner
	 * identifier.
	 */
	static final ExamImageDescriptor AUTHOR = new ExamImageDescriptor(
			"de.vw.exam.client.application.views", "icons/obj16/author.gif");

	static final ExamImageDescriptor FILTER = new ExamImageDescriptor(
			"de.vw.exam.client.application.views", "icons/elcl16/filter.gif");

	static final ExamImageDescriptor REFRESH = new ExamImageDescriptor(
			"de.vw.exam.client.application.views", "icons/elcl16/refresh.gif");

	/**
	 * REFRESH_ALL reads RefreshAll.gif in camel case, while REFRESH reads refresh.gif, so the case
	 * must match each file exactly.
	 */
	static final ExamImageDescriptor REFRESH_ALL = new ExamImageDescriptor(
			"de.vw.exam.client.application.views", "icons/elcl16/RefreshAll.gif");

}
