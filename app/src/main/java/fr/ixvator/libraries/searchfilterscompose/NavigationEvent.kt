/*
 * Defines the closed set of navigation requests, and because the class is sealed a when over it
 * can be exhaustive.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.repositories.formsdata.entities.Feature

sealed class NavigationEvent {
    /**
     * As a data class it compares equal by field values, while the plain classes below compare by
     * identity.
     */
    data class ShowFilterSelectorEvent(
        val formFeatureName: String,
        val formFeature: Feature,
        val searchRequestModelId: Long,
        val filterValues: List<SelectFilterUiModel>,
        val enumFilters: Map<String, List<String>>,
        val aggregations: Map<String, Long>
    ) : NavigationEvent()

    class ShowKeywordsToolbarEvent(
        val searchRequestModel: SearchRequestModel,
        val caller: SearchCaller
    ) : NavigationEvent()

    class ShowLocationsEvent(
        val searchRequestModel: SearchRequestModel
    ) : NavigationEvent()

    /**
     * Each data object is one shared instance with no payload.
     */
    data object ShowLocationsDisabledEvent: NavigationEvent()

    data object ApplicationSuicideEvent: NavigationEvent()
}
