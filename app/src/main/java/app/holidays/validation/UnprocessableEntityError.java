/*
 * Holds the list of fields reported in a validation result, with value equality over that list.
 */
package app.holidays.validation;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class UnprocessableEntityError implements ValidationResult {
    public final ArrayList fields;

    public UnprocessableEntityError(final ArrayList fields) {
        this.fields = fields;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their field lists are equal. A null list makes equals and
        // hashCode throw NullPointerException.
        if (this != o) {
            if (o instanceof UnprocessableEntityError) {
                if (this.fields.equals(((UnprocessableEntityError) o).fields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from ParcelListReader.format, given the prefix, the suffix and the list.
        return ParcelListReader.format("UnprocessableEntity(fields=", ")", this.fields);
    }
}
