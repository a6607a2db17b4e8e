/*
 * Carries one real-estate city autocomplete result as a SearchFilter value.
 */
package app.leadform

import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

data class DisplayLeadFormUpdate(
    val cityAutocomplete: RealEstateCityAutoComplete,
) : SearchFilter
