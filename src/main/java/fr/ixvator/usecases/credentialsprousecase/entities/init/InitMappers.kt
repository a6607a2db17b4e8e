/*
 * Converts the repository layer's init success and failure types into this package's `InitSuccess`
 * and `InitFailure`, so code using this package never sees the repository types.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.init

import fr.ixvator.repositories.credentialsprorepository.entities.init.InitFailure as InitFailureData
import fr.ixvator.repositories.credentialsprorepository.entities.init.InitSuccess as InitSuccessData

/**
 * Only `companyName` may be null, and it becomes an empty string; any other null field makes
 * `requireNotNull` throw `IllegalArgumentException`, so a success without a `credentialId` fails
 * the mapping.
 */
public fun InitSuccessData.toInitSuccess(): InitSuccess {
    return InitSuccess(
        companyName = companyName.orEmpty(),
        companyCity = requireNotNull(companyCity),
        companySiret = requireNotNull(companySiret),
        companyStreet = requireNotNull(companyStreet),
        credentialId = requireNotNull(credentialId),
        companyZipCode = requireNotNull(companyZipCode),
    )
}

public fun InitFailureData.toInitFailure(): InitFailure {
    // Maps each case to the one of the same name; since this `when` has no `else` branch, adding a
    // case to the repository failure type breaks compilation here until it is mapped.
    return when (this) {
        InitFailureData.Network -> InitFailure.Network
        InitFailureData.Conflict -> InitFailure.Conflict
        InitFailureData.NotFound -> InitFailure.NotFound
        InitFailureData.Technical -> InitFailure.Technical
        InitFailureData.BadFormat -> InitFailure.BadFormat
        InitFailureData.TooManyRequest -> InitFailure.TooManyRequest
        InitFailureData.ServiceUnavailable -> InitFailure.ServiceUnavailable
        InitFailureData.UnprocessableEntity -> InitFailure.UnprocessableEntity
    }
}
