/*
 * Models the screens the real estate flow can move to as a sealed hierarchy, so a when over
 * NavigationEvent can be exhaustive. Two cases are plain objects and three carry the data their
 * target needs.
 */
package fr.ixvator.features.realestate

import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import fr.ixvator.usecases.realestate.models.program.RealEstateLot

sealed class NavigationEvent {
    data object DisplayAutocomplete : NavigationEvent()
    /**
     * planUrl defaults to null, so a success can be built from a contact type alone.
     */
    data class DisplaySuccess(val contactType: RealEstateContactType, val planUrl: String? = null) :
        NavigationEvent()

    data object DisplayLeadForm : NavigationEvent()
    data class DisplayLeadFormUpdate(val cityAutocomplete: RealEstateCityAutoComplete) : NavigationEvent()

    /**
     * lot is nullable, so the flow can also close without a chosen lot.
     */
    data class Close(val lot: RealEstateLot?) : NavigationEvent()
}
