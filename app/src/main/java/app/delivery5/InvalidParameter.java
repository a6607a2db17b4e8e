/*
 * Defines a single shared parameter failure with type-based equality, a fixed hash code and a
 * fixed string form.
 */
package app.delivery5;

/**
 * Parameter failure indicating an invalid input.
 */
public final class InvalidParameter extends ParameterFailure {
    public static final InvalidParameter INSTANCE = new InvalidParameter();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any other InvalidParameter counts as equal because the class holds no state.
        if (!(other instanceof InvalidParameter)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -262804182;
    }

    @Override
    public final String toString() {
        return "InvalidParameterException";
    }
}
