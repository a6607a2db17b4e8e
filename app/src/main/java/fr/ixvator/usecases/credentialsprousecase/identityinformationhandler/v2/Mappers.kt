/*
 * Translates each failure from the email-initialisation flow into the identity-information failure
 * with the same meaning; Unprocessable is the only case whose target is renamed, to BadFormat.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2

import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure

/**
 * Map a [InitEmailFailure] to an [IdentityInformationFailure].
 */
internal fun InitEmailFailure.toIdentityInformationFailure(): IdentityInformationFailure {
    // The when has no else branch and is used as a value, so adding a variant to InitEmailFailure
    // stops compilation until it is mapped here.
    return when (this) {
        is InitEmailFailure.Conflict -> IdentityInformationFailure.Conflict
        is InitEmailFailure.Forbidden -> IdentityInformationFailure.Forbidden
        is InitEmailFailure.Network -> IdentityInformationFailure.Network
        is InitEmailFailure.RateLimiting -> IdentityInformationFailure.RateLimiting
        is InitEmailFailure.Technical -> IdentityInformationFailure.Technical
        is InitEmailFailure.Unprocessable -> IdentityInformationFailure.BadFormat
    }
}
