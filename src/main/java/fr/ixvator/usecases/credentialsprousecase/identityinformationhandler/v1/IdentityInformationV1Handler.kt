/*
 * Sends identity information for a credential through the repository's legacy call and converts
 * both outcomes to the use-case entity types. The request carries the configured authentication
 * client id, the credential id, and the data converted to its repository form. A repository
 * failure is mapped to an IdentityInformationFailure, and a success is mapped with
 * toIdentityInformationSuccess.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v1

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.toIdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.toIdentityInformationSuccess
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.toRepoIdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler
import javax.inject.Inject

public class IdentityInformationV1Handler @Inject constructor(
    private val configuration: Configuration,
    private val repository: CredentialsProRepository,
) : IdentityInformationHandler {
    /**
     * The failure is mapped eagerly through mapFailure, so the when only has to convert the
     * success branch. The Failure branch returns the already-mapped result as it is.
     */
    override suspend fun invoke(
        credentialId: String,
        identityInformationData: IdentityInformationData,
    ): ResultOf<IdentityInformationSuccess, IdentityInformationFailure> =
        when (
            val result = repository.legacyIdentityInformation(
                clientId = configuration.authenticationClientId,
                credentialId = credentialId,
                identityInformationData = identityInformationData.toRepoIdentityInformationData(),
            ).mapFailure { legacyIdentityInformationFailure ->
                legacyIdentityInformationFailure.toIdentityInformationFailure()
            }
        ) {
            // A success that cannot be mapped is reported as a technical failure
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toIdentityInformationSuccess())
            } catch (e: Throwable) {
                // Any Throwable raised while converting the success value becomes a Technical
                // failure result, so a conversion exception does not escape this method.
                IdentityInformationFailure.Technical.asFailure()
            }
            is ResultOf.Failure -> result
        }
}
