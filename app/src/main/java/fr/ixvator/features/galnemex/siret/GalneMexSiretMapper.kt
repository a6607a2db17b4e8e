/*
 * Turns the init use case's result into SIRET screen output. A success becomes a CompanyFound
 * event, which toCompanyArgs can then turn into CompanyArgs. The two failure mappers split
 * InitFailure the same way. Forbidden, Conflict, UnprocessableEntity and NotFound get their own
 * state and no event. The other five failures map to the Invalid state and to one of three error
 * events.
 */
package fr.ixvator.features.galnemex.siret

import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretEvent
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.BadFormat
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.Conflict
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.Forbidden
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.Network
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.NotFound
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.ServiceUnavailable
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.Technical
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.TooManyRequest
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitFailure.UnprocessableEntity
import fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init.InitSuccess

/**
 * Renames the company fields, so companyStreet becomes address. The success result supplies no
 * activity sector, so the event always starts with -1.
 */
internal fun InitSuccess.toCompanyFound(): SiretEvent.CompanyFound {
    return SiretEvent.CompanyFound(
        name = companyName,
        city = companyCity,
        siret = companySiret,
        address = companyStreet,
        postalCode = companyZipCode,
        credentialId = credentialId,
        activitySector = -1
    )
}

/**
 * Copies field for field; only name is renamed, to companyName. activitySector is passed on as the
 * event holds it, which is -1 when the event came straight from toCompanyFound.
 */
internal fun SiretEvent.CompanyFound.toCompanyArgs(): CompanyArgs {
    return CompanyArgs(
        companyName = name,
        city = city,
        siret = siret,
        address = address,
        postalCode = postalCode,
        credentialId = credentialId,
        activitySector = activitySector
    )
}

/**
 * The when is exhaustive over InitFailure, so a new failure type will not compile until it is
 * mapped here and in toSiretEvent.
 */
internal fun InitFailure.toSiretState(): SiretState {
    // Example: a Network failure yields SiretState.Invalid here and SiretEvent.NetworkError from
    // toSiretEvent, so the screen shows the generic invalid state plus a network error.
    return when (this) {
        is Forbidden -> SiretState.Forbidden
        is Conflict -> SiretState.Conflict
        is UnprocessableEntity -> SiretState.UnprocessableEntity
        is NotFound -> SiretState.NotFound
        is Technical,
        is ServiceUnavailable,
        is TooManyRequest,
        is Network,
        is BadFormat -> SiretState.Invalid
    }
}

/**
 * Failures that already have their own SiretState raise no event; only the remaining ones produce
 * a one-shot error event.
 */
internal fun InitFailure.toSiretEvent(): SiretEvent {
    // Example: NotFound yields None here, while toSiretState gives it SiretState.NotFound.
    return when (this) {
        is Forbidden,
        is NotFound,
        is Conflict,
        is UnprocessableEntity -> SiretEvent.None
        is BadFormat,
        is Technical,
        is ServiceUnavailable -> SiretEvent.TechnicalError
        is TooManyRequest -> SiretEvent.TooManyRequest
        is Network -> SiretEvent.NetworkError
    }
}
