/*
 * Lists the ways city autocomplete can fail: a network failure, or an unknown failure that keeps
 * its throwable.
 */
package fr.ixvator.repositories.realestate.entities.autocomplete

sealed class RealEstateCityAutocompleteError {
    data class Unknown(val throwable: Throwable) : RealEstateCityAutocompleteError()
    object Network : RealEstateCityAutocompleteError()
}
