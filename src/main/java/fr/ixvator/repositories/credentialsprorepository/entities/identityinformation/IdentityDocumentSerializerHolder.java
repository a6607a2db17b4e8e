/*
 * Returns the static IdentityInformationRequestSerializer.INSTANCE typed as KSerializer, building
 * no new serializer per call.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import kotlinx.serialization.KSerializer;

public final class IdentityDocumentSerializerHolder {
    public final KSerializer serializer() {
        return IdentityInformationRequestSerializer.INSTANCE;
    }
}
