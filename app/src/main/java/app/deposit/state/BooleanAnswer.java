/*
 * Holds one yes/no answer value that cannot change, and compares and hashes it by that value
 * alone.
 */
package app.deposit.state;

import format.StringTemplates;

public final class BooleanAnswer {
    public final boolean value;

    public BooleanAnswer(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BooleanAnswer) && this.value == ((BooleanAnswer) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        // Builds the text with StringTemplates.concat from a fixed prefix, a suffix and the
        // boolean value.
        return StringTemplates.concat("BooleanAnswerState(value=", ")", this.value);
    }
}
