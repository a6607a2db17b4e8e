/*
 * Sends light identity information through the full identityInformation endpoint for one
 * credential. It builds an IdentityInformationRequest from the same gender and name fields plus
 * the configured client id. The Retrofit response then goes through a failure chain in this order:
 * rethrow cancellation, treat non-2xx statuses as HttpException, convert to an API-call failure,
 * check JSON decoding errors, and map to IdentityInformationFailure.
 */
package fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ApiService
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationRequest
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Same inputs and failure chain as the V1 handler; only the endpoint and request type differ.
 */
internal class LightIdentityInformationV2Handler @Inject constructor(
    private val apiService: ApiService,
    private val configuration: Configuration,
    private val mapper: IdentityInformationConflictEntityMapper
) : LightIdentityInformationHandler {

    override suspend operator fun invoke(
        credentialId: String,
        lightIdentityInformation: LightIdentityInformationData
    ): ResultOf<Unit, IdentityInformationFailure> = try {
        // An error status still lands in Success here; the isSuccessful check below turns it into
        // a failure.
        ResultOf.Success(
            apiService.identityInformation(
                IdentityInformationRequest(
                    gender = lightIdentityInformation.gender,
                    clientId = configuration.authenticationClientId,
                    lastName = lightIdentityInformation.lastName,
                    firstName = lightIdentityInformation.firstName,
                ),
                credentialId
            )
        )
    } catch (e: Throwable) {
        // Every throwable is caught, so cancellation must be rethrown by the following step.
        ResultOf.Failure(e)
    }
        // Cancellation must propagate instead of becoming a failure
        .onFailure { if (it is CancellationException) throw it }
        .mapCatching {
            // A 201 passes as Success(Unit); a 409 throws, becomes a failure and reaches the
            // conflict mapper.
            if (!it.isSuccessful) throw HttpException(it)
        }
        .mapFailureAs { it.toApiCallFailure() }
        .onFailure { it.detectJsonDecodingExceptions(Unit::class) }
        .mapFailureAs(mapper::invoke)
}
