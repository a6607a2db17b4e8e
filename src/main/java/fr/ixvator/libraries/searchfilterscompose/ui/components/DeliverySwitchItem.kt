/*
 * Renders the delivery switch row of a lazy filters list. The switch shows the shippable and
 * includes-shippable-ads flags read from the filters state, and each check is passed to the view
 * model's onDeliveryCheck.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilterscompose.ui.state.SearchFiltersState

internal class DeliverySwitchItem(
    private val searchFiltersState: SearchFiltersState,
    private val viewModel: AbstractSearchFiltersViewModel
) : LazyListItemContent {

    @Composable
    override operator fun invoke(item: LazyItemScope) {
        DeliverySwitch(
            isDeliveryActivated = searchFiltersState.shippable,
            includesShippableAds = searchFiltersState.includesShippableAds,
            onDeliveryCheck = viewModel::onDeliveryCheck,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(bottom = 24.dp)
        )
        // The divider is emitted inside the same list item, after the switch, so the two scroll
        // together.
        SearchFiltersDivider()
    }
}
