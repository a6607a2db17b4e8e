/*
 * Closed set of failures for fetching an item, so a when over it needs no else branch.
 */
package fr.ixvator.usecases.gardalio.exceptions

sealed class GetMeldeVikError {
    data object Network : GetMeldeVikError()
    data object Mapping : GetMeldeVikError()
    data object Technical : GetMeldeVikError()
    data object NotFound : GetMeldeVikError()
}
