/*
 * Callback through which the adapter reports a tapped autocomplete result to the screen hosting
 * it.
 */
package fr.ixvator.features.adview.realestate.autocomplete

import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete

internal interface RealEstateAutocompleteAdapterListener {
    fun onItemTapped(result: RealEstateCityAutocomplete)
}
