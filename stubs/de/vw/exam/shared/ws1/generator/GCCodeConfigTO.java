/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ws1.generator;

/**
 * The code sync timestamp of a configuration, known by its uuid.
 */
public class GCCodeConfigTO {

	private String uuid;

	private Long codeSyncTimeStamp;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Long getCodeSyncTimeStamp() {
		return codeSyncTimeStamp;
	}

	public void setCodeSyncTimeStamp(Long codeSyncTimeStamp) {
		this.codeSyncTimeStamp = codeSyncTimeStamp;
	}
}
