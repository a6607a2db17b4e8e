/*
 * Turns the suggestion screen's navigation requests into EventBus events for another component to
 * act on. The SearchCaller given at construction decides which event each request becomes. For a
 * keyword search, the quick-search setting can also change the outcome. Each method posts exactly
 * one event carrying the caller and the request model.
 */
package fr.ixvator.feature.search.suggestions.activity

import fr.ixvator.feature.search.events.SearchNavigationEvents
import fr.ixvator.feature.search.usecases.SearchNavigationUseCase
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel

import org.greenrobot.eventbus.EventBus

class SuggestionsNavigator(
        private val searchCaller: SearchCaller,
        private val searchNavigationUseCase: SearchNavigationUseCase,
        private val eventBus: EventBus) : SuggestionsContract.Navigator {

    override fun openAdvancedFilter(searchRequestModel: SearchRequestModel) {
        // When the caller is SAVED_SEARCH_CREATION, asking for filters closes the screen with
        // results instead of opening the criteria screen.
        if (searchCaller == SearchCaller.SAVED_SEARCH_CREATION) {
            eventBus.post(SearchNavigationEvents.CloseWithResultsEvent(searchCaller, searchRequestModel))
        } else {
            eventBus.post(SearchNavigationEvents.ShowCriteriasEvent(searchCaller, searchRequestModel))
        }
    }

    override fun openSavedSearchFilter(searchRequestModel: SearchRequestModel) {
        eventBus.post(SearchNavigationEvents.ShowSavedSearchCriteriasEvent(searchCaller, searchRequestModel))
    }


    override fun closeWithResultsFromKeyword(searchRequestModel: SearchRequestModel) {
        // Saved-search creation and bookmark callers always go to the saved-search criteria
        // screen. For other callers, quick search closes with results, and otherwise the criteria
        // screen opens.
        if (searchCaller == SearchCaller.SAVED_SEARCH_CREATION || searchCaller == SearchCaller.BOOKMARK) {
            eventBus.post(SearchNavigationEvents.ShowSavedSearchCriteriasEvent(searchCaller, searchRequestModel))
        } else {
            if (searchNavigationUseCase.isQuickSearchEnabled()) {
                eventBus.post(SearchNavigationEvents.CloseWithResultsEvent(searchCaller, searchRequestModel))
            } else {
                eventBus.post(SearchNavigationEvents.ShowCriteriasEvent(searchCaller, searchRequestModel))
            }
        }
    }
}
