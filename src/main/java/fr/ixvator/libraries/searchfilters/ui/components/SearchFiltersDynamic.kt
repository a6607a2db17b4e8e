/*
 * Adds one lazy-list item per dynamic search filter, picking the view that matches each filter
 * kind and placing a divider after it. Filter data flows down from the list into those views, and
 * the caller's callbacks are passed through unchanged, so user edits flow back up to the caller.
 * Filter kinds other than the six handled here produce an empty item with no divider.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilters.model.DynamicFilter
import fr.ixvator.libraries.searchfilters.utils.formatToApiDate
import java.util.Calendar
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * This function is used to display dynamic filters
 */
internal fun LazyListScope.searchFiltersDynamic(
    filters: List<DynamicFilter>,
    calendarDateState: CalendarDateState?,
    onShowCalendarClick: (checkIn: Calendar, checkOut: Calendar) -> Unit,
    onCalendarShown: (param: String, checkIn: Int, checkOut: Int) -> Unit,
    onUpdateEnumCriteria: (param: String, value: List<String>) -> Unit,
    onClearSearchCriteria: (param: String) -> Unit,
    onUpdateRanges: (param: Feature, value: List<String>) -> Unit,
    onUpdateDonation: (isDonation: Boolean) -> Unit,
    onUpdatePriceValues: (param: String, minValue: Int, maxValue: Int) -> Unit,
    onUpdateRangesValues: (param: String, minValue: Int, maxValue: Int) -> Unit,
    onOpenFiltersClick: (dataFeature: Feature) -> Unit,
) {
    // Each item is keyed by its feature id, so the list keeps per-item state when filters move;
    // ids must be unique, since a lazy list rejects duplicate keys.
    items(
        items = filters,
        key = { it.dataFeature.id }
    ) { feature ->
        when (feature) {
            is DynamicFilter.FormDateRange -> {
                // The map is copied into a kotlinx immutable map before it reaches the view, which
                // Compose can treat as a stable argument.
                DateRangeView(
                    dataFeature = feature.dataFeature,
                    rangeFilters = feature.rangeFilters.toImmutableMap(),
                    calendarDateState = calendarDateState,
                    onShowCalendarClick = onShowCalendarClick
                )
                // When this item composes with both check-in and check-out set, the dates are
                // converted with formatToApiDate and reported through onCalendarShown under the
                // feature's param. A null state or a missing date sends nothing.
                calendarDateState?.let {
                    if (calendarDateState.checkIn != null && calendarDateState.checkOut != null) {
                        onCalendarShown(
                            feature.dataFeature.param,
                            formatToApiDate(calendarDateState.checkIn),
                            formatToApiDate(calendarDateState.checkOut)
                        )
                    }
                }
                SearchFiltersDivider()
            }

            is DynamicFilter.FormMultiCheckBox -> {
                // The two padding calls add up to 8dp above and 24dp below the checkbox group.
                FormMultiCheckBoxLayout(
                    dataFeature = feature.dataFeature,
                    enumFilters = feature.enumFilters.toImmutableMap(),
                    onUpdateEnumCriteria = onUpdateEnumCriteria,
                    onClearSearchCriteria = onClearSearchCriteria,
                    aggregations = feature.aggregations?.toImmutableMap(),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(bottom = 24.dp)
                )
                SearchFiltersDivider()
            }

            is DynamicFilter.FormMultiSelect -> {
                FormMultiSelectView(
                    dataFeature = feature.dataFeature,
                    onUpdateRanges = onUpdateRanges,
                    values = feature.values.toImmutableList(),
                    selectedMinValue = feature.selectedMinValue,
                    selectedMaxValue = feature.selectedMaxValue,
                )
                SearchFiltersDivider()
            }

            is DynamicFilter.FormPriceRangeInput -> {
                // Null bounds become empty strings, so the field shows blank, while a value such
                // as 150 shows as "150". The donation flag and its callback go along with the
                // price inputs.
                FormPriceRangeInputView(
                    dataFeature = feature.dataFeature,
                    minValue = feature.minValue?.toString() ?: "",
                    maxValue = feature.maxValue?.toString() ?: "",
                    onUpdateDonation = onUpdateDonation,
                    onUpdatePriceValues = onUpdatePriceValues,
                    donationIsSelected = feature.donationIsSelected
                )
                SearchFiltersDivider()
            }

            is DynamicFilter.FormRangeInput -> {
                // Uses the same null-to-empty conversion as the price input, always shows the
                // range label, and adds 24dp of space below.
                FormRangeInputView(
                    modifier = Modifier
                        .padding(bottom = 24.dp),
                    dataFeature = feature.dataFeature,
                    minValue = feature.minValue?.toString() ?: "",
                    maxValue = feature.maxValue?.toString() ?: "",
                    onUpdateRangesValues = onUpdateRangesValues,
                    showRangeLabel = true
                )
                SearchFiltersDivider()
            }

            is DynamicFilter.SelectFiltersForm -> {
                // A missing selection stays null rather than becoming an empty list, and
                // onOpenFiltersClick receives this entry's feature.
                SelectFilterEntry(
                    dataFeature = feature.dataFeature,
                    selectedFilters = feature.selectedFilters?.toImmutableList(),
                    onOpenFiltersClick = onOpenFiltersClick
                )
                SearchFiltersDivider()
            }

            else -> {}
        }
    }
}
