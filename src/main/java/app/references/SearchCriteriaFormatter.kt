/*
 * Turns the range and enum filters of a SearchRequestModel into readable criterion text.
 * appendCriterion handles one Feature2 per call: it looks up the filters under that feature's
 * param, builds the text through describeRange, formatRange or formatDate, and appends it to the
 * caller's StringBuilder. formatRange covers the min/max cases, and describeRange decides where
 * the label or unit goes. formatDate renders yyyyMMdd integers as day-month text with the two
 * shared SimpleDateFormat fields.
 */
package app.references

import android.content.Context
import app.filter.model.Feature2
import app.filter.model.SearchOptionGroups
import app.filter.model.SearchOptionList
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class SearchCriteriaFormatter {

    // region Fields

    private val dayMonthFormat = SimpleDateFormat("d MMM", Locale.getDefault())

    /**
     * Both formats take the default locale when the formatter is built, so month names follow that
     * locale; the day-only format is used for the first date of a same-month span.
     */
    private val dayFormat = SimpleDateFormat("d", Locale.getDefault())

    // endregion

    // region Functions

    fun describeRange(
        context: Context,
        item: RangeItem,
        k: Feature2,
    ): String {

        // With a unit, the unit follows the values; without one, the label precedes them.
        val suffix = if (k.unit != null) " ${k.unit}" else ""

        // Example: with unit "km", fieldName is "" and suffix is " km", so min 10 and max 50 give
        // "10", the to resource, then "50 km". With no unit, the label plus the criteria label
        // resource leads instead.
        val fieldName = when {
            k.unit == null -> {
                k.label + context.getString(R.string.search_criteria_label)
            }

            else -> ""
        }

        return formatRange(context, item, fieldName, suffix)
    }

    /**
     * Cases are tried top to bottom, so the min == max case only sees a non-null min. An empty
     * result tells callers to append nothing.
     */
    fun formatRange(context: Context, item: RangeItem, fieldName: String, suffix: String): String {
        return when {
            item.min == null && item.max == null -> ""
            // Only a max is set, so the "up to" resource is placed before the max value.
            item.min == null && item.max != null -> "$fieldName${context.getString(R.string.search_criteria_up_to)}${item.max}$suffix"
            item.min == item.max -> "$fieldName${item.min}$suffix"
            item.max == null && item.min != null -> "$fieldName${context.getString(R.string.search_criteria_and_more)}${item.min}$suffix"
            else -> "$fieldName${item.min}${context.getString(R.string.search_criteria_to)}${item.max}$suffix"
        }
    }

    /**
     * The caller's separator is written only when builder already holds text, so the first
     * criterion never gets a leading separator and blank results add nothing.
     */
    fun appendCriterion(
        context: Context,
        model: SearchRequestModel,
        builder: StringBuilder,
        separator: String,
        k: Feature2,
    ) {
        when (k.param) {
            "price" -> {
                val range = model.rangeFilters["price"]
                // The cast only checks for a List at runtime; any other value, or no donation
                // entry at all, counts as not free.
                val isDon = (model.enumFilters["donation"] as? List<String>)?.contains("1") ?: false
                val day = when {
                    // Donation takes priority: even with a price range present, only the free
                    // resource is shown.
                    isDon -> context.getString(R.string.search_criteria_free)
                    range != null -> describeRange(context, range, k)
                    else -> ""
                }
                if (day.isNotBlank()) {
                    if (builder.isNotEmpty()) builder.append(separator)
                    builder.append(day)
                }
            }

            else -> {
                // A param may have both a range and an enum filter; each is appended as its own
                // separated piece, with the range first.
                if (model.rangeFilters.containsKey(k.param)) {
                    // The separator is added only once the value is known, so an empty range or a
                    // null entry adds nothing.
                    val selected = model.rangeFilters[k.param]?.let { range ->
                        when (k.param) {
                            "land_plot_surface" -> {
                                // Surface ranges drop the label and put the unit and the square
                                // metre resource after the values.
                                val unit = " ${k.unit}"
                                formatRange(context, range, "", unit + context.getString(R.string.search_criteria_square_meter))
                            }

                            "square" -> {
                                val unit = " ${k.unit}"
                                formatRange(context, range, "", unit + context.getString(R.string.search_criteria_real_square_meter))
                            }

                            "date" -> {
                                // Uses the same case order as formatRange, but the values are
                                // yyyyMMdd integers that formatDate turns into day-month text.
                                when {
                                    range.min == null && range.max == null -> ""
                                    range.min == null && range.max != null -> {
                                        context.getString(R.string.search_criteria_ending_before) + formatDate(context, range.max, null)
                                    }

                                    range.min == range.max -> formatDate(context, range.min, null)
                                    range.max == null -> {
                                        context.getString(R.string.search_criteria_beginning_after) + formatDate(context, range.min, null)
                                    }

                                    else -> formatDate(context, range.min, range.max)
                                }
                            }

                            else -> describeRange(context, range, k)
                        }
                    } ?: ""

                    if (selected.isNotBlank()) {
                        if (builder.isNotEmpty()) builder.append(separator)
                        builder.append(selected)
                    }
                }
                if (model.enumFilters.containsKey(k.param)) {
                    // Enum values are mapped to option labels in the filter's order and joined
                    // with the resource separator, which is distinct from the caller's separator.
                    val selected = model.enumFilters[k.param]?.let { enum ->
                        val colorsBuilder = StringBuilder()
                        val colorSeparator = context.getString(R.string.search_criteria_separator)
                        when (val values = k.values) {
                            is SearchOptionList -> {
                                enum.forEach { value ->
                                    val color = values.firstOrNull {
                                        it.value == value
                                    }
                                    // Values with no matching option are dropped, so a filter
                                    // whose values all miss yields an empty string and is skipped.
                                    if (color != null) {
                                        if (colorsBuilder.isNotEmpty()) {
                                            colorsBuilder.append(colorSeparator)
                                        }
                                        colorsBuilder.append(color.label)
                                    }
                                }
                                colorsBuilder.toString()
                            }

                            is SearchOptionGroups -> {
                                // All groups are flattened again for each value, and the first
                                // match across groups supplies the label.
                                enum.forEach { value ->
                                    val color = values.groups.flatMap { it.dataAlias }
                                        .firstOrNull { it.value == value }
                                    if (color != null) {
                                        if (colorsBuilder.isNotEmpty()) {
                                            colorsBuilder.append(colorSeparator)
                                        }
                                        colorsBuilder.append(color.label)
                                    }
                                }
                                colorsBuilder.toString()
                            }

                            null -> ""
                        }
                    } ?: ""
                    if (selected.isNotBlank()) {
                        if (builder.isNotEmpty()) builder.append(separator)
                        builder.append(selected)
                    }
                }
            }
        }
    }

    // Dates come as yyyyMMdd numbers.
    fun formatDate(context: Context, minDate: Int?, maxDate: Int?): String {
        // Inputs shorter than six digits make substring throw, and the catch below turns that into
        // an empty string.
        return try {
            // A null min returns an empty string at once, even when maxDate is set.
            val minDateStr = minDate?.toString() ?: return ""
            // Calendar months are zero-based: the digits "03" in the fifth and sixth positions
            // give month index 2, and the day comes from the digits after them.
            val minMonth = minDateStr.substring(4, 6).toInt() - 1
            // The Calendar starts at the current time and only month and day are set, so the year
            // in the input is ignored.
            val minCal = Calendar.getInstance().apply {
                set(Calendar.MONTH, minMonth)
                set(Calendar.DAY_OF_MONTH, minDateStr.substring(6).toInt())
            }
            if (maxDate == null) {
                dayMonthFormat.format(minCal.time)
            } else {
                val maxDateStr = maxDate.toString()
                val range = context.getString(R.string.search_criteria_to)
                val maxMonth = maxDateStr.substring(4, 6).toInt() - 1
                val maxCal = Calendar.getInstance().apply {
                    set(Calendar.MONTH, maxMonth)
                    set(Calendar.DAY_OF_MONTH, maxDateStr.substring(6).toInt())
                }
                // In the same month the start shows as a day only: start day 3 and end day 20 give
                // "3", the to resource, then "20" with the month abbreviation. Years are not
                // compared.
                if (minMonth == maxMonth) {
                    "${dayFormat.format(minCal.time)}$range${dayMonthFormat.format(maxCal.time)}"
                } else {
                    "${dayMonthFormat.format(minCal.time)}$range${dayMonthFormat.format(maxCal.time)}"
                }
            }
        } catch (_: StringIndexOutOfBoundsException) {
            // Ignore corrupted date
            ""
        }
    }

    // endregion
}
