/*
 * Renders the delivery row of the search filters list: a switch fed by the state's two shippable
 * flags, with toggles sent to the view model, followed by a divider.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.ui.state.SearchFiltersState

@Composable
internal fun LazyItemScope.SearchFiltersDeliverySwitchItem(
    searchState: SearchFiltersState,
    viewModel: AbstractSearchFiltersViewModel,
) {
    // The two chained padding calls add 16dp above and 24dp below, the same as a single
    // padding(top, bottom).
    DeliverySwitch(
        shippable = searchState.shippable,
        shippableAds = searchState.includesShippableAds,
        onDeliveryCheck = viewModel::onDeliveryCheck,
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(bottom = 24.dp)
    )
    SearchFiltersDivider()
}
