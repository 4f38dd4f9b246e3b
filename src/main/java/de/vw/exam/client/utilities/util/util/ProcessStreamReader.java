package de.vw.exam.client.utilities.util.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helper class which Reads streams of a started process in order to:
 * <ul><li>keep them empty (and fill them with output)</li>
 * <li>draw the output from them</li>
 * <li>add line indicators</li>
 * </ul>
 *
 */
public class ProcessStreamReader {
	
	/**
	 * Not to be instantiated.
	 */
	private ProcessStreamReader() {
		
	}

	/**
	 * Reads data from the stdout and stderr streams.
	 * @param p the process from which to flush the streams.
	 * @return the collected output of both streams.
	 * @throws IOException
	 */
	public static String flushStreams(Process p) throws IOException {
		StringBuilder sb = new StringBuilder();
		// Stderr is collected before stdout, so the output is grouped by stream, not by time.
		flushStream(p.getErrorStream(), "STDERR: ", sb); //$NON-NLS-1$
		flushStream(p.getInputStream(), "STDOUT: ", sb); //$NON-NLS-1$
		return sb.toString();
	}
    /**
     * Reads all available data from the input stream, line by line (ignoring spaces at the end
     * of a line) and collecting it {@code sb}.
     * @param stream
     *            the stream to read from
     * @param indicator
     *            an indicator for each line (e.g. "STDERR: "). May include
     *            blanks.
     * @param sb
     *            the string builder where each new line is appended.
     * @throws IOException
     */
    public static void flushStream(final InputStream stream, final String
        indicator, StringBuilder sb) throws IOException {
      // Only bytes available right now are read, with no waiting for the process. Each byte is
      // cast to a char, so multi-byte characters are not decoded.
      int avail = stream.available();
      StringBuilder b = new StringBuilder();
      while (avail > 0) {
        final int next = stream.read();
        b.append(String.valueOf((char) next));
        if (next == '\r') {
          // if we are on Windows, remove the spaces and tabs BEFORE CR
          while (b.length() > 1 && " \t".indexOf(b.charAt(b.length() - 2)) >= 0) {
            b.deleteCharAt(b.length() - 2);
          }
        }

        if (next == '\n') {
          // remove the spaces before LF
          while (b.length() > 1 && b.charAt(b.length() - 2) == ' ') {
            b.deleteCharAt(b.length() - 2);
          }
          // A line that starts with CR, such as an empty CRLF line, gets no indicator.
          if (b.length() != 0 && b.charAt(0) != '\r') {
            b.insert(0, indicator);
          }
          sb.append(b);
          b.setLength(0);

        }
        avail = stream.available();
      }
      // A trailing partial line without a line end gets the indicator and a LF.
      if (b.length() != 0) {
        // flush the decapitated remainder
        b.insert(0, indicator);
        b.append("\n");
        sb.append(b);
      }
    }
}
