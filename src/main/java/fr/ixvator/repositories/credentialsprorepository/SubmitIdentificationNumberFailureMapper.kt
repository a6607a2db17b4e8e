/*
 * Turns a failed identification number submission into a domain failure. Parsing and unknown
 * errors become GenericFailure, timeouts and I/O errors become NetworkFailure, and HTTP errors are
 * split by status code. Only a 422 reads the error body. It decodes the body with the injected
 * Json into the private SubmitError and ErrorType types, which tells an invalid SIRET apart from
 * other unprocessable cases.
 */
package fr.ixvator.repositories.credentialsprorepository

import fr.ixvator.libraries.network.entity.ApiCallFailure
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import fr.ixvator.libraries.network.entity.TimeoutError
import app.result.UnknownError
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.Conflict
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.Forbidden
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.GenericFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.InvalidSiret
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.NetworkFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.TooManyRequests
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.UnprocessableEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Map [ApiCallFailure] to [SubmitIdentificationNumberFailure] for the
 * POST api/accountcreator/v2/flows/{cred_id}/business/identification-number endpoint.
 */
internal class SubmitIdentificationNumberFailureMapper(val json: Json) {

    /**
     * The when has no else branch, so a new ApiCallFailure subtype stops compilation until it is
     * mapped here.
     */
    operator fun invoke(result: ApiCallFailure): SubmitIdentificationNumberFailure = when (result) {
        is ParsingError -> GenericFailure
        is UnknownError -> GenericFailure
        is TimeoutError,
        is IoError -> NetworkFailure
        is HttpError -> mapHttpError(result = result)
    }

    private fun mapHttpError(result: HttpError): SubmitIdentificationNumberFailure = when (result.code) {
        403 -> Forbidden
        409 -> Conflict
        422 -> {
            // string() reads the body stream, so this consumes the error body; a missing response
            // or body gives null and falls through to UnprocessableEntity.
            val errorBody = result.throwable.response()?.errorBody()?.string()
            if (errorBody.isNullOrEmpty()) {
                UnprocessableEntity
            } else {
                // Any decoding failure, such as malformed JSON or a missing error field, is caught
                // and mapped to UnprocessableEntity instead of being thrown.
                runCatching {
                    json.decodeFromString<SubmitError>(errorBody).errorType
                }.fold(
                    onSuccess = {
                        when (it) {
                            // Only siret_not_valid yields InvalidSiret; siret_not_active decodes
                            // to INACTIVE and, like any other decoded value, ends as
                            // UnprocessableEntity.
                            ErrorType.INVALID -> InvalidSiret
                            else -> UnprocessableEntity
                        }
                    },
                    onFailure = {
                        UnprocessableEntity
                    }
                )
            }
        }
        // Status codes other than 403, 409, 422 and 429, for example 500, map to GenericFailure.
        429 -> TooManyRequests
        else -> GenericFailure
    }

    @Serializable
    private class SubmitError(
        @SerialName("error")
        val errorType: ErrorType
    )

    /**
     * Error type values returned by the API.
     */
    @Serializable
    private enum class ErrorType {
        @SerialName("siret_not_valid")
        INVALID,

        @SerialName("siret_not_active")
        INACTIVE
    }
}
