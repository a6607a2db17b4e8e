/*
 * Error cases a spotlight call can report; being sealed keeps when-expressions over them
 * exhaustive.
 */
package fr.ixvator.domains.discoveryp2pvehicle.model

sealed interface SpotlightError {

    object DefaultError : SpotlightError

    object NotFound : SpotlightError
}
