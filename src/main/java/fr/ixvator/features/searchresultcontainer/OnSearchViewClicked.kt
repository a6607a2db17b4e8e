/*
 * Forwards a search view tap to the search results view model.
 */
package fr.ixvator.features.searchresultcontainer

class OnSearchViewClicked(private val viewModel: SearchResultsContainerViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSearchViewClicked()
}
