/*
 * Writes code-sync timestamps for two configs into a fresh directory, then reads them back in
 * every form CodeSyncDateReader offers: all of them, a chosen list of uuids, one uuid, and one
 * uuid formatted as text. An unknown uuid comes back with timestamp 0 in the list form and as an
 * empty string in the formatted form. A null uuid is refused.
 */
package de.vw.exam.client.utilities.util.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.vw.exam.shared.ws1.generator.GCCodeConfigTO;
import de.vw.exam.shared.ws1.generator.GeneratorMeta;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 8: code-sync timestamps. */
public class CodeSyncDateReaderTest {

	@TempDir
	Path dir;

	/**
	 * Only the uuid and the timestamp are set, because those are the only fields the assertions
	 * read back.
	 */
	private static GCCodeConfigTO config(String uuid, long timestamp) {
		GCCodeConfigTO config = GeneratorMeta.FACTORY.createGCCodeConfigTO();
		config.setUuid(uuid);
		config.setCodeSyncTimeStamp(timestamp);
		return config;
	}

	/**
	 * Collecting into a map makes the comparisons independent of the order in which the reader
	 * returns the configs.
	 */
	private static Map<String, Long> byUuid(List<GCCodeConfigTO> configs) {
		Map<String, Long> result = new TreeMap<>();
		for (GCCodeConfigTO config : configs) {
			result.put(config.getUuid(), config.getCodeSyncTimeStamp());
		}
		return result;
	}

	@Test
	public void writtenTimestampsAreReadBack() throws Exception {
		String code = dir.resolve("code").toString(); // created by the writer
		CodeSyncDateReader.writeTimestamps(code, List.of(config("u1", 1000L), config("u2", 2000L)));

		// A null uuid list means every stored uuid, so both u1 and u2 come back.
		assertEquals(Map.of("u1", 1000L, "u2", 2000L), byUuid(CodeSyncDateReader.readTimeStamps(code, (List<String>) null)));
		// A requested uuid that has no stored timestamp is still returned, with the value 0.
		assertEquals(Map.of("u1", 1000L, "unknown", 0L), byUuid(CodeSyncDateReader.readTimeStamps(code, List.of("u1", "unknown"))));
		assertEquals(2000L, CodeSyncDateReader.readTimeStamps(code, "u2").getCodeSyncTimeStamp());

		assertEquals("", CodeSyncDateReader.readFormatted(code, "unknown"));
		String formatted = CodeSyncDateReader.readFormatted(code, "u1");
		// The expected text uses the same pattern in the default time zone, so the check holds in
		// any zone.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date(1000L)), formatted);
	}

	@Test
	public void nullUuidIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> CodeSyncDateReader.readTimeStamps(dir.toString(), (String) null));
	}
}
