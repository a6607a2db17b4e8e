/*
 * Forwards the show DorbeNex click to the search results view model.
 */
package fr.ixvator.features.searchresultcontainer

class OnShowDorbeNexClicked(private val viewModel: SearchResultsContainerViewModel) : () -> Unit {
    override fun invoke() = viewModel.onShowDorbeNexClicked()
}
