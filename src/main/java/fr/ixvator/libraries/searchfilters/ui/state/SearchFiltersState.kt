/*
 * Gathers the whole search filters state into one immutable value: a readiness flag, optional
 * sub-states for categories, locations, delivery switch, dynamic filters, ad type options and
 * calendar date, plus boolean checkbox and switch flags and optional aggregation counts.
 */
package fr.ixvator.libraries.searchfilters.ui.state

import fr.ixvator.libraries.searchfilters.AdTypeOptionsState
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilters.DeliverySwitchState
import fr.ixvator.libraries.searchfilters.DynamicFiltersState
import fr.ixvator.libraries.searchfilters.LocationsState
import fr.ixvator.libraries.searchfilters.ShowSelectedCategoryState

/**
 * As a data class, equality compares every field, and copy() gives a changed instance. Any null
 * sub-state or count means that part holds no value.
 */
internal data class SearchFiltersState(
    val isReady: Boolean,
    val categoriesState: ShowSelectedCategoryState?,
    val locationsState: LocationsState?,
    val deliverySwitchState: DeliverySwitchState?,
    val dynamicFilters: DynamicFiltersState?,
    val locationsEnabled: Boolean,
    val shippable: Boolean,
    val includesShippableAds: Boolean,
    val privateCheckBoxIsChecked: Boolean,
    val privateCheckBoxAggregationsNumber: Long?,
    val companyCheckBoxIsChecked: Boolean,
    val companyAggregationsNumber: Long?,
    val adTypeOptionsState: AdTypeOptionsState?,
    val onlyTitleCheckboxIsChecked: Boolean,
    val isUrgentCheckboxIsChecked: Boolean,
    val calendarDateState: CalendarDateState?
)
