/*
 * Stand-in for a type of the EXAM shared model (de.vw.exam.shared.*), which belongs to other bundles
 * of the EXAM client and is served nowhere. Only the members that this bundle calls.
 */
package de.vw.exam.shared.ecore.util;

import java.util.HashMap;
import java.util.Map;

public final class CollectionUtil {

	private CollectionUtil() {
	}

	/**
	 * @return a new empty map for the given number of entries
	 */
	public static <K, V> Map<K, V> newMap(int size) {
		return new HashMap<>(size);
	}

	/**
	 * @return the inner map of key in outer; a new one of the given size is put there when there is none
	 */
	public static <K, K2, V> Map<K2, V> getMap(Map<K, Map<K2, V>> outer, K key, int size) {
		return outer.computeIfAbsent(key, k -> newMap(size));
	}
}
