/*
 * Forwards a keywords-cleared event to the search results view model.
 */
package fr.ixvator.features.searchresultcontainer

class OnKeywordsCleared(private val viewModel: SearchResultsContainerViewModel) : () -> Unit {
    override fun invoke() = viewModel.onKeywordsCleared()
}
