/*
 * Holds the ids of the application's new-object wizards as compile-time string constants of the
 * form newWizard.<area>..., which callers embed when they are compiled.
 */
package de.vw.exam.client.utilities.util.constants;

public interface Wizards {
    // modeler wizards
    public static final String NEW_ATTRIBUTE = "newWizard.modeler.attribute.createAttribute";
    public static final String NEW_LITERAL = "newWizard.modeler.enumLiteral.createEnumLiteral";

    // vmapping wizards
    public static final String NEW_MAPPINGVARIABLE = "newWizard.vmapping.mappingvariable.createMappingVariable";
    /**
     * Although it is listed under the vmapping heading, this id's area segment is emapping.
     */
    public static final String NEW_EVENTSTATUSVARIABLE = "newWizard.emapping.eventStatusVariable.createEventStatusVariable";

    // modeler wizards
    public static final String NEW_OPERATION_DECLARATION = "newWizard.modeler.operationDeclaration.createOperationDeclaration";
    public static final String NEW_OPERATION_IMPLEMENTATION = "newWizard.modeler.operation.createOperation";
    public static final String NEW_ARGUMENT = "newWizard.modeler.argument.createArgument";
    /**
     * NEW_PARAMETER sits among the modeler wizards, but its id uses the param area.
     */
    public static final String NEW_PARAMETER = "newWizard.param.parameter.createParameter";

    // admin
    public static final String NEW_USER_CIRCLE = "newWizard.administration.createUserCircle";
    public static final String NEW_USER_GROUP = "newWizard.administration.createUserGroup";

    // versionControl
    public static final String NEW_RELEASE_CONFIG = "newWizard.versionctrl.createReleaseConfiguration";
}
