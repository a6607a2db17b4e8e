/*
 * A form validation state that holds the list of invalid fields. Equality and the hash code depend
 * only on that list's contents, so two Invalid states whose lists hold equal fields in the same
 * order are equal. toString renders the state as Invalid(invalidFields=...).
 */
package validation;

import app.dispatch.ParcelListReader;
import app.forms.FormValidationState;

import java.util.ArrayList;

public final class Invalid extends FormValidationState {
    public final ArrayList invalidFields;

    public Invalid(ArrayList arrayList) {
        this.invalidFields = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invalid)) {
            return false;
        }
        if (!this.invalidFields.equals(((Invalid) obj).invalidFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.invalidFields.hashCode();
    }

    @Override
    public final String toString() {
        return ParcelListReader.format("Invalid(invalidFields=", ")", this.invalidFields);
    }
}
