/*
 * Hands out the shared static CompanyInformationErrorsSerializer.INSTANCE; no new serializer is
 * built per call.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import kotlinx.serialization.KSerializer;

public final class CompanyInformationSerializerHolder {
    public final KSerializer serializer() {
        return CompanyInformationErrorsSerializer.INSTANCE;
    }
}
