/*
 * Turns an ApiCallFailure into a CompanyInformationFailure, preferring a field-level
 * UnprocessableEntity when an HTTP error body lists field names. The body is decoded with the
 * injected Json, and each name is matched to a FieldError entry. Without any usable names, it
 * falls back to the status-based toCompanyInformationFailure mapping.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

fun interface CompanyInformationUnprocessableEntityMapper {

    fun invoke(apiCallFailure: ApiCallFailure): CompanyInformationFailure

    class Impl @Inject constructor(
        private val json: Json,
    ) : CompanyInformationUnprocessableEntityMapper {

        @Suppress("LoopWithTooManyJumpStatements")
        override fun invoke(apiCallFailure: ApiCallFailure): CompanyInformationFailure {
            return if (apiCallFailure is ApiCallFailure.Http) {
                // A missing response, an empty body or a decode error all give null here, so a
                // malformed body never throws.
                val parsedFields = apiCallFailure.throwable.response()
                    ?.errorBody()
                    ?.string()
                    ?.takeIf { it.isNotEmpty() }
                    ?.runCatching {
                        json.decodeFromString<Errors>(this).fields
                    }
                    ?.getOrNull()

                // Only report field errors when at least one non-empty field name came back
                if (parsedFields?.any { it.isNotEmpty() } == true) {
                    // Names with no matching FieldError are dropped silently, so the result can be
                    // shorter than parsedFields, or even empty.
                    val mappedFields = parsedFields.mapNotNull { fieldName ->
                        CompanyInformationFailure.UnprocessableEntity.FieldError.entries
                            .firstOrNull { it.fieldName == fieldName }
                    }

                    return@invoke CompanyInformationFailure.UnprocessableEntity(mappedFields)
                }

                return apiCallFailure.toCompanyInformationFailure()
            } else {
                apiCallFailure.toCompanyInformationFailure()
            }
        }

        /**
         * A body without an "errors" key decodes to an empty list, which leads to the fallback
         * mapping.
         */
        @Suppress("ConstructorParameterNaming")
        @Serializable
        class Errors(
            @SerialName("errors")
            val fields: List<String> = emptyList(),
        )
    }
}
