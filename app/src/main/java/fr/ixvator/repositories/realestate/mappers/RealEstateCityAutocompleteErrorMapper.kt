/*
 * Maps a network call failure to the city autocomplete error: I/O and timeout failures become
 * Network, and every other failure becomes Unknown carrying its throwable.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutocompleteError

internal fun ApiCallFailure.toRealEstateCityAutocompleteError(): RealEstateCityAutocompleteError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RealEstateCityAutocompleteError.Network

        else -> RealEstateCityAutocompleteError.Unknown(this.throwable)
    }
}
