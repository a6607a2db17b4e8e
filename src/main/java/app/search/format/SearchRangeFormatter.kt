/*
 * appendFilterText looks up one filter's param in the request model and appends its text to a
 * shared builder, adding the caller's separator only when the builder already holds text, so it
 * can be called once per filter to build one sentence. Price takes its own path; any other param
 * may add both a range text, via formatRange or formatDateRange, and an enum text made of option
 * labels. The two SimpleDateFormat fields are reused across calls, and that class is not
 * thread-safe, so concurrent calls on one instance can interfere.
 */
package app.search.format

import android.content.Context
import app.filter.model.Feature2
import app.filter.model.SearchOptionGroups
import app.filter.model.SearchOptionList
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds the text describing the range and option filters of a search. Numeric ranges are written
 * with their bounds, while dates use a "day month" pattern.
 */
class SearchRangeFormatter {

    /**
     * Both patterns use the default locale read when the formatter is built, so month names do not
     * follow later locale changes.
     */
    private val dayMonthFormat = SimpleDateFormat("d MMM", Locale.getDefault())
    private val dayFormat = SimpleDateFormat("d", Locale.getDefault())

    fun appendFilterText(
        context: Context,
        model: SearchRequestModel,
        builder: StringBuilder,
        and: String,
        filter: Feature2
    ) {
        val param = filter.param
        // Price returns here, so it never reaches the generic range or enum handling below.
        if (param == "price") {
            val price = model.rangeFilters["price"]
            val donation = model.enumFilters["donation"]
            val text = when {
                // A donation enum containing "1" replaces the price text even when a price range
                // is set.
                donation != null && donation.contains("1") -> context.getString(
                    2132090345
                )
                price != null -> describeRangeFilter(context, price, filter)
                else -> ""
            }
            if (!text.isBlank()) {
                // Appending "A" to an empty builder gives "A"; appending "B" next gives "A", the
                // separator, then "B".
                if (builder.isNotEmpty()) builder.append(and)
                builder.append(text)
            }
            return
        }

        // A param present in both the range map and the enum map adds both texts, each non-blank
        // one with its own separator.
        if (model.rangeFilters.containsKey(param)) {
            val slider = model.rangeFilters[param]
            // A key mapped to null yields an empty text, so nothing is appended.
            val text = if (slider == null) "" else when (param) {
                "square" -> formatRange(
                    context, slider, "",
                    " ${filter.unit}${context.getString(2132090355)}"
                )
                "land_plot_surface" -> formatRange(
                    context, slider, "",
                    " ${filter.unit}${context.getString(2132090346)}"
                )
                "date" -> when {
                    slider.min == null && slider.max == null -> ""
                    slider.min == null && slider.max != null ->
                        context.getString(2132090348) + formatDateRange(context, slider.max, null)
                    // Both bounds null is handled first, so equal bounds here are both set and
                    // print as a single date.
                    slider.min == slider.max -> formatDateRange(context, slider.min, null)
                    slider.max == null && slider.min != null ->
                        context.getString(2132090350) + formatDateRange(context, slider.min, null)
                    else -> formatDateRange(context, slider.min, slider.max)
                }
                else -> describeRangeFilter(context, slider, filter)
            }
            if (!text.isBlank()) {
                if (builder.isNotEmpty()) builder.append(and)
                builder.append(text)
            }
        }

        if (model.enumFilters.containsKey(param)) {
            var text = ""
            model.enumFilters[param]?.let { values ->
                val col = StringBuilder()
                val connector = context.getString(2132090354)
                // Each selected value is matched against the flat option list; values with no
                // matching option are dropped, and labels keep the selection order.
                if (filter.values is SearchOptionList) {
                    for (v in values) {
                        val data = (filter.values!! as SearchOptionList).find { it.value == v }
                        if (data != null) {
                            if (col.isNotEmpty()) col.append(connector)
                            col.append(data.label)
                        }
                    }
                    text = col.toString()
                    return@let
                }
                val group = filter.values
                if (group !is SearchOptionGroups) return@let
                for (v in values) {
                    for (d in group.groups) {
                        val subData = d.dataAlias.find { it.value == v }
                        if (subData != null) {
                            if (col.isNotEmpty()) col.append(connector)
                            col.append(subData.label)
                            // Only the first group holding the value supplies its label.
                            break
                        }
                    }
                }
                text = col.toString()
            }
            if (!text.isBlank()) {
                if (builder.isNotEmpty()) builder.append(and)
                builder.append(text)
            }
        }
    }

