/*
 * Builds the content lambda for one lazy list slot. It reads the item at the given index and picks
 * a composable by the item's form type. Each composable gets its matching callback and the item's
 * current selections as immutable collections. A date range item also reports its dates through
 * onDateRangeSelected once both ends are set. Every branch ends with the same
 * renderItemSummary(null) call. The index must lie within items, or the list lookup throws.
 */
package app.actions4

import app.ads.ui2.DateRange
import forms.LabelPair
import app.ui.compose15.ContentSection
import app.ui.compose15.QuaveZaOptionRow
import app.ui.compose15.DateRangePicker
import app.ui.compose15.FilterSelectionRow
import app.ui.compose15.SelectableChoice
import app.ui.compose15.ValuesSection
import app.ui.compose15.renderItemSummary
import app.ui.compose15.renderOptionGroups
import forms.FormDateRange
import forms.FormMultiCheckBox
import forms.FormOptionGroup
import forms.FormPriceRangeInput
import forms.FormRangeInput
import forms.FormRangeSelect
import forms.OptionValue
import forms.SelectFiltersForm
import forms.SelectMultiFiltersForm
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lazy list item content that renders the filter form item at the given index, followed by a separator.
 */
fun FilterItemsRenderer(
    items: List<LabelPair>,
    dateRange: DateRange?,
    onItemClick: (Any, Any) -> Unit,
    onDateRangeSelected: (String, Int?, Int?) -> Unit,
    labelStyle: (FormOptionGroup) -> Unit,
    labelColors: (OptionValue) -> Unit,
    fieldStyle: (FormOptionGroup) -> Unit,
    fieldColors: (OptionValue) -> Unit,
    textStyle: (String, Int?, Int?) -> Unit,
    onRangeRemoved: (String, Int?, Int?) -> Unit,
    chipStyle: (String) -> Unit,
    emptyStateStyle: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]

    when (item) {
        is FormDateRange -> {
            val feature = item.dataFeature
            val rangeFilters = item.rangeFilters.toImmutableMap()
            // The picker shows the shared dateRange as its selection and reports picks through
            // onItemClick; no range action is given.
            DateRangePicker(
                range = feature, filters = rangeFilters, selectedData = dateRange,
                onRangeSelected = onItemClick,
                onRangeAction = null
            )
            // This check also smart-casts dateRange to non-null, so the second test reads end
            // without a safe call; if either end is unset, no effect is started.
            if (dateRange?.start != null && dateRange.end != null) {
                // The pattern turns each date into an eight-digit Int of year, month and day
                // digits, which sorts in calendar order. A new formatter is built on each run,
                // and the callback runs once each time the range changes while both dates are set.
                LaunchedEffect(feature.param, dateRange.start, dateRange.end) {
                    val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    // The parameter key comes first, then start and end as Ints, in the same
                    // (String, Int?, Int?) shape the other range callbacks use.
                    onDateRangeSelected(
                        feature.param,
                        dateRange.start?.let { Integer.parseInt(fmt.format(it.time)) },
                        dateRange.end?.let { Integer.parseInt(fmt.format(it.time)) }
                    )
                }
            }
            renderItemSummary(null)
        }
        is FormMultiCheckBox -> {
            val feature = item.dataFeature
            // The item's enumFilters become the shown selection, while its aggregations go to the
            // enumFilters parameter; a null aggregations stays null.
            val selectedOptions = item.enumFilters.toImmutableMap()
            // Group selections go to labelStyle and single option selections to labelColors; the
            // padding leaves 8 dp above the groups and 24 dp below.
            renderOptionGroups(
                optionGroup = feature,
                selectedOptions = selectedOptions,
                onOptionGroupSelected = labelStyle,
                onOptionSelected = labelColors,
                enumFilters = item.aggregations?.toImmutableMap(),
                modifier = Modifier.padding(top = 8.dp).padding(bottom = 24.dp)
            )
            renderItemSummary(null)
        }
        is FormRangeSelect -> {
            val feature = item.dataFeature
            // The value list and the chosen min and max labels are passed unchanged, and range
            // picks go to fieldStyle.
            val values = item.values.toImmutableList()
            val minLabel = item.selectedMinValue
            val maxLabel = item.selectedMaxValue
            ValuesSection(
                feature = feature, values = values, onRangeSelected = fieldStyle,
                minLabel = minLabel, maxLabel = maxLabel,
                onRangeAction = null
            )
            renderItemSummary(null)
        }
        is FormPriceRangeInput -> {
            // A missing bound becomes an empty string, so the row shows a blank label rather than
            // the text null.
            val minStr = item.minValue?.toString() ?: ""
            val maxStr = item.maxValue?.toString() ?: ""
            // fieldColors and textStyle fill the row's labelStyle and labelColor slots, and the
            // item's donationIsSelected flag sets the selected state.
            QuaveZaOptionRow(
                option = item.dataFeature,
                minLabel = minStr,
                maxLabel = maxStr,
                labelStyle = fieldColors,
                labelColor = textStyle,
                isSelected = item.donationIsSelected,
                onOptionAction = null
            )
            renderItemSummary(null)
        }
        is FormRangeInput -> {
            val minStr = item.minValue?.toString() ?: ""
            val maxStr = item.maxValue?.toString() ?: ""
            // Here the bounds serve as hints, edits reach onRangeRemoved through inputStyle, the
            // summary is always shown, and 24 dp of space follows below.
            ContentSection(
                option = item.dataFeature,
                minHint = minStr,
                maxHint = maxStr,
                inputStyle = onRangeRemoved,
                showSummary = true,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            renderItemSummary(null)
        }
        is SelectFiltersForm -> {
            val feature = item.dataFeature
            // A null selectedFilters stays null rather than becoming an empty list; chip
            // selections go to chipStyle.
            val selectedItems = item.selectedFilters?.toImmutableList()
            FilterSelectionRow(
                feature = feature, selectedValues = selectedItems,
                onOptionSelected = chipStyle, onRemove = null
            )
            renderItemSummary(null)
        }
        is SelectMultiFiltersForm -> {
            // The whole item is handed over rather than its feature, and emptyStateStyle is wired
            // to actionOnRectVisible.
            SelectableChoice(
                item, actionOnRectVisible = emptyStateStyle, onItemClick = null
            )
            renderItemSummary(null)
        }
    }
}
