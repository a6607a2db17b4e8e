/*
 * Turns a failed API result into a company-information error, using the field names listed in an
 * HTTP error body when it can. The nested Default class holds the Json decoder. Non-HTTP failures,
 * missing or empty bodies, unparseable bodies and lists with only empty entries all go to the
 * generic conversion. Other lists are matched against CompanyInvalidField names.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import failure.toCompanyInformationError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.result.FailureResult
import app.result.HttpError

internal interface CompanyInformationFailureMapper {

    fun map(apiCallFailure: ApiCallFailure): CompanyInformationFailure

    class Default(
        private val json: Json,
    ) {
        fun map(apiCallFailure: FailureResult): CompanyInformationError {
            if (apiCallFailure !is HttpError) return apiCallFailure.toCompanyInformationError()

            val serverBody = apiCallFailure.throwable.response()?.errorBody()?.string()
            if (serverBody.isNullOrEmpty()) {
                return apiCallFailure.toCompanyInformationError()
            }
            // A body that cannot be parsed falls back to the generic failure mapping
            val failedToDeserialize = runCatching {
                json.decodeFromString<Errors>(serverBody).errors
            }.getOrNull()
            // For example, {"errors":["",""]} decodes to two empty strings, so all() is true and
            // the generic mapping is used.
            if (failedToDeserialize.isNullOrEmpty() || failedToDeserialize.all { it.isNullOrEmpty() }) {
                return apiCallFailure.toCompanyInformationError()
            }

            // Only the field names known to the app are kept
            val invalidFields = CompanyInvalidField.entries.associateBy { it.fieldName }.run {
                failedToDeserialize.mapNotNull { this[it] }
            }

            // Entries were present, but none matched a known field name (for example ["unknown"]),
            // so Badge is returned instead of an empty field list.
            if (invalidFields.isEmpty()) return CompanyInformationError.Badge
            return CompanyInformationError.UnprocessableCompanyInformation(invalidFields)
        }

        @Serializable
        private class Errors(
            @SerialName("errors") val errors: List<String> = emptyList(),
        )
    }
}
