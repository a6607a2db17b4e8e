/*
 * Builds the rows of a lazily laid out search-filters list from the SearchFiltersState it was
 * given, as a function object that a lazy list scope can call. Each call appends items in a fixed
 * order: a header, then optional categories, locations, delivery switch and dynamic filters, and
 * finally an ad-options item that is always added. User actions are not handled here. They are
 * forwarded to the view model's methods or to the constructor callbacks, so changing behaviour
 * means changing the view model rather than this wiring.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.DeliverySwitchState
import fr.ixvator.libraries.searchfilters.ui.state.LocationSnackbarState
import fr.ixvator.libraries.searchfilters.ui.state.SearchFiltersState
import java.util.Calendar

/**
 * Implementing the (LazyListScope) -> Unit function type lets an instance be handed over directly
 * as list content. Every row it emits reads from the state instance captured at construction.
 */
class SearchFiltersLazyListContent(
    private val state: SearchFiltersState,
    private val header: @Composable ColumnScope.() -> Unit,
    private val onCategoriesClicked: (categoryId: Long, category: Category) -> Unit,
    private val viewModel: AbstractSearchFiltersViewModel,
    private val locationSnackbarState: MutableState<LocationSnackbarState?>,
    private val onShowCalendarClick: (Calendar?, Calendar?) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The call order here is the on-screen order of the rows. Each nullable section is skipped
     * entirely when its state is null, so no empty placeholder item is emitted for it.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.headerItem(header)

        state.categoriesState?.let {
            lazyColumn.categoriesItem(
                categoriesState = it,
                onCategoriesClicked = onCategoriesClicked
            )
        }
        state.locationsState?.let {
            lazyColumn.locationsItem(
                locationsState = it,
                state = state,
                viewModel = viewModel,
                locationSnackbarState = locationSnackbarState
            )
        }
        // A non-null delivery state is not enough to show the row. Only the ShowDeliverySwitch
        // variant adds it, and any other variant hides it just as null does. The item then reads
        // the whole state, not the matched value.
        state.deliverySwitchState?.takeIf { it is DeliverySwitchState.ShowDeliverySwitch }?.let {
            lazyColumn.deliverySwitchItem(
                state = state,
                viewModel = viewModel
            )
        }
        // The calendar date state is passed alongside the filters. The calendar callback takes two
        // Calendar values, and either of them may be null.
        state.dynamicFilters?.let {
            lazyColumn.searchFiltersDynamic(
                dynamicFilters = it,
                dateSectionState = state.calendarDateState,
                onShowCalendarClick = onShowCalendarClick,
                onSwitchFilterUpdated = viewModel::onSwitchFilterToggled,
                onClepsUpdated = viewModel::onSelectableChipsFilterUpdated,
                onSwitchFilterListUpdated = viewModel::onSwitchFilterListToggled,
                onChipsFilterListUpdated = viewModel::onChipsFilterListUpdated,
                onSwitchFilterExpandUpdated = viewModel::onSwitchFilterExpandToggled,
                onMinMaxFilterUpdated = viewModel::onMinMaxFilterUpdated,
                onCheckBoxFilterUpdated = viewModel::onCheckboxFilterToggled,
                onMultiSelectFilterUpdated = viewModel::onMultiSelectFilterListUpdated
            )
        }
        // Unlike the sections above, this item is added unconditionally, so the list always ends
        // with ad options even when every optional section is null. The 16 dp top padding
        // separates it from the row before it.
        lazyColumn.item {
            AdOptions(
                privateCheckboxIsChecked = state.privateCheckBoxIsChecked,
                privateCheckBoxAggregationsNumber = state.privateCheckBoxAggregationsNumber,
                onPrivateCheckBoxClicked = viewModel::onPrivateCheckBoxClicked,
                companyCheckboxIsChecked = state.companyCheckBoxIsChecked,
                companyAggregationsNumber = state.companyAggregationsNumber,
                onCompanyCheckBoxClicked = viewModel::onCompanyCheckBoxClicked,
                isAdTypeOptionsStateEnabled = state.adTypeOptionsState,
                onOfferClick = viewModel::onRadioButtonOfferClicked,
                onDemandClick = viewModel::onRadioButtonDemandClicked,
                onlyTitleCheckboxIsChecked = state.onlyTitleCheckboxIsChecked,
                onTitleCheckboxClicked = viewModel::onTitleOnlyCheck,
                isUrgentCheckboxIsChecked = state.isUrgentCheckboxIsChecked,
                onUrgentCheckboxClicked = viewModel::onUrgentCheck,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
