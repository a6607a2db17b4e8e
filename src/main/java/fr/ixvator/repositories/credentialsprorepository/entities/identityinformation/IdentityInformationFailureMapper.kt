/*
 * Turns a failed API call into an identity-information error, choosing HTTP cases by status code.
 * For 422, the error body is decoded with the injected Json and its field names are matched to
 * IdentityField entries.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class IdentityInformationFailureMapper(
    private val json: Json
) {

    fun map(apiCallFailure: FailureResult): IdentityInformationError {
        // I/O and timeout failures both mean no connectivity, while parsing failures count as
        // unknown.
        return when (apiCallFailure) {
            is HttpError -> apiCallFailure.map()
            is IoError -> UserHasNoConnectivity
            is TimeoutError -> UserHasNoConnectivity
            is ParsingError -> UnknownError
            is app.result.UnknownError -> UnknownError
        }
    }

    private fun HttpError.map(): IdentityInformationError {
        return when (code) {
            HTTP_BAD_REQUEST -> ValidationUnknownError
            HTTP_UNAVAILABLE -> ServersSaturated
            HTTP_FORBIDDEN -> UserIsBanned
            HTTP_NOT_FOUND -> UserNotFound
            // Only 422 reads the response body; any status not listed falls back to UnknownError.
            422 -> buildUnprocessable()
            else -> UnknownError
        }
    }

    // Maps the field names listed in the error body to the known identity fields
    private fun HttpError.buildUnprocessable(): IdentityInformationError {
        val fields = runCatching {
            // A missing response, a missing body or undecodable JSON all leave fields null.
            val errorBody = requireNotNull(throwable.response()?.errorBody()?.string())
            json.decodeFromString<Errors>(errorBody)
        }.getOrNull()?.let { errors ->
            val identityFieldsByName = IdentityField
                .entries
                .associateBy { identityField -> identityField.fieldName }
            // Unmatched names are dropped; e.g. with errors [a, b] where only a equals some
            // fieldName, the list holds just that entry.
            errors.fields.mapNotNull { fieldName -> identityFieldsByName[fieldName] }
        }

        // A body with no recognized field names yields UnknownError, never an empty unprocessable
        // error.
        return if (fields.isNullOrEmpty()) {
            UnknownError
        } else {
            UnprocessableIdentityInformation(fields)
        }
    }

    @Serializable
    private class Errors(@SerialName("errors") val fields: List<String>)
}
