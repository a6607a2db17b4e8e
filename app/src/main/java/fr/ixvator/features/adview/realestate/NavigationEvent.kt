/*
 * Lists the screens the real estate activity can move between. The lead form can also be refreshed
 * with a chosen city, and a success dialog can carry an optional plan URL.
 */
package fr.ixvator.features.adview.realestate

import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.RealEstateLot

sealed class NavigationEvent {

    object DisplayLeadForm : NavigationEvent()

    data class DisplayLeadFormUpdate(
        val cityAutocomplete: RealEstateCityAutocomplete
    ) : NavigationEvent()

    object DisplayAutocomplete : NavigationEvent()

    data class DisplaySuccess(
        val contactType: RealEstateContactType,
        val planUrl: String? = null
    ) : NavigationEvent()

    /**
     * A null lot finishes the activity without a result, while a non-null lot is handed back to
     * the caller.
     */
    data class Close(
        val lot: RealEstateLot?
    ) : NavigationEvent()
}
