/*
 * Immutable validation result that carries a length and is compared by value. Two instances are
 * equal exactly when their lengths match, and hashCode is derived from the length alone, so equal
 * objects hash alike.
 */
package invalid;

public final class WrongFormatValidation extends FieldValidation {

    public final int length;

    public WrongFormatValidation(int length) {
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any non-WrongFormatValidation, null included, is
        // unequal.
        if (this != obj) {
            if (obj instanceof WrongFormatValidation) {
                WrongFormatValidation other = (WrongFormatValidation) obj;
                if (this.length == other.length) {
                    return true;
                } else
                    return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.length);
    }

    @Override
    public final String toString() {
        return ("Invalid(length=" + this.length + ")");
    }
}
