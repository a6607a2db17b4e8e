/*
 * Returns the static IdentityInformationErrorsSerializer.INSTANCE as a KSerializer, so callers
 * reach it without naming that class.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import kotlinx.serialization.KSerializer;

public final class IdentityInformationSerializerHolder {
    public final KSerializer serializer() {
        return IdentityInformationErrorsSerializer.INSTANCE;
    }
}
