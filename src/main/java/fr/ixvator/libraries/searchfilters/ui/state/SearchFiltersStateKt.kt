/*
 * Gathers the search-filters view model's LiveData sources into one SearchFiltersState snapshot
 * for Compose, rebuilt on every recomposition. Each source is observed with observeAsState, so any
 * emission recomposes the caller and yields a fresh snapshot. The delivery switch is observed once
 * and then feeds three derived flags. Checkbox and switch states start unchecked until the view
 * model emits.
 */
package fr.ixvator.libraries.searchfilters.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.CompanyCheckBoxAdCountState
import fr.ixvator.libraries.searchfilters.CompanyCheckBoxState
import fr.ixvator.libraries.searchfilters.DeliverySwitchState
import fr.ixvator.libraries.searchfilters.PrivateCheckBoxAdCountState
import fr.ixvator.libraries.searchfilters.PrivateCheckBoxState
import fr.ixvator.libraries.searchfilters.TitleOnlySwitchState
import fr.ixvator.libraries.searchfilters.UrgentSwitchState

@Composable
fun buildSearchFiltersState(viewModel: AbstractSearchFiltersViewModel): SearchFiltersState {
    // No initial value is given, so this is null until the first emission; the derived flags below
    // treat null the same as any state other than ShowDeliverySwitch.
    val deliverySwitchState = viewModel.deliverySwitchState.observeAsState()
    // Locations are disabled only when shipping is on without shippable ads included
    val locationsEnabled by remember {
        // The remembered State object stays the same across recompositions, so reading its value
        // here lets derivedStateOf track it. For example, shippable true with includesShippableAds
        // false gives false, both true gives true, and null gives true.
        derivedStateOf {
            val deliverySwitchState = deliverySwitchState.value as? DeliverySwitchState.ShowDeliverySwitch
            deliverySwitchState == null || !deliverySwitchState.shippable || deliverySwitchState.includesShippableAds
        }
    }
    val shippable by remember {
        derivedStateOf {
            val deliverySwitchState = deliverySwitchState.value as? DeliverySwitchState.ShowDeliverySwitch
            // True only when the switch is shown and marked shippable; null or any other state
            // gives false.
            deliverySwitchState != null && deliverySwitchState.shippable
        }
    }
    val includesShippableAds by remember {
        derivedStateOf {
            val deliverySwitchState = deliverySwitchState.value as? DeliverySwitchState.ShowDeliverySwitch
            deliverySwitchState != null && deliverySwitchState.includesShippableAds
        }
    }
    // The initial value means value is never null, so isChecked can be read below without a null
    // check.
    val privateCheckBoxState = viewModel.privateCheckBoxState.observeAsState(PrivateCheckBoxState(false))
    val privateCheckBoxAdCountState = viewModel.privateCheckBoxAdCountState.observeAsState()
    val privateCheckBoxAggregationsNumber by remember {
        derivedStateOf {
            val privateCheckBoxAdCountState = privateCheckBoxAdCountState.value as? PrivateCheckBoxAdCountState.ShowAdCountDetails
            // Null until a count arrives, or whenever the state is not ShowAdCountDetails.
            privateCheckBoxAdCountState?.number
        }
    }

    val companyCheckBoxState = viewModel.companyCheckBoxState.observeAsState(CompanyCheckBoxState(false))
    val companyCheckBoxAdCountState = viewModel.companyCheckBoxAdCountState.observeAsState()
    // Computed directly on each recomposition rather than through derivedStateOf; it yields the
    // same null-or-number result as the private count.
    val companyCheckBoxAggregationsNumber =
        (companyCheckBoxAdCountState.value as? CompanyCheckBoxAdCountState.ShowAdCountDetails)?.number

    val titleOnlySwitchState = viewModel.titleOnlySwitchState.observeAsState(TitleOnlySwitchState(false))
    val urgentSwitchState = viewModel.urgentSwitchState.observeAsState(UrgentSwitchState(false))

    // The observeAsState calls inside these arguments run on every composition in the same order.
    // isDataReady reads false until onDataReadyEvent emits, and the other nullable fields stay
    // null until their first emission.
    return SearchFiltersState(
        isDataReady = viewModel.onDataReadyEvent.observeAsState(false).value,
        showSelectedCategoryState = viewModel.showSelectedCategoryState.observeAsState().value,
        locationsState = viewModel.locationsState.observeAsState().value,
        deliverySwitchState = deliverySwitchState.value,
        dynamicFiltersState = viewModel.dynamicFiltersState.observeAsState().value,
        locationsEnabled = locationsEnabled,
        shippable = shippable,
        includesShippableAds = includesShippableAds,
        isPrivateChecked = privateCheckBoxState.value.isChecked,
        privateCheckBoxAggregationsNumber = privateCheckBoxAggregationsNumber,
        isCompanyChecked = companyCheckBoxState.value.isChecked,
        companyCheckBoxAggregationsNumber = companyCheckBoxAggregationsNumber,
        adTypeOptionsState = viewModel.adTypeOptionsState.observeAsState().value,
        isTitleOnlyChecked = titleOnlySwitchState.value.isChecked,
        isUrgentChecked = urgentSwitchState.value.isChecked,
        calendarDateState = viewModel.calendarDateState.observeAsState().value
    )
}
