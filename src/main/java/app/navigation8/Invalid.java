/*
 * The failed validation result, wrapping a read-only list of errors that getFeatures returns as
 * is. Equality, hash and text form all delegate to that list, so two results holding equal lists
 * are equal.
 */
package app.navigation8;

import builders.ReadOnlyList;

import java.util.List;

public final class Invalid implements ValidationResult {
    public final ReadOnlyList errors;

    public Invalid(ReadOnlyList errors) {
        this.errors = errors;
    }

    @Override
    public final List getFeatures() {
        return this.errors;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Invalid) && this.errors.equals(((Invalid) obj).errors);
        }
        return true;
    }

    public final int hashCode() {
        return this.errors.hashCode();
    }

    public final String toString() {
        return "Invalid(errors=" + this.errors + ")";
    }
}
