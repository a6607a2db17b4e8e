/*
 * Callbacks for typed search queries and chosen addresses.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

interface AutocompleteViewListener {
    fun onSearch(query: String)
    fun onAddressSelected(selectedAddress: String)
}
