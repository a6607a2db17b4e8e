/*
 * Posts the navigator's close-with-results event for the given model and listing source through
 * the view model's navigation events.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel

class SuggestionSelectedCloseWithResults(
    private val listingSource: SearchRequest.ListingSource,
    private val viewModel: SuggestionsViewModel
) : (SearchRequestModel) -> Unit {

    override fun invoke(searchModel: SearchRequestModel) {
        // Only saved-search listings overwrite the model's source before the event is built; other
        // listings keep the source they already had.
        if (listingSource == SearchRequest.ListingSource.SAVED_SEARCH) {
            searchModel.source = 3
        }
        viewModel._navigationEvent.postValue(
            viewModel.navigator.getCloseWithResultsFromKeywordEvent(searchModel, listingSource)
        )
    }
}
