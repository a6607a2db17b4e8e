/*
 * Implements the repository on top of ApiService and turns every outcome into a ResultOf. The
 * light identity call is handed to an injected handler. The legacy identity and company calls each
 * build a request from the caller's data plus clientId and check the HTTP status. Any thrown or
 * status-derived error then passes through toApiCallFailure and a per-call mapper to become a
 * typed failure. Cancellation is rethrown before the generic catch.
 */
package fr.ixvator.repositories.credentialsprorepository

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationRequest
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationUnprocessableEntityMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationRequest
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationResponse
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationSuccess
import fr.ixvator.repositories.credentialsprorepository.entities.lightidentityinformation.LightIdentityInformationData
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationHandler
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class CredentialsProRepositoryImpl @Inject constructor(
    val api: ApiService,
    val lightIdentityInformationHandler: LightIdentityInformationHandler,
    val identityInformationConflictEntityMapper: IdentityInformationConflictEntityMapper,
    val companyInformationUnprocessableEntityMapper: CompanyInformationUnprocessableEntityMapper
) : CredentialsProRepository {

    /**
     * Delegates entirely to the injected handler, invoked as a function with only the credential
     * id and the data, and returns its ResultOf unchanged.
     */
    override suspend fun lightIdentityInformation(
        clientId: String,
        credentialId: String,
        lightIdentityInformation: LightIdentityInformationData
    ): ResultOf<Unit, IdentityInformationFailure> =
        lightIdentityInformationHandler(
            credentialId,
            lightIdentityInformation
        )

    override suspend fun legacyIdentityInformation(
        clientId: String,
        credentialId: String,
        identityInformationData: LegacyIdentityInformationData
    ): ResultOf<LegacyIdentityInformationSuccess, IdentityInformationFailure> {
        // The try is an expression whose value is the non-null response body, and every failing
        // path returns early from the catch branch, so body is only read on success.
        val body = try {
            val response = api.legacyIdentityInformation(
                request = LegacyIdentityInformationRequest(
                    email = identityInformationData.email,
                    gender = identityInformationData.gender.value,
                    clientId = clientId,
                    lastName = identityInformationData.lastName,
                    firstName = identityInformationData.firstName
                ),
                credentialId = credentialId
            )
            // A non-2xx status is thrown as HttpException so it reaches the same catch branch as
            // network and parsing errors. For example, a 409 response ends up in the conflict
            // mapper like any other error.
            if (!response.isSuccessful) throw HttpException(response)
            // A successful response with no body makes requireNotNull throw
            // IllegalArgumentException, which the Throwable branch also turns into a failure.
            requireNotNull(response.body())
        } catch (e: CancellationException) {
            // Coroutine cancellation must not be turned into an API failure
            throw e
        } catch (e: Throwable) {
            val failure = e.toApiCallFailure()
            // Receives the response class this call decodes before the failure is mapped.
            failure.detectJsonDecodingExceptions(LegacyIdentityInformationResponse::class)
            return ResultOf.Failure(identityInformationConflictEntityMapper(failure))
        }

        // Only requestId and redirectUri are copied from the response into the success value.
        return ResultOf.Success(
            LegacyIdentityInformationSuccess(
                body.requestId,
                body.redirectUri
            )
        )
    }

    override suspend fun companyInformation(
        clientId: String,
        credentialId: String,
        companyInformationData: CompanyInformationData
    ): ResultOf<Unit, CompanyInformationFailure> {
        // Unlike the legacy call, the response body is never read, and success depends on the
        // status code alone.
        try {
            val response = api.companyInformation(
                request = CompanyInformationRequest(
                    name = companyInformationData.name,
                    city = companyInformationData.city,
                    clientId = clientId,
                    street = companyInformationData.street,
                    zipCode = companyInformationData.zipCode,
                    activitySector = companyInformationData.activitySector
                ),
                credentialId = credentialId
            )
            if (!response.isSuccessful) throw HttpException(response)
        } catch (e: CancellationException) {
            // Coroutine cancellation must not be turned into an API failure
            throw e
        } catch (e: Throwable) {
            val failure = e.toApiCallFailure()
            // Unit::class stands for the expected type because this call decodes no body.
            failure.detectJsonDecodingExceptions(Unit::class)
            return ResultOf.Failure(companyInformationUnprocessableEntityMapper(failure))
        }

        // Reached only when the status check passed without throwing.
        return ResultOf.Success(Unit)
    }
}
