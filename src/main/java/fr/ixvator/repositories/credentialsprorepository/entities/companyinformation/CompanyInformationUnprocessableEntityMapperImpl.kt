/*
 * Turns an error response body into a list of known company-information field errors. It decodes
 * the body's errors array with the injected Json and keeps only the names that match a FieldError
 * entry's fieldName.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.UnprocessableEntity.FieldError
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class CompanyInformationUnprocessableEntityMapperImpl @Inject constructor(
    val json: Json,
) : CompanyInformationUnprocessableEntityMapper {

    override fun invoke(errorBody: String?): List<FieldError> {
        // A null body or a decoding failure gives an empty list instead of an exception. Unknown
        // names are dropped, so a body whose errors are x and y, where only x matches an entry,
        // yields that single entry.
        return errorBody
            ?.let { runCatching { json.decodeFromString<Errors>(it).fields }.getOrNull() }
            ?.mapNotNull { fieldName -> FieldError.entries.firstOrNull { it.fieldName == fieldName } }
            .orEmpty()
    }

    @Serializable
    class Errors(
        @SerialName("errors")
        val fields: List<String> = listOf(),
    )
}
