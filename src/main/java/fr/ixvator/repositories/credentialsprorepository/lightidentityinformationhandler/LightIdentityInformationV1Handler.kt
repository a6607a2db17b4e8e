/*
 * Sends light identity information to the lightIdentityInformation endpoint for one credential. It
 * converts the data into a LightIdentityInformationRequest carrying the configured client id. It
 * then runs the Retrofit response through a failure chain in this order: rethrow cancellation,
 * treat non-2xx responses as HttpException, convert to an API-call failure, inspect JSON decoding
 * errors, and finally map to IdentityInformationFailure.
 */
package fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ApiService
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

internal class LightIdentityInformationV1Handler @Inject constructor(
    private val api: ApiService,
    private val configuration: Configuration,
    private val mapper: IdentityInformationConflictEntityMapper
) : LightIdentityInformationHandler {
    override suspend operator fun invoke(
        credentialId: String,
        lightIdentityInformation: LightIdentityInformationData
    ): ResultOf<Unit, IdentityInformationFailure> = try {
        // The response is wrapped as Success even when its status is an error; the mapCatching
        // step below decides.
        ResultOf.Success(
            api.lightIdentityInformation(
                LightIdentityInformationRequest(
                    gender = lightIdentityInformation.gender,
                    lastName = lightIdentityInformation.lastName,
                    firstName = lightIdentityInformation.firstName,
                    clientId = configuration.authenticationClientId,
                ),
                credentialId
            )
        )
    } catch (e: Throwable) {
        // Catches every throwable, including cancellation, which the next step rethrows.
        ResultOf.Failure(e)
    }
        // Cancellation must propagate instead of becoming a failure
        .onFailure { if (it is CancellationException) throw it }
        .mapCatching {
            // isSuccessful covers 200 to 299, so 204 yields Success(Unit) while 409 becomes a
            // failure.
            if (!it.isSuccessful) throw HttpException(it)
        }
        .mapFailureAs { it.toApiCallFailure() }
        .onFailure { it.detectJsonDecodingExceptions(Unit::class) }
        .mapFailureAs(mapper::invoke)
}
