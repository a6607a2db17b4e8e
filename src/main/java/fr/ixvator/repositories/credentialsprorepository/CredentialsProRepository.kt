/*
 * Declares the suspending operations that submit light identity, legacy identity and company
 * information for a client and credential pair. Each one reports its outcome as a ResultOf value
 * instead of throwing. Only the legacy identity call carries data on success; the other two
 * succeed with Unit.
 */
package fr.ixvator.repositories.credentialsprorepository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationSuccess
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData

interface CredentialsProRepository {
    /**
     * Shares IdentityInformationFailure with the legacy variant, so callers can handle errors from
     * both identity submissions the same way.
     */
    suspend fun lightIdentityInformation(
        clientId: String,
        credentialId: String,
        lightIdentityInformation: LightIdentityInformationData
    ): ResultOf<Unit, IdentityInformationFailure>

    suspend fun legacyIdentityInformation(
        clientId: String,
        credentialId: String,
        identityInformationData: LegacyIdentityInformationData
    ): ResultOf<LegacyIdentityInformationSuccess, IdentityInformationFailure>

    suspend fun companyInformation(
        clientId: String,
        credentialId: String,
        companyInformationData: CompanyInformationData
    ): ResultOf<Unit, CompanyInformationFailure>
}
