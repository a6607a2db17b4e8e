/*
 * Holds every value the search filter screen shows in one immutable data class, so a change
 * produces a new copy and equality compares all sixteen fields.
 */
package app.search.filters2

import app.ads.ui2.CategoriesState
import app.ads.ui2.DateRange
import app.ads.ui2.DynamicFilters2
import app.ads.ui2.FilterBase
import app.ads.ui2.ResultValue
import app.ads.ui2.StateBase

/**
 * No field has a default, so each construction must pass all sixteen values, nulls included.
 */
data class SearchFiltersState(
    val isReady: Boolean,
    val categoriesState: CategoriesState?,
    val locationsState: ResultValue?,
    val deliverySwitchState: StateBase?,
    val dynamicFilters: DynamicFilters2?,
    val locationsEnabled: Boolean,
    val shippable: Boolean,
    val includesShippableAds: Boolean,
    val privateCheckBoxIsChecked: Boolean,
    val privateCheckBoxAggregationsNumber: Long?,
    val companyCheckBoxIsChecked: Boolean,
    val companyAggregationsNumber: Long?,
    val adTypeOptionsState: FilterBase?,
    val onlyTitleCheckboxIsChecked: Boolean,
    val isUrgentCheckboxIsChecked: Boolean,
    val calendarDateState: DateRange?,
)
