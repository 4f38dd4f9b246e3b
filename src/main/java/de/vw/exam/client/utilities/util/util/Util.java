package de.vw.exam.client.utilities.util.util;

import de.vw.exam.shared.common.constants.Empty;

import org.osgi.framework.Version;

/**
 * This class utility contains static functions for some general used operates.
 * 
 * <p>
 * The following listet examples shows how every functions works.
 * <dl>
 * <dt>
 * <em>Function:</em> is same</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 0)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 3, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> is less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 0)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 0, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 3, 3)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 6)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> is same or less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 0)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 0, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 3, 3)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 6)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> major is same</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(3, 2, 1)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> major is less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(3, 2, 1)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> major is same or less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(3, 2, 1)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> minor is same</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 1, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(3, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> minor is less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 3, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 1, 1)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 1, 1, qualifier)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> minor is same or less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 3, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 1, 1)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 1)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> micro is same</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 2)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> micro is less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 4)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 2)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * </table></dd>
 * <dt><em>Function:</em> micro is same or less</dt>
 * <dd>
 * <table border=0>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 3, qualifier)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 4)</td>
 * <td><strong>true</strong></td>
 * </tr>
 * <tr>
 * <td>Version(1, 2, 3)</td>
 * <td>Version(1, 2, 2)</td>
 * <td><strong>false</strong></td>
 * </tr>
 * </table></dd>
 * </dl>
 * </p>
 */
public class Util {

    /**
     * Create a private constructor to prohibit instance creating.
     */
    private Util() {
    }

