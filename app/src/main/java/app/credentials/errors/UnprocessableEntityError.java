/*
 * Error body wrapping a list of errors; its equality, hash code and text form all derive from that
 * list alone.
 */
package app.credentials.errors;

import java.util.ArrayList;

import app.dispatch.ParcelListReader;

public final class UnprocessableEntityError implements ApiErrorBody {
    public final ArrayList errors;

    public UnprocessableEntityError(ArrayList errors) {
        this.errors = errors;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another object is equal only when it is an UnprocessableEntityError whose list
            // equals this one's.
            return (obj instanceof UnprocessableEntityError) && this.errors.equals(((UnprocessableEntityError) obj).errors);
        }
        return true;
    }

    public final int hashCode() {
        return this.errors.hashCode();
    }

    public final String toString() {
        // Hands a fixed prefix, a closing bracket and the list to ParcelListReader.wrap to build
        // the text form.
        return ParcelListReader.wrap("UnprocessableEntity(errors=", ")", this.errors);
    }
}
