/*
 * Composable sticky action bar for the saved-search filters. It collects the filter UI state with
 * lifecycle awareness, starting from InitialFiltersState. It derives the submit label from a
 * boolean flow mapped from the search state, which reads false until its first emission. Submit
 * and clear clicks go straight to the view model as method references.
 */
package app.savedsearch3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import composecontent.ComposableContent
import androidx.compose.runtime.internal.ComposableLambda
import composestate.collectAsLifecycle
import realestate2.FlowMapper
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import app.ui.layout2.ListState
import resources.StringResources
import savedsearchfilters.InitialFiltersState
import stickybar.StickyActionBar

val primaryLambda = ComposableLambda(
    ComposableContent(27),
    false,
    2075553185,
)

val secondaryLambda = ComposableLambda(
    ComposableContent(28),
    false,
    -748606888,
)

@Composable
fun renderActionButtons(
    viewModel: SavedSearchFiltersViewModel,
    listState: ListState,
) {
    val uiState by viewModel.uiState.collectAsLifecycle(InitialFiltersState)
    val isSubmitEnable by FlowMapper(viewModel.searchState, 11).collectAsState(initial = false)
    // True picks the submit text and false the no-submit text, so the no-submit label shows until
    // the mapped flow first emits.
    val submitButtonText = StringResources.getString(
        id = if (isSubmitEnable) {
            R.string.saved_search_submit_button
        } else {
            R.string.saved_search_no_submit_button
        },
    )

    StickyActionBar(
        submitButtonText,
        uiState,
        viewModel::onSubmitButtonClick,
        viewModel::onClearButtonClick,
        listState,
        null,
    )
}
