/*
 * Lists the failures of loading calendar data: network, not found, mapping, or technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

sealed class MeldeVikDataError {

    data object Network : MeldeVikDataError()

    data object NotFound : MeldeVikDataError()

    data object Mapping : MeldeVikDataError()

    data object Technical : MeldeVikDataError()
}