    fun formatDateRange(context: Context, min: Int?, max: Int?): String {
        // The date is read from the integer's decimal digits: digits 4–5 give the month, lowered
        // by one for Calendar's zero-based months, and digits from 6 on give the day, so digits
        // 4–5 of 07 give month index 6.
        if (min == null) return ""
        var startMonth: Int
        var startDay: Int
        try {
            val st = min.toString()
            // Fewer than six digits throw here, and the whole result becomes empty.
            startMonth = st.substring(4, 6).toInt() - 1
            startDay = st.substring(6).toInt()
        } catch (exception: StringIndexOutOfBoundsException) {
            return ""
        }
        // Only month and day are set, so year and time of day come from the current moment;
        // Calendar is lenient by default, so a day past the month's end rolls into the next month.
        val startDate = Calendar.getInstance().apply {
            set(Calendar.MONTH, startMonth)
            set(Calendar.DAY_OF_MONTH, startDay)
        }
        try {
            return if (max == null) {
                dayMonthFormat.format(startDate.time)
            } else {
                val prep = context.getString(2132090356)
                val st = max.toString()
                val endMonth = st.substring(4, 6).toInt() - 1
                val endDate = Calendar.getInstance().apply {
                    set(Calendar.MONTH, endMonth)
                    set(Calendar.DAY_OF_MONTH, st.substring(6).toInt())
                }
                // Within one month the start shows only its day: start day 3 and end day 9 give
                // "3", the joining string, then "9" with the month.
                if (startMonth == endMonth) {
                    dayFormat.format(startDate.time) + prep + dayMonthFormat.format(endDate.time)
                } else {
                    dayMonthFormat.format(startDate.time) + prep + dayMonthFormat.format(endDate.time)
                }
            }
        } catch (exception: StringIndexOutOfBoundsException) {
            return ""
        }
    }

    companion object {

        /**
         * Without a unit the text leads with the filter label and a separator string; with a unit
         * it ends in a space and the unit instead.
         */
        private fun describeRangeFilter(context: Context, slider: RangeItem, filter: Feature2): String {
            val unit = filter.unit
            val prefix: String
            val suffix: String
            if (unit == null) {
                prefix = filter.label + context.getString(2132090351)
                suffix = ""
            } else {
                prefix = ""
                suffix = " $unit"
            }
            return formatRange(context, slider, prefix, suffix)
        }

        /**
         * Writes [slider] as [prefix], its bound or bounds, then [suffix]; empty when it has no bound.
         */
        private fun formatRange(
            context: Context,
            slider: RangeItem,
            prefix: String,
            suffix: String
        ): String {
            return when {
                // Cases are checked in order: no bound gives empty, an upper bound alone gets one
                // leading string, equal bounds print once, a lower bound alone gets another, and
                // min 10 with max 50 gives prefix, 10, the joining string, 50, suffix.
                slider.min == null && slider.max == null -> ""
                slider.min == null && slider.max != null -> "$prefix${context.getString(2132090347)}${slider.max}$suffix"
                slider.min == slider.max -> "$prefix${slider.min}$suffix"
                slider.max == null && slider.min != null -> "$prefix${context.getString(2132090349)}${slider.min}$suffix"
                else -> "$prefix${slider.min}${context.getString(2132090356)}${slider.max}$suffix"
            }
        }
    }
}
