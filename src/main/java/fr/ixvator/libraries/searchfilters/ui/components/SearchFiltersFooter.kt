/*
 * Shows the search bottom bar with the view model's live ad count and wires the bar's submit and
 * clear buttons to the view model.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.AdCountState
import fr.ixvator.libraries.searchfilters.R

@Composable
internal fun SearchFiltersFooter(
    viewModel: AbstractSearchFiltersViewModel,
    listState: LazyListState
) {
    // Until the LiveData emits, the bar gets HideAdCount, so no count appears on the first frame.
    val adCountState by viewModel.adCountState.observeAsState(AdCountState.HideAdCount)
    // Button taps go straight to the view model's handlers.
    SearchFiltersBottomBar(
        submitText = stringResource(id = R.string.searchfilters_button_label_search),
        adCountState = adCountState,
        onSubmitClick = viewModel::onSubmitButtonClick,
        onClearSearchClick = viewModel::onClearButtonClick,
        listState = listState
    )
}
