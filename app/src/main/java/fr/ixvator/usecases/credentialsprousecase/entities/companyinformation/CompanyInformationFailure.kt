/*
 * Models the ways a company information request can fail as a closed set: six singleton cases with
 * no data, and one case listing the fields that were rejected.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.companyinformation

sealed interface CompanyInformationFailure {

    object Network : CompanyInformationFailure

    object BadRequest : CompanyInformationFailure

    object NotFound : CompanyInformationFailure

    object Technical : CompanyInformationFailure

    object TooManyRequest : CompanyInformationFailure

    object ServiceUnavailable : CompanyInformationFailure

    /**
     * The list defaults to empty when no field is identified.
     */
    data class UnprocessableEntity(
        val fieldErrors: List<FieldError> = emptyList()
    ) : CompanyInformationFailure {
        enum class FieldError {
            InvalidName,
            InvalidCity,
            InvalidAddress,
            InvalidZipCode,
            InvalidActivitySector
        }
    }
}
