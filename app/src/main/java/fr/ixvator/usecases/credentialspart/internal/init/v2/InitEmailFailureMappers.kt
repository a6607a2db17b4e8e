/*
 * Converts an email-initialisation failure from the credentials use case into the InitFailure
 * type, giving each error case its own reason.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure

/**
 * Because this when is an expression with no else branch, every InitEmailFailure subtype must be
 * listed here for the code to compile.
 */
internal fun InitEmailFailure.toInitFailure(): InitFailure = when (this) {
    is InitEmailFailure.Network -> InitFailure.Network
    is InitEmailFailure.Technical -> InitFailure.Technical
    is InitEmailFailure.Unprocessable -> InitFailure.BadEmailFormat
    is InitEmailFailure.Conflict -> InitFailure.EmailAlreadyExists
    is InitEmailFailure.Forbidden -> InitFailure.Forbidden
    is InitEmailFailure.RateLimiting -> InitFailure.TooManyRequest
}
