/*
 * Models an on/off code generation flag as an EMF Enumerator. Each constant's lowercase literal is
 * also its name, and its value is its ordinal. fromLiteral turns stored text into a constant, and
 * getLiterals gives the texts in declaration order.
 */
package de.vw.exam.client.utilities.util.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CodeGenActiveState implements Enumerator {
    /**
     * Code Gen. is ON.
     * 
     */
    ON("on"),

    /**
     * Code Gen. is OFF.
     * 
     */
    OFF("off"),;

    private static final CodeGenActiveState[] VALUES_ARRAY = new CodeGenActiveState[] { ON, OFF, };

    public static final List<CodeGenActiveState> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    // CHECKSTYLE:OFF
    public static CodeGenActiveState fromLiteral(String lit) {
        for (CodeGenActiveState value : VALUES_ARRAY) {
            // Matching is exact and case-sensitive, so "ON" or null falls through and returns
            // null.
            if (value.getLiteral().equals(lit)) {
                return value;
            }
        }
        return null;
    }

    private static String[] literals;

    static {
        // Enum constants are built before this block runs, so literals becomes {"on", "off"}.
        CodeGenActiveState[] values = values();
        literals = new String[values.length];
        int i = 0;
        for (CodeGenActiveState value : values) {
            literals[i++] = value.getLiteral();
        }
    }

    private String literal;

    CodeGenActiveState(String literal) {
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }

    public static String[] getLiterals() {
        return literals;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public int getValue() {
        // Follows declaration order: ON is 0 and OFF is 1, and reordering the constants changes
        // these values.
        return this.ordinal();
    }
    // CHECKSTYLE:ON

}
