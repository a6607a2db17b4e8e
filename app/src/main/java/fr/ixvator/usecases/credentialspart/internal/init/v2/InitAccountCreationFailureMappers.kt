/*
 * Converts an account-creation failure from the credentials use case into the InitFailure type
 * used by this package.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.usecases.credentials.entities.initaccountcreation.InitAccountCreationFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure

internal fun InitAccountCreationFailure.toInitFailure(): InitFailure = when (this) {
    is InitAccountCreationFailure.Network -> InitFailure.Network
    is InitAccountCreationFailure.Technical -> InitFailure.Technical
}
