/*
 * Runs short sh scripts and checks how flushStreams labels and orders the output of a finished
 * process.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Job 14: process output. */
public class ProcessStreamReaderTest {

	private static String outputOf(String script) throws Exception {
		Process process = new ProcessBuilder("sh", "-c", script).start();
		process.waitFor();
		return ProcessStreamReader.flushStreams(process);
	}

	@Test
	public void linesOfAFinishedProcess() throws Exception {
		// Error lines come before output lines, and trailing spaces are trimmed.
		assertEquals("STDERR: err\nSTDOUT: out\n", outputOf("printf 'out\\n'; printf 'err  \\n' >&2"));
		// A last line without a newline still gets one.
		assertEquals("STDOUT: a\nSTDOUT: last\n", outputOf("printf 'a\\nlast'"));
	}
}
