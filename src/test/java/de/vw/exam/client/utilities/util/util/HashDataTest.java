/*
 * Checks the MD5 helpers: hex digests of byte arrays and streams, comparison against an expected
 * digest, and that null or empty input hashes the same as no data at all.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Job 11: hashing. */
public class HashDataTest {

	/**
	 * US-ASCII fixes the bytes of "abc" regardless of the platform charset.
	 */
	private static final byte[] ABC = "abc".getBytes(StandardCharsets.US_ASCII);

	/**
	 * Expected lowercase hex MD5 digest of ABC, shared by the byte and stream checks.
	 */
	private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";

	@Test
	public void md5OfBytesAndStream() throws Exception {
		assertEquals(MD5_ABC, HashData.hashMD5(ABC));
		assertEquals(MD5_ABC, HashData.hashMD5(new ByteArrayInputStream(ABC)));
		assertTrue(HashData.isHashMD5Valid(ABC, MD5_ABC));
		assertFalse(HashData.isHashMD5Valid(ABC, HashData.MD5_HASH_OF_EMPTY_STRING));
	}

	@Test
	public void emptyDataGivesTheHashOfTheEmptyString() throws Exception {
		assertEquals(HashData.MD5_HASH_OF_EMPTY_STRING, HashData.hashMD5((byte[]) null));
		assertEquals(HashData.MD5_HASH_OF_EMPTY_STRING, HashData.hashMD5(new byte[0]));
		assertEquals(HashData.MD5_HASH_OF_EMPTY_STRING, HashData.hashMD5((InputStream) null));
		assertEquals(HashData.MD5_HASH_OF_EMPTY_STRING, HashData.hashMD5(new ByteArrayInputStream(new byte[0])));
		// A null expected digest matches empty data only, not ABC.
		assertTrue(HashData.isHashMD5Valid(new byte[0], null));
		assertFalse(HashData.isHashMD5Valid(ABC, null));
	}
}
