/*
 * Holds one final list of field errors and derives equals, hashCode and toString from that list,
 * so two instances with equal lists compare equal and hash alike.
 */
package company.info;

import java.util.ArrayList;

public final class UnprocessableEntityError implements ApiError {
    public final ArrayList fieldErrors;

    public UnprocessableEntityError(ArrayList fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnprocessableEntityError) {
                UnprocessableEntityError error = (UnprocessableEntityError) other;
                // ArrayList equality compares size and then elements in order, so lists [a, b] and
                // [b, a] make unequal errors.
                if (fieldErrors.equals(error.fieldErrors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return fieldErrors.hashCode();
    }

    @Override
    public final String toString() {
        return "UnprocessableEntity(fieldErrors=" + fieldErrors + ")";
    }
}
