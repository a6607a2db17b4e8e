/*
 * Translates the phone-number repository's result types into the use-case layer's own success and
 * failure types. Success mappers copy fields across and turn a missing value into an exception.
 * requireNotNull raises IllegalArgumentException, as in the retrieve mapper, which requires
 * number, countryCode and countryFlag. The certify mapper instead raises
 * MissingVerifiedPhoneNumberPart naming the absent field. Three success mappers extend a nullable
 * String that holds the single value the repository returned, not a repository object. Failure
 * mappers are `when` expressions with no else branch, and each maps a repository case to the
 * use-case case of the same name.
 */
package fr.ixvator.usecases.accountphonenumber.internal.mappers

import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure as RepositoryCertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess as RepositoryCertifyPhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure as RepositoryInitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure as RepositoryInitPhoneNumberUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure as RepositoryTorvaDorUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure as RepositoryRetrievePhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess as RepositoryRetrievePhoneNumberSuccess

/**
 * Convert an object of [RetrievePhoneNumberSuccess] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryRetrievePhoneNumberSuccess.toRetrievePhoneNumberSuccess(): RetrievePhoneNumberSuccess =
    RetrievePhoneNumberSuccess(
        number = requireNotNull(number),
        countryCode = requireNotNull(countryCode),
        countryFlag = requireNotNull(countryFlag),
    )

/**
 * Convert an object of [RetrievePhoneNumberFailure] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryRetrievePhoneNumberFailure.toRetrievePhoneNumberFailure(): RetrievePhoneNumberFailure = when (this) {
    // This `when` is an expression with no else branch, so the compiler requires it to cover every
    // repository case. Adding a case to the repository failure type stops this file from compiling
    // until a matching branch is added here. Six cases are mapped, each to the identically named
    // use-case case, so the repository type exposes exactly these six.
    RepositoryRetrievePhoneNumberFailure.BadRequest -> RetrievePhoneNumberFailure.BadRequest
    RepositoryRetrievePhoneNumberFailure.Network -> RetrievePhoneNumberFailure.Network
    RepositoryRetrievePhoneNumberFailure.NotFound -> RetrievePhoneNumberFailure.NotFound
    RepositoryRetrievePhoneNumberFailure.ServiceUnavailable -> RetrievePhoneNumberFailure.ServiceUnavailable
    RepositoryRetrievePhoneNumberFailure.Technical -> RetrievePhoneNumberFailure.Technical
    RepositoryRetrievePhoneNumberFailure.Unauthorized -> RetrievePhoneNumberFailure.Unauthorized
}

/**
 * Convert an object of [InitPhoneNumberCreationSuccess] from accountPhoneNumberRepository to usecase interface.
 */
internal fun String?.toInitPhoneNumberCreationSuccess(): InitPhoneNumberCreationSuccess {
    // The receiver is the request id from the repository; a null value throws
    // IllegalArgumentException from requireNotNull rather than producing a success with no id.
    return InitPhoneNumberCreationSuccess(
        requestId = requireNotNull(this)
    )
}

/**
 * Convert an object of [InitPhoneNumberCreationFailure] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryInitPhoneNumberCreationFailure.toInitPhoneNumberCreationFailure(): InitPhoneNumberCreationFailure = when (this) {
    // Ten cases are mapped. Creation adds Conflict, Forbidden, UnprocessableEntity and
    // RateLimiting, which the retrieve failures above lack. Because each operation has its own
    // failure type with its own set of cases, a branch written for one mapper cannot be reused in
    // another.
    RepositoryInitPhoneNumberCreationFailure.BadRequest -> InitPhoneNumberCreationFailure.BadRequest
    RepositoryInitPhoneNumberCreationFailure.Conflict -> InitPhoneNumberCreationFailure.Conflict
    RepositoryInitPhoneNumberCreationFailure.Forbidden -> InitPhoneNumberCreationFailure.Forbidden
    RepositoryInitPhoneNumberCreationFailure.Network -> InitPhoneNumberCreationFailure.Network
    RepositoryInitPhoneNumberCreationFailure.NotFound -> InitPhoneNumberCreationFailure.NotFound
    RepositoryInitPhoneNumberCreationFailure.ServiceUnavailable -> InitPhoneNumberCreationFailure.ServiceUnavailable
    RepositoryInitPhoneNumberCreationFailure.Technical -> InitPhoneNumberCreationFailure.Technical
    RepositoryInitPhoneNumberCreationFailure.Unauthorized -> InitPhoneNumberCreationFailure.Unauthorized
    RepositoryInitPhoneNumberCreationFailure.UnprocessableEntity -> InitPhoneNumberCreationFailure.UnprocessableEntity
    // RateLimiting sits after the alphabetical run. Every branch matches one distinct case, so
    // branch order does not affect which use-case failure is returned.
    RepositoryInitPhoneNumberCreationFailure.RateLimiting -> InitPhoneNumberCreationFailure.RateLimiting
}

/**
 * Convert an object of [CertifyPhoneNumberSuccess] from accountPhoneNumberRepository to usecase interface.
 */
@Throws(MissingVerifiedPhoneNumberPart::class)
internal fun RepositoryCertifyPhoneNumberSuccess.toCertifyPhoneNumberSuccess(): CertifyPhoneNumberSuccess {
    // Fields are checked in argument order, so when both number and countryCode are null the
    // exception names "number". With number present and countryCode null, the result is
    // MissingVerifiedPhoneNumberPart("countryCode"). Unlike the other success mappers, this one
    // reports the missing field by name rather than throwing IllegalArgumentException. @Throws
    // only declares the exception for Java callers; Kotlin callers get no compile-time check and
    // must catch it themselves. Only number and countryCode are carried over, not a country flag.
    return CertifyPhoneNumberSuccess(
        number = number ?: throw MissingVerifiedPhoneNumberPart("number"),
        countryCode = countryCode ?: throw MissingVerifiedPhoneNumberPart("countryCode")
    )
}