    /**
     * Compares the arrays byte by byte. A null argument is first replaced by Empty.NO_BYTE, so it
     * is compared as that array and never throws.
     */
    public static boolean equalsBytes(byte[] b1, byte[] b2) {
        final byte[] b1NotNull = b1 == null ? Empty.NO_BYTE : b1;
        final byte[] b2NotNull = b2 == null ? Empty.NO_BYTE : b2;

        if (b1NotNull.length != b2NotNull.length) {
            return false;
        }

        // The lengths are equal at this point, so the shared index stays in range for both arrays.
        // The first differing byte ends the scan.
        for (int i = 0; i < b1NotNull.length; i++) {
            if (b1NotNull[i] != b2NotNull[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only null and "" count as empty; a string of blanks does not. isFilled below is its exact
     * negation.
     */
    public static boolean isEmpty(String s) {
        if (s == null || s.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isFilled(String s) {
        if (s != null && !s.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * A null string is treated as not containing the character, so the result is false rather than
     * an exception.
     */
    public static boolean isContaining(String s, char c) {
        if (s != null && s.indexOf(c) >= 0) {
            return true;
        }
        return false;
    }

    // ------------------------
    // check seperated
    // ------------------------

    /**
     * Function checks whether the first {@code Version} is same as the second {@code Version} object. This function only
     * check the major, minor and micro version. The qualifier will be ignored.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameVersion(Version v1, Version v2) {
        // Only major, minor and micro are compared; the qualifier never is, so (1,2,3) and
        // (1,2,3,"q") are the same. Neither version may be null, since getMajor is called on both.
        if (!isSameMajorVersion(v1, v2)) {
            return false;
        }
        if (!isSameMinorVersion(v1, v2)) {
            return false;
        }
        if (!isSameMicroVersion(v1, v2)) {
            return false;
        }
        return true;
    }

    /**
     * Function checks whether the first {@code Version} is less than to the second {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 6)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isLessVersion(Version v1, Version v2) {
        // less major is
        if (isLessMajorVersion(v1, v2)) {
            return true;
        }
        // same major is
        if (isSameMajorVersion(v1, v2)) {
            // This point is reached only when v1's major is not lower. The minor decides only if
            // the majors are equal; a greater major for v1 falls through to false.
            if (isLessMinorVersion(v1, v2)) {
                return true;
            }
            // same minor is
            if (isSameMinorVersion(v1, v2)) {
                // The micro decides only when both major and minor are equal. (1,2,3) vs (1,2,6)
                // gives true, but (1,3,0) vs (1,2,9) gives false because the minor already
                // decided.
                if (isLessMicroVersion(v1, v2)) {
                    return true;
                }
            }
        }
        // Versions equal in all three numbers are not less, whatever their qualifiers: (1,2,3) vs
        // (1,2,3,"q") gives false.
        return false;
    }

    /**
     * Function checks whether the first {@code Version} is same or less than the second {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 6)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameOrLessVersion(Version v1, Version v2) {
        // less major is
        if (!isSameOrLessMajorVersion(v1, v2)) {
            // A greater major for v1 fails here. A lower major passes every later check, because
            // those checks run only when the majors are equal: (1,9,9) vs (2,0,0) gives true.
            return false;
        }
        // same major is
        if (isSameMajorVersion(v1, v2)) {
            // With equal majors, a greater minor fails. A lower minor skips the micro check and
            // ends in true.
            if (!isSameOrLessMinorVersion(v1, v2)) {
                return false;
            }
            // same minor is
            if (isSameMinorVersion(v1, v2)) {
                // The micro is compared only when major and minor are both equal.
                if (!isSameOrLessMicroVersion(v1, v2)) {
                    return false;
                }
            }
        }
        // Versions equal in all three numbers count as same-or-less; the qualifier is never
        // compared.
        return true;
    }

    // ------------------------
    // major
    // ------------------------

    /**
     * Tests whether the major version of the first {@code Version} is same as the major version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code false}</li>
     * <li>{@code v1 = Version(3, 2, 1)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameMajorVersion(Version v1, Version v2) {
        // Only the major is compared; minor, micro and qualifier are ignored.
        if (v1.getMajor() == v2.getMajor()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the major version of the first {@code Version} is less than the major version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(3, 2, 1)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code false}</li>
     * </ul>
     * 
     */
    public static boolean isLessMajorVersion(Version v1, Version v2) {
        // The comparison is strict, so equal majors give false.
        if (v1.getMajor() < v2.getMajor()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the major version of the first {@code Version} is same or less than the major version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(3, 2, 1)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameOrLessMajorVersion(Version v1, Version v2) {
        // Equal majors give true regardless of the lower parts: (1,9,9) vs (1,0,0) gives true.
        if (v1.getMajor() <= v2.getMajor()) {
            return true;
        }
        return false;
    }

    // ------------------------
    // minor
    // ------------------------

    /**
     * Tests whether the minor version of the first {@code Version} is same as the minor version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 1, qualifier)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(3, 2, 1)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameMinorVersion(Version v1, Version v2) {
        // Only the minor is compared; the major is not looked at, so (1,2,3) and (3,2,1) match.
        // Combine it with the major check for ordering, as isLessVersion does.
        if (v1.getMinor() == v2.getMinor()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the minor version of the first {@code Version} is less than the minor version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 1, 1)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 3, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 1, 1, qualifier)} === {@code false}</li>
     * </ul>
     * 
     */
    public static boolean isLessMinorVersion(Version v1, Version v2) {
        // Only the minor is compared: (2,1,0) vs (1,3,0) gives true, even though v1 is the higher
        // version.
        if (v1.getMinor() < v2.getMinor()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the minor version of the first {@code Version} is same or less than the minor version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 1, 1)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 3, 1)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 1)} === {@code true}</li>
     * </ul>
     * 
     */
    public static boolean isSameOrLessMinorVersion(Version v1, Version v2) {
        // Only the minor is compared; equal minors give true whatever the majors are.
        if (v1.getMinor() <= v2.getMinor()) {
            return true;
        }
        return false;
    }

    // ------------------------
    // micro
    // ------------------------

    /**
     * Tests whether the micro version of the first {@code Version} is same as the micro version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 2)} === {@code false}</li>
     * </ul>
     * 
     */
    public static boolean isSameMicroVersion(Version v1, Version v2) {
        // Only the micro is compared; major, minor and qualifier are ignored.
        if (v1.getMicro() == v2.getMicro()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the micro version of the first {@code Version} is less than the micro version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 4)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code false}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 2)} === {@code false}</li>
     * </ul>
     * 
     */
    public static boolean isLessMicroVersion(Version v1, Version v2) {
        // Only the micro is compared: (1,3,1) vs (1,2,5) gives true, even though v1 is the higher
        // version.
        if (v1.getMicro() < v2.getMicro()) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether the micro version of the first {@code Version} is same or less than the micro version of the second
     * {@code Version} object.
     * 
     * <p>
     * The following listet examples shows how this function works.
     * <ul>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 4)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 3, qualifier)} === {@code true}</li>
     * <li>{@code v1 = Version(1, 2, 3)}<br/>
     * {@code v2 = Version(1, 2, 2)} === {@code false}</li>
     * </ul>
     * 
     */
    public static boolean isSameOrLessMicroVersion(Version v1, Version v2) {
        // Only the micro is compared; equal micros give true whatever the other parts are.
        if (v1.getMicro() <= v2.getMicro()) {
            return true;
        }
        return false;
    }

}
