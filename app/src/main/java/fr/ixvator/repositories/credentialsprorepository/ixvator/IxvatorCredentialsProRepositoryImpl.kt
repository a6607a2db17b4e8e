/*
 * Implements init by building an InitRequest from the caller's siret and the configured
 * authentication client id, calling the Retrofit service and converting the outcome into domain
 * results. Any exception except coroutine cancellation is turned into an ApiCallFailure, so
 * callers get a ResultOf in place of a thrown error.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitRequest
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitResponse
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitSuccess
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.toInitFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.toInitSuccess
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class IxvatorCredentialsProRepositoryImpl @Inject constructor(
    private val api: IxvatorApiService,
    private val configuration: Configuration,
) : IxvatorCredentialsProRepository {
    override suspend fun init(siret: String): ResultOf<InitSuccess, InitFailure> {
        // The raw response or failure is wrapped first so that both cases go through a single
        // mapping step below.
        val result: ResultOf<InitResponse, ApiCallFailure> = try {
            ResultOf.Success(
                api.init(
                    body = InitRequest(
                        siret = siret,
                        clientId = configuration.authenticationClientId,
                    ),
                ),
            )
        } catch (e: Throwable) {
            // Coroutine cancellation must propagate instead of being reported as a failure
            if (e is CancellationException) throw e
            ResultOf.Failure(e.toApiCallFailure())
        }
        // This runs only on failures, passing InitResponse as the type the failed decoding was
        // meant to produce.
        if (result is ResultOf.Failure) {
            result.value.detectJsonDecodingExceptions(InitResponse::class)
        }
        // Each branch goes through the entities' mapping extensions, so callers see the
        // ApiCallFailure only in its InitFailure form.
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value.toInitSuccess())
            is ResultOf.Failure -> ResultOf.Failure(result.value.toInitFailure())
        }
    }
}
