/*
 * Lists the ways a company-information request can fail as a closed set: objects for failures with
 * no payload, and UnprocessableEntity, which carries the rejected fields.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

sealed interface CompanyInformationFailure {
    object Technical : CompanyInformationFailure
    object Network : CompanyInformationFailure
    object NotFound : CompanyInformationFailure
    object BadRequest : CompanyInformationFailure
    object TooManyRequest : CompanyInformationFailure
    object ServiceUnavailable : CompanyInformationFailure

    data class UnprocessableEntity(
        val fieldErrors: List<FieldError> = emptyList()
    ) : CompanyInformationFailure {
        /**
         * fieldName holds each field's snake_case key. It is internal, so only this module can
         * read it.
         */
        enum class FieldError(internal val fieldName: String) {
            InvalidName("name"),
            InvalidCity("city"),
            InvalidAddress("street"),
            InvalidZipCode("zip_code"),
            InvalidActivitySector("activity_sector")
        }
    }
}
