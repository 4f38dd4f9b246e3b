/*
 * Exercises four small helpers on in-memory data: an iterator over a BitSet, a stream wrapper
 * whose close cuts it off from its source, an identity-based wrapper with a literal-backed enum,
 * and debug text formatting. Each test builds its own input, so the tests share no state and can
 * run in any order.
 */
package de.vw.exam.client.utilities.util.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.vw.exam.client.utilities.util.datatypes.CodeGenActiveState;
import de.vw.exam.client.utilities.util.datatypes.IdentityWrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

/** Job 15: data helpers. */
public class DataHelpersTest {

	@Test
	public void bitSetIterator() {
		BitSet bits = new BitSet();
		bits.set(1);
		bits.set(5);
		bits.set(9);
		BitSetIterator it = new BitSetIterator(bits);
		// remove before the first next has nothing to remove, so it must throw.
		assertThrows(IllegalStateException.class, it::remove);
		List<Integer> seen = new ArrayList<>();
		while (it.hasNext()) {
			int bit = it.next();
			seen.add(bit);
			if (bit == 5) {
				it.remove();
				// A second remove for the same element must also throw, so removal is allowed once
				// per next.
				assertThrows(IllegalStateException.class, it::remove);
			}
		}
		// Removing bit 5 during iteration does not skip 9: all three set bits are still seen in
		// order.
		assertEquals(List.of(1, 5, 9), seen);
		// The remove cleared bit 5 in the BitSet that was passed in.
		assertEquals("{1, 9}", bits.toString());
		assertThrows(NoSuchElementException.class, it::next);
	}

	@Test
	public void unclosableStream() throws Exception {
		ByteArrayInputStream wrapped = new ByteArrayInputStream(new byte[] { 7, 8 });
		UnclosableStream stream = new UnclosableStream(wrapped);
		assertEquals(7, stream.read());
		stream.close();
		// After close the wrapper refuses reads, yet the wrapped stream still yields its second
		// byte 8 below, so close left the source open.
		assertThrows(IOException.class, stream::read);
		assertThrows(IOException.class, () -> stream.read(new byte[1], 0, 1));
		assertFalse(stream.markSupported());
		assertEquals(8, wrapped.read());
	}

	@Test
	public void identityWrapperAndLiterals() {
		String a = new String("a");
		assertEquals(IdentityWrapper.wrap(a), IdentityWrapper.wrap(a));
		// Equality goes by reference: two distinct but equal strings give unequal wrappers.
		assertNotEquals(IdentityWrapper.wrap(a), IdentityWrapper.wrap(new String("a")));
		// wrap(null) returns one shared instance.
		assertSame(IdentityWrapper.wrap(null), IdentityWrapper.wrap(null));
		assertNull(IdentityWrapper.wrap(null).unwrap());

		assertSame(CodeGenActiveState.ON, CodeGenActiveState.fromLiteral("on"));
		// Literal lookup is case-sensitive and returns null when nothing matches.
		assertNull(CodeGenActiveState.fromLiteral("ON"));
		assertEquals(List.of("on", "off"), List.of(CodeGenActiveState.getLiterals()));
	}

	@Test
	public void debugValues() {
		// Arguments are name/value pairs, and a null value prints as <null>; an odd count or a
		// non-String name is rejected.
		assertEquals("a:1 b:<null>", DebugTools.values("a", 1, "b", null));
		assertThrows(IllegalArgumentException.class, () -> DebugTools.values("a", 1, "b"));
		assertThrows(IllegalArgumentException.class, () -> DebugTools.values(1, "a"));
		assertEquals("<null>", DebugTools.shortClassAndHash(null));
	}
}
