/*
 * Wraps an immutable list in a value type whose equality, hash code and string form all come from
 * that list, and also exposes one shared area-code constant for France.
 */
package areacode;

import kotlinx.collections.immutable.ImmutableList;
import areacode2.AreaCode;

public final class AreaCodeState {
    public final ImmutableList value;

    public static final AreaCode FRANCE = new AreaCode("FR", 33, "🇫🇷", "France");

    public AreaCodeState(ImmutableList value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // The result is true only when the other object is an AreaCodeState with an equal list;
        // null or any other type gives false.
        if (other instanceof AreaCodeState) {
            ImmutableList otherValue = ((AreaCodeState) other).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AreaCodeState(value=" + this.value + ")";
    }
}
