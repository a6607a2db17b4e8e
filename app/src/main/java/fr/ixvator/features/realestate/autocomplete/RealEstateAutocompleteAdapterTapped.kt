/*
 * Declares a single-method callback that receives the tapped city autocomplete result.
 */
package fr.ixvator.features.realestate.autocomplete

import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete

internal fun interface RealEstateAutocompleteAdapterTapped {
    fun invoke(result: RealEstateCityAutocomplete)
}
