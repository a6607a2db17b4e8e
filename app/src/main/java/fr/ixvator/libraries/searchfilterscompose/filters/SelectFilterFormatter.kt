/*
 * Derives a select filter's summary text and text colour from its rows, looking only at value rows
 * and ignoring headers.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenlelia.spark.SparkTheme

import fr.ixvator.libraries.searchfilterscompose.R

import kotlinx.collections.immutable.ImmutableList

public object SelectFilterFormatter {

    internal fun getDescriptionForSelectFilters(
        context: Context,
        values: List<SelectFilterUiModel>,
    ): String {
        // Labels keep their row order, so the summary lists selections as they appear in the list.
        val selectedValues = values.filterIsInstance<SelectFilterUiModelValue>()
            .filter(SelectFilterUiModelValue::isSelected)
            .map(SelectFilterUiModelValue::label)

        return when {
            selectedValues.isEmpty() -> context.getString(R.string.searchfilters_search_filters_no_filters_selected)
            else -> {
                val separator = context.getString(R.string.searchfilters_search_filters_separator)
                // A space follows each separator, so with a separator of "," the labels Red and
                // Blue read "Red, Blue".
                return selectedValues.joinToString(separator = "$separator ")
            }
        }
    }

    @Composable
    internal fun getColorForSelectFilters(
        options: ImmutableList<SelectFilterUiModel>?,
    ): Color {
        return when {
            // Null lists, empty lists and lists with nothing selected all get the neutral colour,
            // and any selected value switches it to onSurface.
            options.isNullOrEmpty() -> SparkTheme.colors.neutral
            options.filterIsInstance<SelectFilterUiModelValue>().none(SelectFilterUiModelValue::isSelected) -> SparkTheme.colors.neutral
            else -> SparkTheme.colors.onSurface
        }
    }
}
