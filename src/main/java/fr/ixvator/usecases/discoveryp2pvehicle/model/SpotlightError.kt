/*
 * A closed set of spotlight errors: a default case and a not-found case.
 */
package fr.ixvator.usecases.discoveryp2pvehicle.model

sealed interface SpotlightError {

    object DefaultError : SpotlightError

    object NotFound : SpotlightError
}
