/*
 * Value object that wraps the list of field errors for a company-information failure; equality,
 * hashing and text all come from that one list.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import app.dispatch.ParcelListReader;
import java.util.ArrayList;

public final class UnprocessableCompanyInformation implements CompanyInformationError {

    public final ArrayList fieldErrors;

    public UnprocessableCompanyInformation(ArrayList arrayList) {
        this.fieldErrors = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ArrayList.equals compares element by element in order, so lists [a, b] and [b, a] give
        // unequal objects.
        return (obj instanceof UnprocessableCompanyInformation) && this.fieldErrors.equals(((UnprocessableCompanyInformation) obj).fieldErrors);
    }

    public final int hashCode() {
        // The hash follows the list's current contents, so changing the list changes the hash.
        return this.fieldErrors.hashCode();
    }

    public final String toString() {
        return ParcelListReader.concat("UnprocessableEntity(fieldErrors=", ")", this.fieldErrors);
    }
}
