/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.basetypes.ElementKind;

/**
 * A model or release configuration.
 */
public class ConfigurationTO {

	private String uuid;

	private String name;

	private ElementKind type;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ElementKind getType() {
		return type;
	}

	public void setType(ElementKind type) {
		this.type = type;
	}
}
