/*
 * Runs one identity-information step for a credential: it initialises the email through
 * CredentialsHandler, sends gender, first name and last name to the repository, and merges the two
 * ResultOf outcomes. Each call is wrapped in a Deferred whose failure is converted to
 * IdentityInformationFailure. invoke returns the first failure in list order, or otherwise the
 * mapped email success. The repository's success value is never returned.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.toIdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class IdentityInformationV2Handler @Inject constructor(
    private val configuration: Configuration,
    private val repository: CredentialsProRepository,
    private val credentialsHandler: CredentialsHandler,
    private val identityInformationSuccessMapper: IdentityInformationSuccessMapper,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher
) : IdentityInformationHandler {
    override suspend fun invoke(
        credentialId: String,
        identityInformationData: IdentityInformationData
    ) = coroutineScope {
        // coroutineScope waits for its async child before returning, so initEmail has already
        // finished when this returns and before the repository submission starts.
        val deferredInitEmail = getDeferredInitEmail(identityInformationData.email, credentialId)

        val deferredIdentityInfo =
            getDeferredSubmitIdentityInformation(credentialId, identityInformationData)

        // Both calls run concurrently; the first failure wins, otherwise the init email result is returned
        val firstFailure = withContext(defaultDispatcher) {
            // Results are checked in list order, so if both calls fail, the email failure is
            // returned; an exception thrown inside either block is rethrown here.
            awaitAll(deferredInitEmail, deferredIdentityInfo)
                .firstOrNull { it is ResultOf.Failure }
        }
        (firstFailure as ResultOf.Failure?) ?: deferredInitEmail.await()
    }

    private suspend fun getDeferredInitEmail(
        email: String,
        credentialId: String
    ) = coroutineScope {
        async {
            // A success is passed through identityInformationSuccessMapper, and a failure is
            // converted with toIdentityInformationFailure, so both outcomes share the handler's
            // failure type.
            when (val result = credentialsHandler.initEmail(email, credentialId)) {
                is ResultOf.Success -> ResultOf.Success(
                    identityInformationSuccessMapper.mapInitEmailSuccessToIdentityInformationSuccess(
                        result.value
                    )
                )

                is ResultOf.Failure -> ResultOf.Failure(
                    result.value.toIdentityInformationFailure()
                )
            }
        }
    }

    private suspend fun getDeferredSubmitIdentityInformation(
        credentialId: String,
        identityInformationData: IdentityInformationData
    ) = coroutineScope {
        async {
            val authenticationClientId = configuration.authenticationClientId
            // Gender is sent as its underlying value, while the names are passed unchanged,
            // without trimming or validation.
            val data = LightIdentityInformationData(
                identityInformationData.gender.value,
                identityInformationData.firstName,
                identityInformationData.lastName
            )
            // A success is returned as it is, and only a failure is converted to
            // IdentityInformationFailure.
            when (val result =
                repository.lightIdentityInformation(
                    authenticationClientId,
                    credentialId,
                    data
                )) {
                is ResultOf.Success -> result
                is ResultOf.Failure -> ResultOf.Failure(
                    result.value.toIdentityInformationFailure()
                )
            }
        }
    }
}
