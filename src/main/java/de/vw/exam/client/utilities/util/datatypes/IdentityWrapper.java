/*
 * Wraps an object so that equals and hashCode use reference identity rather than the object's own
 * methods. Two wrappers of equal but distinct strings differ, for example. Null always maps to one
 * shared wrapper.
 */
package de.vw.exam.client.utilities.util.datatypes;

public class IdentityWrapper {

    private static final IdentityWrapper NULL_WRAPPER = new IdentityWrapper(null);

    private final Object o;

    public static IdentityWrapper wrap(Object o) {
        return o == null ? NULL_WRAPPER : new IdentityWrapper(o);
    }

    private IdentityWrapper(Object o) {
        this.o = o;
    }

    public Object unwrap() {
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == IdentityWrapper.class && o == ((IdentityWrapper) obj).o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(o);
    }

}
