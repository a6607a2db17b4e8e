/*
 * Defines a closed set of search navigation events, each carrying the caller and the request model
 * it concerns. Subclasses only forward both values to the shared base, so handlers tell events
 * apart by type alone.
 */
package fr.ixvator.feature.search.events

import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel

/**
 * The constructor is private, so only the nested event classes can extend this base.
 */
abstract class SearchNavigationEvents private constructor(val searchCaller: SearchCaller, val searchRequestModel: SearchRequestModel) {
    class ShowKeywordsEvent : SearchNavigationEvents {
        constructor(caller: SearchCaller, model: SearchRequestModel) : super(caller, model) {}
    }

    class ShowSavedSearchCriteriasEvent : SearchNavigationEvents {
        constructor(caller: SearchCaller, model: SearchRequestModel) : super(caller, model) {}
    }

    class ShowCriteriasEvent : SearchNavigationEvents {
        constructor(caller: SearchCaller, model: SearchRequestModel) : super(caller, model) {}
    }

    class CloseWithResultsEvent : SearchNavigationEvents {
        constructor(caller: SearchCaller, model: SearchRequestModel) : super(caller, model) {}
    }

}
