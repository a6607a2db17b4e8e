/*
 * Closed set of singleton domain errors: not found, technical failure and network failure.
 */
package fr.ixvator.usecases.gardalio.exceptions

sealed class MeldeVikError {
    object NotFound : MeldeVikError()

    object Technical : MeldeVikError()

    object Network : MeldeVikError()
}
