/*
 * Converts the repository's initialisation types into the use case's own types. Success conversion
 * tightens nullable repository fields into non-null ones, and failure conversion maps each
 * repository case one-to-one onto the same-named use-case case.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init

/**
 * companyName is the only field allowed to be absent and becomes an empty string; any other null
 * field makes requireNotNull throw IllegalArgumentException, which
 * IxvatorCredentialsProUseCase.init turns into Technical.
 */
fun fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitSuccess.toInitSuccess(): InitSuccess {
    return InitSuccess(
        companyName = companyName.orEmpty(),
        companyCity = requireNotNull(companyCity),
        companySiret = requireNotNull(companySiret),
        companyStreet = requireNotNull(companyStreet),
        credentialId = requireNotNull(credentialId),
        companyZipCode = requireNotNull(companyZipCode),
    )
}


/**
 * All nine repository cases map to same-named cases here, matching the nine members of the
 * use-case InitFailure; with no else branch, a new repository case will not compile until it is
 * mapped.
 */
fun fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.toInitFailure(): InitFailure {
    return when (this) {
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.Forbidden -> InitFailure.Forbidden
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.Network -> InitFailure.Network
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.Conflict -> InitFailure.Conflict
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.NotFound -> InitFailure.NotFound
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.Technical -> InitFailure.Technical
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.BadFormat -> InitFailure.BadFormat
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.TooManyRequest -> InitFailure.TooManyRequest
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.ServiceUnavailable -> InitFailure.ServiceUnavailable
        fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure.UnprocessableEntity -> InitFailure.UnprocessableEntity
    }
}
