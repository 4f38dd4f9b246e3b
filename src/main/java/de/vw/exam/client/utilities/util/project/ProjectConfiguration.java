/*
 * Holds a project's settings as plain properties that are written to a file in the project through
 * Java serialization and read back by FileObjectLoader, which casts whatever object it reads.
 * Every field is a String, including the flag-like ones, so callers parse the values themselves. A
 * field that was never set stays null and is written and read back as null.
 */
package de.vw.exam.client.utilities.util.project;

import java.io.Serializable;

/**
 * Projektdaten, die in der Datei {@link ProjectConfigurationHelper#PROJECT_CONFIGURATION_FILE} des Projekts
 * abgespeichert werden.
 */
public class ProjectConfiguration implements Serializable {

	/**
	 * Written into each serialized object; a file whose stored value differs fails to read with an
	 * InvalidClassException, which FileObjectLoader catches as an IOException and turns into a
	 * null result.
	 */
	private static final long serialVersionUID = 1L;

	private String name;

	private String comment;

	private String targetEndpoint;

	private String modelConfigName;

	/**
	 * Set independently of modelConfigName; nothing in this class keeps the name and the UUID
	 * consistent with each other.
	 */
	private String modelConfigUuid;

	private String modelName;

	private String codesynchPath;

	private String codesynchBeforeTestrun;

	private String codesynchAtProjectOpen;

	/**
	 * Like the other flag-like fields, this one is text, not a boolean; Boolean.parseBoolean, for
	 * example, yields true only for "true" in any case and false for null or any other text.
	 */
	private String codesynchAuto;

	private String rememberConfig;

	private String usesTimeStamp;

	/**
	 * Read with getIsReleaseConfig and written with setIsReleaseconfig, whose names differ in the
	 * case of one letter.
	 */
	private String isReleaseConfig;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getTargetEndpoint() {
		return targetEndpoint;
	}

	public void setTargetEndpoint(String targetEndpoint) {
		this.targetEndpoint = targetEndpoint;
	}

	public String getModelConfigName() {
		return modelConfigName;
	}

	public void setModelConfigName(String modelConfigName) {
		this.modelConfigName = modelConfigName;
	}

	public String getModelConfigUuid() {
		return modelConfigUuid;
	}

	public void setModelConfigUuid(String modelConfigUuid) {
		this.modelConfigUuid = modelConfigUuid;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getCodesynchPath() {
		return codesynchPath;
	}

	public void setCodesynchPath(String codesynchPath) {
		this.codesynchPath = codesynchPath;
	}

	public String getCodesynchBeforeTestrun() {
		return codesynchBeforeTestrun;
	}

	public void setCodesynchBeforeTestrun(String codesynchBeforeTestrun) {
		this.codesynchBeforeTestrun = codesynchBeforeTestrun;
	}

	public String getCodesynchAtProjectOpen() {
		return codesynchAtProjectOpen;
	}

	public void setCodesynchAtProjectOpen(String codesynchAtProjectOpen) {
		this.codesynchAtProjectOpen = codesynchAtProjectOpen;
	}

	public String getCodesynchAuto() {
		return codesynchAuto;
	}

	public void setCodesynchAuto(String codesynchAuto) {
		this.codesynchAuto = codesynchAuto;
	}

	public String getRememberConfig() {
		return rememberConfig;
	}

	public void setRememberConfig(String rememberConfig) {
		this.rememberConfig = rememberConfig;
	}

	public String getUsesTimeStamp() {
		return usesTimeStamp;
	}

	public void setUsesTimeStamp(String usesTimeStamp) {
		this.usesTimeStamp = usesTimeStamp;
	}

	public String getIsReleaseConfig() {
		return isReleaseConfig;
	}

	public void setIsReleaseconfig(String isReleaseConfig) {
		this.isReleaseConfig = isReleaseConfig;
	}
}
