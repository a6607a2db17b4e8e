/*
 * Maps an integer variant to one of seven view-model calls: a search-request change, a UI-state
 * update or event, or sending true on shippableFlow.
 */
package app.search2

import app.searchupdate.SearchUpdateLambda
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel

// The variant selects which single view model action this block runs.
class SearchResultsContainerActions(private val viewModel: SearchResultsContainerViewModel, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            // Variants 0 and 2 differ only in the second SearchUpdateLambda argument, 8 versus 9.
            0 -> viewModel.applySearchRequestChange(SearchUpdateLambda(2, 8, null))
            1 -> viewModel.updateUiState(ViewModelUpdateLambda(viewModel, null, 1))
            2 -> viewModel.applySearchRequestChange(SearchUpdateLambda(2, 9, null))
            3 -> viewModel.updateUiState(ViewModelUpdateLambda(viewModel, null, 2))
            4 -> viewModel.updateUiState(ViewModelEventLambda(viewModel, null))
            5 -> viewModel.shippableFlow.send(true)
            else -> viewModel.updateUiState(ViewModelUpdateLambda(viewModel, null, 3))
        }
    }
}
