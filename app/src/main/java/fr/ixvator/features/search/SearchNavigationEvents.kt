package fr.ixvator.features.search

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel

/**
 * Every event carries the caller and the current model, so a listener can route on the subclass
 * alone.
 */
sealed class SearchNavigationEvents(
    val searchCaller: SearchCaller,
    val searchRequestModel: SearchRequestModel
) {

    /**
     * [searchRequestModel] - The [SearchRequestModel] built by the user.
     * [listingSource] - The [SearchRequest.ListingSource] of the search, if any.
     */
    class CloseWithResultsEvent(
        caller: SearchCaller,
        model: SearchRequestModel,
        val listingSource: SearchRequest.ListingSource? = null
    ) : SearchNavigationEvents(caller, model)

    /**
     * [searchCaller] - User of the [SearchCaller] mechanism to know what caller has triggred the search.
     * [searchRequestModel] - the current [SearchRequestModel].
     */
    class ShowCriteriasEvent(
        caller: SearchCaller,
        model: SearchRequestModel
    ) : SearchNavigationEvents(caller, model)

    /**
     * Opens keyword entry for the current model, with the same caller and model as the criteria
     * events.
     */
    class ShowKeywordsEvent(
        caller: SearchCaller,
        model: SearchRequestModel
    ) : SearchNavigationEvents(caller, model)

    /**
     * [searchCaller] - User of the [SearchCaller] mechanism to know what caller has triggred the search.
     * [searchRequestModel] - the current [SearchRequestModel].
     */
    class ShowSavedSearchCriteriasEvent(
        caller: SearchCaller,
        model: SearchRequestModel
    ) : SearchNavigationEvents(caller, model)

    /**
     * Unlike CloseWithResultsEvent, this event requires a listing source; it cannot be null.
     */
    class ShowBelvoTroEvent(
        caller: SearchCaller,
        model: SearchRequestModel,
        val listingSource: SearchRequest.ListingSource
    ): SearchNavigationEvents(caller, model)
}
