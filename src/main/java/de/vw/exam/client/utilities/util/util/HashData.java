package de.vw.exam.client.utilities.util.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Contains static methods for easy calculation of hashes from input.
 *
 */
public class HashData {
	/**
	 * The MD5 sum of the empty string.
	 * Empty or missing data is mapped directly to this hash.
	 */
	public static final String MD5_HASH_OF_EMPTY_STRING = "d41d8cd98f00b204e9800998ecf8427e";
	
	/**
	 * Not to be instantiated.
	 */
	private HashData() {
		
	}
	/**
	 * Returns an MD5 Checksum for the data in the byte array in standard MD5 notation
	 * (i.e. 32 lowercase hex digits without separator).
	 * @param data the byte array to hash. If null or empty, the hash of the empty string is returned
	 * @return the MD5 representation of the byte array
	 */
	public static String hashMD5(byte[] data) {
		if (data == null || data.length == 0) {
			return MD5_HASH_OF_EMPTY_STRING;
		}
		try {
			return hashMD5(new ByteArrayInputStream(data));
		} catch (IOException e) {
			// not expected for an in-memory stream
			return MD5_HASH_OF_EMPTY_STRING;
		}
	}

	/**
	 * Generates an MD5 checksum of the incoming stream.
	 * in standard MD5 notation
	 * (i.e. 32 lowercase hex digits without separator).
	 * @param data the stream to read and hash. If null, the hash of the empty string is returned
	 * @return the MD5 hash of the incoming Stream
	 */
	public static String hashMD5(InputStream data) throws IOException {
		if (data == null) {
			return MD5_HASH_OF_EMPTY_STRING;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
			byte[] chunk = new byte[8192];
			// read starts at 0, so the first update adds nothing. The loop ends when read returns
			// -1. The stream is read to its end but not closed.
			for (int read=0; read >= 0; read = data.read(chunk)) {
				digest.update(chunk, 0, read);
			}
			byte[] hash = digest.digest();
			// 16 digest bytes give 32 hex characters, which fits the capacity.
			StringBuilder b = new StringBuilder(36);
			for (byte by : hash) {
				// The high nibble comes first, then the low one. The mask drops sign bits from the
				// shift: byte 0xAB is -85, -85 >> 4 is -6, and masking gives 0xA, written as 'a'.
				b.append(Character.forDigit((by >> 4) & 0x0f, 16));
				b.append(Character.forDigit(by & 0x0f, 16));
			}
			return b.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support MD5, so this is not expected at runtime.
			throw new RuntimeException("Internal Error, MD5 Hash missing", e); //$NON-NLS-1$
		}
	}
	/**
	 * Checks, if the MD5 hash of the data equals the expected MD5 hash.
	 * A null or empty expected hash is treated as the hash of the empty string.
	 * @param data the whole data
	 * @param expectedHash the expected hash code
	 * @return TRUE if the hash code of the data matches the expected hash code.
	 */
	public static boolean isHashMD5Valid(byte[] data, String expectedHash) {
		String expected = expectedHash;
		if (expected == null || expected.length() == 0) {
			expected = HashData.MD5_HASH_OF_EMPTY_STRING;
		}
		String checksum = HashData.hashMD5(data);
		// The comparison is case-sensitive, so expectedHash must be lowercase hex, as hashMD5
		// produces.
		return checksum.equals(expected);
	}
}
