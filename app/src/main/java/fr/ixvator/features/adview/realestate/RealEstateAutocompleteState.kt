/*
 * Models a real estate city autocomplete outcome as a parcelable sealed type: either a list of
 * cities or an error.
 */
package fr.ixvator.features.adview.realestate

import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import kotlinx.parcelize.Parcelize

sealed class RealEstateAutocompleteState : Parcelable {

    /**
     * An empty results list still counts as Success.
     */
    @Parcelize
    data class Success(
        val results: List<RealEstateCityAutocomplete>
    ) : RealEstateAutocompleteState()

    /**
     * Wraps the standard kotlin.Error type, not an app-specific error.
     */
    @Parcelize
    data class Error(
        val error: kotlin.Error
    ) : RealEstateAutocompleteState()
}
