/*
 * Converts company information between the use-case layer and the repository layer: outgoing data
 * is copied field by field into the repository's CompanyInformationData, and repository failures
 * are turned into this package's CompanyInformationFailure, with field errors matched by enum
 * name. The two layers use the same type names, so the repository side is written fully qualified.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.companyinformation

internal fun CompanyInformationData.toRepoCompanyInformationData(): fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationData {
    return fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationData(
        name = name,
        street = street,
        city = city,
        zipCode = zipCode,
        activitySector = activitySector
    )
}

/**
 * Matches by constant name through valueOf, so each repository FieldError name must also exist in
 * this package's FieldError, or an IllegalArgumentException is thrown.
 */
internal fun fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.UnprocessableEntity.FieldError.toFieldError(): CompanyInformationFailure.UnprocessableEntity.FieldError {
    return CompanyInformationFailure.UnprocessableEntity.FieldError.valueOf(name)
}

internal fun fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.toCompanyInformationFailure(): CompanyInformationFailure {
    // As a when expression this must cover every repository failure case; each maps to its
    // same-named object, and UnprocessableEntity keeps its field errors in their original order.
    return when (this) {
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.BadRequest ->
            CompanyInformationFailure.BadRequest
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.Network ->
            CompanyInformationFailure.Network
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.NotFound ->
            CompanyInformationFailure.NotFound
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.ServiceUnavailable ->
            CompanyInformationFailure.ServiceUnavailable
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.Technical ->
            CompanyInformationFailure.Technical
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.TooManyRequest ->
            CompanyInformationFailure.TooManyRequest
        is fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.UnprocessableEntity ->
            CompanyInformationFailure.UnprocessableEntity(fieldErrors = fieldErrors.map { it.toFieldError() })
    }
}
