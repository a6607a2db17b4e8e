/*
 * Separates network failures from technical failures when confirming availabilities, as two
 * singleton cases.
 */
package fr.ixvator.repositories.gardalio.entities

sealed interface MeldeVikAvailabilitiesConfirmationDataModelError {
    object Network: MeldeVikAvailabilitiesConfirmationDataModelError
    object Technical: MeldeVikAvailabilitiesConfirmationDataModelError
}
