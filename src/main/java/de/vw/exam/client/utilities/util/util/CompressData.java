package de.vw.exam.client.utilities.util.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Services around ZIP compression.
 */
public class CompressData {

	/**
	 * Used as a byte count for file copying and as a char count for string decoding.
	 */
	private static final int BUFFER_SIZE = 150000;

	private CompressData() {

		// prevent instantiation
	}

	/**
	 * Create zip from targetFileName from content of sourceFileName.
	 *
	 * @param sourceFileName not null
	 * @param targetFileName not null
	 * @throws IOException if zip creation or read/write fails
	 */
	public static void doCompressFile(String sourceFileName, String targetFileName) throws IOException {

		GZIPOutputStream out = null;
		FileInputStream in = null;
		try {
			try {
				out = new GZIPOutputStream(new FileOutputStream(targetFileName));
			} catch (IOException e) {
				String msg = "Cannot write to target file {0}. {1}";
				msg = MessageFormat.format(msg, targetFileName, e.getMessage());
				throw new IOException(msg, e);
			}

			try {
				in = new FileInputStream(sourceFileName);
			} catch (IOException e) {
				String msg = "Cannot open source file {0}. {1}";
				msg = MessageFormat.format(msg, sourceFileName, e.getMessage());
				throw new IOException(msg, e);
			}

			// Transfer bytes from the file to the zip file
			byte[] buf = new byte[BUFFER_SIZE];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			// finish writes the gzip trailer before the stream is closed.
			out.finish();
			out.close();

		} catch (IOException e) {
			String msg = "Cannot create zip file. {0}";
			msg = MessageFormat.format(msg, e.getMessage());
			// Errors from opening the files are wrapped again here, so the message reads "Cannot
			// create zip file. Cannot open source file ...".
			throw new IOException(msg, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
			if (out != null) {
				try {
					// This also runs after the normal close, and any exception from this second
					// close is dropped.
					out.finish();
					out.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
		}
	}

	/**
	 * Compress a string to a zip stream.
	 *
	 * @param data not null
	 * @return zip stream. not null
	 * @throws IOException when reading from string or zip creation fails
	 */
	public static InputStream doCompressString(String data) throws IOException {

		byte[] bytes = doCompressStringToBytes(data);
		return new ByteArrayInputStream(bytes, 0, bytes.length);
	}

	public static byte[] doCompressStringToBytes(final String string) {

		try {
			try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
				try (GZIPOutputStream out = new GZIPOutputStream(baos)) {
					// Encoded as UTF-8 to match doUncompressToString. A null string throws
					// NullPointerException.
					out.write(string.getBytes(StandardCharsets.UTF_8));
					// finish must run before toByteArray, because the trailer is written only
					// then. Without it the returned bytes would lack the trailer.
					out.finish();
					return baos.toByteArray();
				}
			}

		} catch (IOException e) {
			String msg = "Cannot create zip file. {0}";
			msg = MessageFormat.format(msg, e.getMessage());
			// The IOException is turned into an unchecked IllegalStateException, so callers need
			// no throws clause.
			throw new IllegalStateException(msg, e);
		}
	}

	/**
	 * Uncompress a zip-compressed stream to a file
	 *
	 * @param sourceStream not null; in described format of a zip stream
	 * @param targetFileName not null
	 * @throws IOException when reading from string or writing to file fails
	 */
	public static void doUncompressToFile(InputStream sourceStream, String targetFileName) throws IOException {

		GZIPInputStream in = null;
		FileOutputStream out = null;
		try {
			try {
				in = new GZIPInputStream(sourceStream);
			} catch (IOException e) {
				String msg = "Cannot read from input stream. {0}";
				msg = MessageFormat.format(msg, e.getMessage());
				throw new IOException(msg, e);
			}

			try {
				out = new FileOutputStream(targetFileName);
			} catch (IOException e) {
				String msg = "Cannot write to target file {0}. {1}";
				msg = MessageFormat.format(msg, targetFileName, e.getMessage());
				throw new IOException(msg, e);
			}

			// Transfer bytes from the zip stream to the file
			byte[] buf = new byte[ZipTools.BLOCK_SIZE];
			int len;
			// read returns -1 at the end of the stream. It returns 0 only for a zero-length
			// buffer, so stopping on 0 never cuts data short.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();

		} catch (IOException e) {
			String msg = "Cannot uncompress zip file to target file {0}. {1}";
			msg = MessageFormat.format(msg, targetFileName, e.getMessage());
			throw new IOException(msg, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
		}
	}

	/**
	 * Uncompress a zip-compressed stream to a string
	 *
	 * @param sourceStream in described format of a zip stream. not null
	 * @return uncompressed data in a utf-8 string. not null
	 * @throws IOException when reading from string or zip extraction fails
	 */
	public static String doUncompressToString(InputStream sourceStream) throws IOException {

		StringBuilder out = new StringBuilder(BUFFER_SIZE);
		GZIPInputStream in = null;
		InputStreamReader input = null;
		try {
			try {
				in = new GZIPInputStream(sourceStream);
			} catch (IOException e) {
				String msg = "Cannot read from input stream. {0}";
				msg = MessageFormat.format(msg, e.getMessage());
				throw new IOException(msg, e);
			}

			// UTF-8 decoding must match the encoding used in doCompressStringToBytes.
			input = new InputStreamReader(in, StandardCharsets.UTF_8);

			// Transfer characters from the zip stream to the string
			char[] buf = new char[BUFFER_SIZE];
			int len;
			while ((len = input.read(buf)) > 0) {
				out.append(buf, 0, len);
			}
		} catch (IOException e) {
			String msg = "Cannot uncompress zip file. {0}";
			msg = MessageFormat.format(msg, e.getMessage());
			throw new IOException(msg, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException exIgnore) {
					/* Ignore exception, nothing more we can do here */
				}
			}
		}
		return out.toString();
	}

	/**
	 * Reads a 32 bit long integer from a Blob. This number is stored at the last four bytes of the Blob or file.
	 *
	 * @param blob not null
	 * @return the 32 bit number in long (4 bytes)
	 * @throws SQLException when accessing data from blob fails
	 */
	public static long getUncompressedSize(Blob blob) throws SQLException {

		// Blob positions start at 1, so length - 3 addresses the last four bytes. A 100-byte blob
		// yields bytes 97 to 100, where a gzip stream keeps the uncompressed size modulo 2^32.
		byte[] b = blob.getBytes(blob.length() - 3, 4);
		// The bytes are little-endian with b[0] lowest, so 0x10 0x27 0x00 0x00 gives 10000. The
		// long cast on the top byte keeps sizes of 2^31 and above positive.
		long result = (long) (b[3] & 0xFF) << 24;
		result = result | ((b[2] & 0xFF) << 16);
		result = result | ((b[1] & 0xFF) << 8);
		result = result | (b[0] & 0xFF);
		return result;
	}
}
