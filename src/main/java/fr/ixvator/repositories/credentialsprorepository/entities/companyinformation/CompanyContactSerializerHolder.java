/*
 * Returns the shared static CompanyInformationRequestSerializer.INSTANCE; nothing is created per
 * call.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import kotlinx.serialization.KSerializer;

public final class CompanyContactSerializerHolder {
    public final KSerializer serializer() {
        return CompanyInformationRequestSerializer.INSTANCE;
    }
}
