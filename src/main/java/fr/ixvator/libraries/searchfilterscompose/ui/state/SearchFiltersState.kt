/*
 * Holds one immutable snapshot of the search filters: a readiness flag, nullable sub-states for
 * categories, locations, delivery, dynamic filters, ad type and calendar date, plus checkbox flags
 * with optional aggregation counts.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.state

import fr.ixvator.libraries.searchfilterscompose.AdTypeOptionsState
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilterscompose.DeliverySwitchState
import fr.ixvator.libraries.searchfilterscompose.DynamicFiltersState
import fr.ixvator.libraries.searchfilters.LocationsState
import fr.ixvator.libraries.searchfilterscompose.ShowSelectedCategoryState

/**
 * Every field is a val, so a change means building a new instance with the generated copy, and
 * equality compares all fields; each count is nullable apart from its checkbox flag, so a box can
 * be checked with no count.
 */
public data class SearchFiltersState(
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
    val calendarDateState: CalendarDateState?,
)
