/*
 * Immutable wrapper around one ImmutableList whose equals, hashCode and toString all delegate to
 * that list, so states with equal lists are equal.
 */
package app.areacode2;

public final class AreaCodeState {
    public final kotlinx.collections.immutable.ImmutableList value;

    public AreaCodeState(kotlinx.collections.immutable.ImmutableList value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or foreign obj yields false; a null value field instead throws
        // NullPointerException.
        return (obj instanceof AreaCodeState) && this.value.equals(((AreaCodeState) obj).value);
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
