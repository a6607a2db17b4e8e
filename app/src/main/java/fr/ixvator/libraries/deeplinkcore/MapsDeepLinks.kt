/*
 * A map deep link carrying a SearchRequestModel, which must itself be parcelable for Parcelize.
 */
package fr.ixvator.libraries.deeplinkcore

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.parcelize.Parcelize

interface MapsDeepLinks : DeepLink {
    @Parcelize
    data class MapSearch(val searchRequest: SearchRequestModel) : MapsDeepLinks
}
