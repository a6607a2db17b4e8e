/*
 * Closed set of confirmation failures: either network or technical.
 */
package fr.ixvator.usecases.gardalio.entities

sealed interface MeldeVikAvailabilitiesConfirmationError {
    object Network : MeldeVikAvailabilitiesConfirmationError
    object Technical : MeldeVikAvailabilitiesConfirmationError
}
