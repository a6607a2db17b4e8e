/*
 * Models the outcomes of address autocomplete as a sealed hierarchy, so a `when` over it must
 * cover every case and needs no else branch.
 */
package fr.ixvator.libraries.quadera.form.location

sealed class AddressAutoCompleteState {

    data class FetchAddressSuccess(
        val addresses: List<String>
    ) : AddressAutoCompleteState()

    data class AddressSelected(
        val address: String
    ) : AddressAutoCompleteState()

    /**
     * Carries no coordinates, so it only signals that the lookup finished without failing.
     */
    data object FetchCoordinatesSuccess : AddressAutoCompleteState()

    data object AddressesNotFound : AddressAutoCompleteState()

    data object LoadingCoordinates : AddressAutoCompleteState()

    data object SuggestionsCleared : AddressAutoCompleteState()

    /**
     * Kept apart from DefaultError so a network failure can be told from other failures.
     */
    data object NetworkError : AddressAutoCompleteState()

    data object DefaultError : AddressAutoCompleteState()
}