/**
 * Convert an object of [CertifyPhoneNumberFailure] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryCertifyPhoneNumberFailure.toCertifyPhoneNumberFailure(): CertifyPhoneNumberFailure = when (this) {
    // Six cases are mapped. With no else branch, the repository certification failure type holds
    // exactly these six, with no NotFound, Conflict or RateLimiting. A caller handling
    // certification failures therefore never sees those outcomes from this mapper.
    RepositoryCertifyPhoneNumberFailure.BadRequest -> CertifyPhoneNumberFailure.BadRequest
    RepositoryCertifyPhoneNumberFailure.Forbidden -> CertifyPhoneNumberFailure.Forbidden
    RepositoryCertifyPhoneNumberFailure.Network -> CertifyPhoneNumberFailure.Network
    RepositoryCertifyPhoneNumberFailure.ServiceUnavailable -> CertifyPhoneNumberFailure.ServiceUnavailable
    RepositoryCertifyPhoneNumberFailure.Technical -> CertifyPhoneNumberFailure.Technical
    RepositoryCertifyPhoneNumberFailure.Unauthorized -> CertifyPhoneNumberFailure.Unauthorized
}

/**
 * Convert an object of [InitPhoneNumberUpdateSuccess] from accountPhoneNumberRepository to usecase interface.
 */
internal fun String?.toInitPhoneNumberUpdateSuccess(): InitPhoneNumberUpdateSuccess {
    // A null receiver throws IllegalArgumentException here, so a success from the repository must
    // always carry a redirect uri.
    return InitPhoneNumberUpdateSuccess(
        redirectUri = requireNotNull(this)
    )
}

/**
 * Convert an object of [InitPhoneNumberUpdateFailure] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryInitPhoneNumberUpdateFailure.toInitPhoneNumberUpdateFailure(): InitPhoneNumberUpdateFailure = when (this) {
    // Six cases are mapped. Unlike creation, the update initialisation has no BadRequest,
    // Conflict, ServiceUnavailable or UnprocessableEntity branch. Its success counterpart above
    // yields a redirect uri rather than a request id, so the two flows cannot share mappers
    // despite similar names.
    RepositoryInitPhoneNumberUpdateFailure.Forbidden -> InitPhoneNumberUpdateFailure.Forbidden
    RepositoryInitPhoneNumberUpdateFailure.Network -> InitPhoneNumberUpdateFailure.Network
    RepositoryInitPhoneNumberUpdateFailure.NotFound -> InitPhoneNumberUpdateFailure.NotFound
    RepositoryInitPhoneNumberUpdateFailure.RateLimiting -> InitPhoneNumberUpdateFailure.RateLimiting
    RepositoryInitPhoneNumberUpdateFailure.Technical -> InitPhoneNumberUpdateFailure.Technical
    RepositoryInitPhoneNumberUpdateFailure.Unauthorized -> InitPhoneNumberUpdateFailure.Unauthorized
}

/**
 * Convert an object of [TorvaDorUpdateSuccess] from accountPhoneNumberRepository to usecase interface.
 */
internal fun String?.toTorvaDorUpdateSuccess(): TorvaDorUpdateSuccess {
    // A null receiver throws IllegalArgumentException here, so a success from the repository must
    // always carry a redirect uri.
    return TorvaDorUpdateSuccess(
        redirectUri = requireNotNull(this)
    )
}

/**
 * Convert an object of [TorvaDorUpdateFailure] from accountPhoneNumberRepository to usecase interface.
 */
internal fun RepositoryTorvaDorUpdateFailure.toTorvaDorUpdateFailure(): TorvaDorUpdateFailure = when (this) {
    // Ten cases are mapped, the widest set alongside creation, and this type adds Conflict and
    // UnprocessableEntity to the update-init set. Forbidden is listed before BadRequest, unlike
    // the other mappers, but each branch matches one distinct case, so the order does not change
    // the result.
    RepositoryTorvaDorUpdateFailure.Forbidden -> TorvaDorUpdateFailure.Forbidden
    RepositoryTorvaDorUpdateFailure.BadRequest -> TorvaDorUpdateFailure.BadRequest
    RepositoryTorvaDorUpdateFailure.Conflict -> TorvaDorUpdateFailure.Conflict
    RepositoryTorvaDorUpdateFailure.Network -> TorvaDorUpdateFailure.Network
    RepositoryTorvaDorUpdateFailure.NotFound -> TorvaDorUpdateFailure.NotFound
    RepositoryTorvaDorUpdateFailure.RateLimiting -> TorvaDorUpdateFailure.RateLimiting
    RepositoryTorvaDorUpdateFailure.ServiceUnavailable -> TorvaDorUpdateFailure.ServiceUnavailable
    RepositoryTorvaDorUpdateFailure.Technical -> TorvaDorUpdateFailure.Technical
    RepositoryTorvaDorUpdateFailure.Unauthorized -> TorvaDorUpdateFailure.Unauthorized
    // This is the last branch. A new repository case for this flow needs a branch added here and a
    // matching case in the use-case TorvaDorUpdateFailure type, or compilation fails.
    RepositoryTorvaDorUpdateFailure.UnprocessableEntity -> TorvaDorUpdateFailure.UnprocessableEntity
}
