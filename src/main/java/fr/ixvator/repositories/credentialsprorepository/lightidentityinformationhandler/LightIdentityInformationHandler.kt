/*
 * Contract for sending a credential's gender, last name and first name to the server, reporting
 * either Unit or an identity-information failure.
 */
package fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData

internal interface LightIdentityInformationHandler {
    /**
     * Suspends for the network call; failures come back in the ResultOf.
     */
    suspend operator fun invoke(
        credentialId: String,
        lightIdentityInformation: LightIdentityInformationData
    ): ResultOf<Unit, IdentityInformationFailure>
}
