/*
 * Renders one of two rows of the search filters list from a shared SearchFiltersState and sends
 * every user interaction back to SearchFiltersViewModel through method references. The kind value
 * fixed at construction picks the row each time invoke runs. ScreenBuilder creates one instance
 * per row and calls it inside a LazyListScope item block.
 */
package app.actions4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.ui2.SearchFiltersViewModel
import app.carousel.Dimens
import app.search.filters2.SearchFiltersState
import app.ui.compose15.DeliveryCheckSection
import app.ui.compose15.ResumeSpacer
import app.ui.compose15.Shop2ShopCompanion

/**
 * Item of the search filters list: [kind] 0 shows the delivery section,
 * any other value the seller type and ad options.
 */
internal class ListItemContent(
    private val state: SearchFiltersState,
    private val viewModel: SearchFiltersViewModel,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 is matched, so every other value (ScreenBuilder passes 1) takes the options
        // branch.
        when (kind) {
            0 -> {
                // Reached only when ScreenBuilder found a DeliveryFilterAvailable. The section
                // shows the shippable flags from state and reports toggles to onDeliveryCheck. It
                // gets both top and bottom padding, while the options row gets only top padding.
                DeliveryCheckSection(
                    isShippableActive = state.shippable,
                    includesShippableAds = state.includesShippableAds,
                    onDeliveryCheck = viewModel::onDeliveryCheck,
                    modifier = Modifier.padding(top = Dimens.itemTopPadding).padding(bottom = Dimens.itemBottomPadding)
                )
                // A ResumeSpacer called with null always follows the delivery section.
                ResumeSpacer(null)
            }
            else -> {
                // Each checkbox and radio button gets its current value (and, for seller type, its
                // aggregation count) from state, together with the view model handler that changes
                // it. A click shows up only after the view model produces a new state and the list
                // recomposes.
                Shop2ShopCompanion.SearchOptions(
                    privateCheckBoxIsChecked = state.privateCheckBoxIsChecked,
                    privateCheckBoxAggregationsNumber = state.privateCheckBoxAggregationsNumber,
                    onPrivateCheckboxIsChecked = viewModel::onPrivateUserCheck,
                    companyCheckBoxIsChecked = state.companyCheckBoxIsChecked,
                    companyAggregationsNumber = state.companyAggregationsNumber,
                    onCompanyCheckboxIsChecked = viewModel::onCompanyUserCheck,
                    adTypeOptionsState = state.adTypeOptionsState,
                    onOfferRadioButtonClicked = viewModel::onRadioButtonOfferClicked,
                    onDemandRadioButtonClicked = viewModel::onRadioButtonDemandClicked,
                    onlyTitleCheckboxIsChecked = state.onlyTitleCheckboxIsChecked,
                    onCheckboxTitleOnlyIsChecked = viewModel::onTitleOnlyCheck,
                    isUrgentCheckboxIsChecked = state.isUrgentCheckboxIsChecked,
                    onIsUrgentCheckboxIsChecked = viewModel::onUrgentCheck,
                    modifier = Modifier.padding(top = Dimens.itemTopPadding)
                )
            }
        }
    }
}
