/*
 * Value object wrapping the field errors of an identity-information failure; equals and hashCode
 * depend only on the list, so two instances built from equal lists are interchangeable.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import app.dispatch.ParcelListReader;
import java.util.ArrayList;

public final class UnprocessableIdentityInformation implements IdentityInformationError {

    public final ArrayList fieldErrors;

    public UnprocessableIdentityInformation(ArrayList arrayList) {
        this.fieldErrors = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnprocessableIdentityInformation) && this.fieldErrors.equals(((UnprocessableIdentityInformation) obj).fieldErrors);
    }

    public final int hashCode() {
        return this.fieldErrors.hashCode();
    }

    public final String toString() {
        // Labels the list "errors=" rather than "fieldErrors=" inside the UnprocessableEntity
        // prefix handed to ParcelListReader.concat.
        return ParcelListReader.concat("UnprocessableEntity(errors=", ")", this.fieldErrors);
    }
}
