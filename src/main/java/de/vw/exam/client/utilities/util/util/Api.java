package de.vw.exam.client.utilities.util.util;

/** Marker for API elements. */
public @interface Api {

}
