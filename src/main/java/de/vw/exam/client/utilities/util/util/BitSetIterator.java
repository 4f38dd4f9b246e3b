package de.vw.exam.client.utilities.util.util;

import java.util.BitSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator for a java.util.BitSet
 */
public class BitSetIterator implements Iterator<Integer> {

	private final BitSet bitset;
	private int next;
	private int returned;

	public BitSetIterator(BitSet bitset) {

		this.bitset = bitset;
		// The next set bit is looked up ahead of time, so hasNext needs no search. Bits changed in
		// the bitset after a call to next are seen only from the following lookup on.
		next = bitset.nextSetBit(0);
		returned = -1;
	}

	@Override
	public boolean hasNext() {

		if (next >= 0) {
			return true;
		}
		return false;
	}

	@Override
	public Integer next() {

		if (next < 0) {
			throw new NoSuchElementException();
		}
		int result = next;
		returned = next;
		next = bitset.nextSetBit(next + 1);
		return Integer.valueOf(result);
	}

	/**
	 * Remove the last returned element i.e. clear bit which has been returned by next()
	 */
	@Override
	public void remove() {

		// remove is allowed once per next. Before the first next, or a second time, it throws
		// IllegalStateException.
		if (returned < 0) {
			throw new IllegalStateException();
		}
		bitset.clear(returned);
		returned = -1; /* flag remove has been already called */
	}
}
