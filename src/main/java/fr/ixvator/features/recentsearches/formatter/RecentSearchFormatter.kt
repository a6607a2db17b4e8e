package fr.ixvator.features.recentsearches.formatter

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.features.recentsearches.R
import fr.ixvator.repositories.formsstructure.entities.FormFeature
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Utility class handling formatting of [SearchRequestModel] attributes in order to display properly
 * in the module.
 */
class RecentSearchFormatter @Inject constructor() {

    /**
     * These formatters use the device locale captured when this instance is created. Month
     * abbreviations therefore follow that locale.
     */
    private val dayMonthFormatter = SimpleDateFormat("d MMM", Locale.getDefault())
    private val dayFormatter = SimpleDateFormat("d", Locale.getDefault())

    /**
     * From a [SearchRequestModel], create the first line for the recent search
     */
    @Composable
    fun getFirstLine(searchRequestModel: SearchRequestModel): AnnotatedString {
        return buildAnnotatedString {
            // The keywords and the separator are written only when keywords exist, so a search
            // without keywords starts directly with the category.
            if (!searchRequestModel.keywords.isNullOrEmpty()) {
                withStyle(
                    SparkTheme.typography.body1.highlight.toSpanStyle().copy(
                        color = SparkTheme.colors.onBackground
                    )
                ) { append(searchRequestModel.keywords ?: "") }
                withStyle(SparkTheme.typography.body1.toSpanStyle().copy(color = SparkTheme.colors.onBackground)) {
                    append(stringResource(id = R.string.recentsearches_keyword_search_all_category_separator))
                }
            }

            // A missing category name, or the "All" category id, is shown with the all-categories
            // label. Otherwise the category's own name is used.
            var finalCategory = searchRequestModel.category?.name
            if (finalCategory != null) {
                // A non-numeric id gives null here and never matches "All", so its name is kept.
                if (searchRequestModel.category?.id?.toIntOrNull() == CategoryId.All.toInt()) {
                    finalCategory =
                        stringResource(id = R.string.recentsearches_keyword_search_all_category_label)
                }
            } else {
                finalCategory =
                    stringResource(id = R.string.recentsearches_keyword_search_all_category_label)
            }
            withStyle(
                SparkTheme.typography.body1.toSpanStyle().copy(
                    color = SparkTheme.colors.mainVariant,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(finalCategory.toString())
            }
        }
    }

    /**
     * Get the second line of the recent search from a [SearchRequestModel]
     */
    fun getSecondLine(
        context: Context,
        searchRequestModel: SearchRequestModel,
        getFeatureById: (String) -> Feature?,
        getMultiFormFeatureById: (String) -> Map<String, Any?>?
    ): String {
        return buildString {
            append(getDescriptionForLocation(context, searchRequestModel))
            appendDescriptionForDynamicFields(
                context,
                searchRequestModel,
                getFeatureById,
                getMultiFormFeatureById,
                this
            )
        }
    }

    /**
     * Get a description for this [SearchRequestModel] locations
     */
    private fun getDescriptionForLocation(
        context: Context,
        searchRequestModel: SearchRequestModel
    ): String {
        return buildString {
            // With no location, a non-zero radius means the search is around the user's position.
            // A null or zero radius means no location at all.
            if (searchRequestModel.locations.isEmpty()) {
                if (searchRequestModel.radiusKm != null && searchRequestModel.radiusKm != 0) {
                    append(context.getString(R.string.recentsearches_recent_search_search_around_me))
                } else {
                    append(context.getString(R.string.recentsearches_recent_search_search_no_location))
                }
            } else {
                val location = searchRequestModel.locations[0]
                append(location.label)
                if (searchRequestModel.locations.size == 1) {
                    // A radius is shown only for a single located area. It is divided by 1,000
                    // with integer division, so 5,500 gives "5" and values under 1,000 give "0".
                    val radius = (location as? LocationModel.WithArea)?.area?.additionalRadius
                    if (radius != null && radius != 0) {
                        append(
                            " - ${radius / 1_000} " +
                                "${context.getString(R.string.recentsearches_keyword_search_radius_unit)}"
                        )
                    }
                } else {
                    // Extra locations are counted rather than listed. Three locations give "first
                    // label + 2".
                    append(" + ${searchRequestModel.locations.size - 1}")
                }
            }
        }
    }

    /**
     * Append the feature description to the given [StringBuilder] in order to create the second line
     */
    private fun appendDescriptionForDynamicFields(
        context: Context,
        searchRequestModel: SearchRequestModel,
        getFeatureById: (String) -> Feature?,
        getMultiFormFeatureById: (String) -> Map<String, Any?>?,
        builder: StringBuilder
    ) {
        // A missing or non-map category-fields entry is logged and treated as empty. The second
        // line then holds only the location.
        val categoryFields =
            getMultiFormFeatureById(CATEGORY_FIELDS_KEY) as? Map<String, Any?> ?: run {
                val logger = Logger.getInstance()
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(
                        Logger.Priority.ERROR,
                        tag(this),
                        "getMultiFormFeatureById cannot be correctly casted"
                    )
                }
                mapOf<String, Any>()
            }
        // OFFER and LET read the "offer" branch, and APPLICATION and RENT read the "demand"
        // branch. Any other ad type, or a missing branch or category, yields an empty list, so no
        // dynamic field is described.
        val formFeatureDynamicFieldsMap = when (searchRequestModel.adType) {
            OldAdType.OFFER, OldAdType.LET -> categoryFields[OFFER_AD_TYPE_KEY] as Map<String, Any?>?
            OldAdType.APPLICATION, OldAdType.RENT -> categoryFields[DEMAND_AD_TYPE_KEY] as Map<String, Any?>?
            else -> null
        }.orEmpty().run {
            get(searchRequestModel.categoryId ?: CategoryId.All.toString()) as List<FormFeature>?
        } ?: emptyList()

        val separator = context.getString(R.string.recentsearches_recent_search_separator)
        // Fields are described in form order. A field the search knows directly is described
        // itself. Otherwise its conditional sub-fields are described, for each selected enum value
        // that has an entry in the multiform map.
        formFeatureDynamicFieldsMap.forEach { formFeature ->
            getFeatureById(formFeature.name)?.let { feature ->
                // If this part of the search already contains the feature, we try do describe it
                appendFeatureDescription(
                    context,
                    searchRequestModel,
                    builder,
                    separator,
                    feature
                )
            } ?: run {
                // Otherwise, we check if this form feature has conditional dynamic fields and if so
                // we check the values currently associated to this conditional dynamic field of the search
                // if one of the values of these conditional dynamic fields are a multiform which is in the
                // searchRequestModel multiform dynamic fields.
                // If one of them is then we retrieve the list of [FormFeature] connected to this value,
                // and we look for the correspondant [Feature] to describe it.
                val multiFormFeature = getMultiFormFeatureById(formFeature.name) as? Map<String, Any?>
                multiFormFeature?.let { multiFormFeature ->
                    formFeature.conditionals.forEach { formCondition ->
                        if (searchRequestModel.enumFilters.containsKey(formCondition.name)) {
                            (searchRequestModel.enumFilters[formCondition.name] as List<String>).forEach { enumValue ->
                                if (multiFormFeature.containsKey(enumValue)) {
                                    // A value with no sub-field list is skipped, as is a sub-field
                                    // with no matching Feature.
                                    multiFormFeature[enumValue].run { this as List<FormFeature>? }
                                        ?.forEach { formFeatureConditionalDynamicField ->
                                            getFeatureById(formFeatureConditionalDynamicField.name)?.let { feature ->
                                                appendFeatureDescription(
                                                    context,
                                                    searchRequestModel,
                                                    builder,
                                                    separator,
                                                    feature
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Append the feature description to the given [StringBuilder] if the given [SearchRequestModel]
     * contains part of the search for this feature
     */
    private fun appendFeatureDescription(
        context: Context,
        searchRequestModel: SearchRequestModel,
        builder: StringBuilder,
        separator: String,
        feature: Feature
    ) {
        // Price is handled through the donation-aware path and then returns. Without the return, a
        // price range would also be described a second time by the generic range branch below.
        if (feature.param == PRICE_FIELD) {
            val priceFilterDescription =
                getDescriptionForPriceFilter(context, feature, searchRequestModel)
            // A blank price description, such as no range and no donation, adds nothing, including
            // no separator.
            if (priceFilterDescription.isNotBlank()) {
                builder.apply {
                    // The separator is added only between parts. Since the location text is always
                    // written first, later parts are normally preceded by it.
                    if (this.isNotEmpty()) {
                        append(separator)
                    }
                    append(priceFilterDescription)
                }
            }
            return
        }
        // A feature can appear in both range and enum filters. In that case both descriptions are
        // appended, each preceded by the separator when the builder already has text and the
        // description is not empty.
        if (searchRequestModel.rangeFilters.containsKey(feature.param)) {
            builder.apply {
                val filterDescription =
                    getDescriptionForRangeFilters(context, feature, searchRequestModel)
                if (this.isNotEmpty() && filterDescription.isNotEmpty()) {
                    append(separator)
                }
                append(filterDescription)
            }
        }
        if (searchRequestModel.enumFilters.containsKey(feature.param)) {
            builder.apply {
                val filterDescription =
                    getDescriptionForEnumFilter(context, feature, searchRequestModel)
                if (this.isNotEmpty() && filterDescription.isNotEmpty()) {
                    append(separator)
                }
                append(filterDescription)
            }
        }
    }

    /**
     * Get the readable description of the value filtered by this [Feature] for the given
     * [SearchRequestModel]
     *
     * @return The value filtered by this [Feature] for the given [SearchRequestModel]
     *  if the feature is of type enum and contain filters in the given [SearchRequestModel]
     */
    private fun getDescriptionForEnumFilter(
        context: Context,
        feature: Feature,
        searchRequestModel: SearchRequestModel
    ): String {
        // A filter value that is not a list of strings yields "", so nothing is appended by the
        // caller.
        val filterValue =
            searchRequestModel.enumFilters[feature.param] as? List<String> ?: return ""
        return buildString {
            val separator = context.getString(R.string.recentsearches_recent_search_separator)
            when (val values = feature.values) {
                is Feature.Values.Simple -> {
                    // Selected values with no matching label are dropped. Labels follow the order
                    // of the selected values, not the feature's order.
                    filterValue.forEach { value ->
                        values.firstOrNull { it.value == value }?.let {
                            if (this.isNotEmpty()) {
                                append(separator)
                            }
                            append(it.label)
                        }
                    }
                }
                is Feature.Values.Grouped -> {
                    // Only the first group holding a value is used, then the search moves to the
                    // next value. This way a value present in several groups is labelled once.
                    filterValue.forEach { value ->
                        for (groupedData in values) {
                            val matchingData = groupedData.list.firstOrNull { data ->
                                data.value == value
                            }
                            if (matchingData != null) {
                                if (this.isNotEmpty()) {
                                    append(separator)
                                }
                                append(matchingData.label)
                                break
                            }
                        }
                    }
                }
                // A feature without values has nothing to label, so the result is "".
                null -> {}
            }
        }
    }

    /**
     * Get the readable description of the value filtered by this [Feature] for the given
     * [SearchRequestModel]
     *
     * @return The value filtered by this [Feature] for the given [SearchRequestModel]
     *  if the feature is of typ price and contain filters in the given [SearchRequestModel]
     */
    private fun getDescriptionForPriceFilter(
        context: Context,
        feature: Feature,
        searchRequestModel: SearchRequestModel
    ): String {
        return displayRangeFilterForPriceAndDonation(
            context,
            searchRequestModel.rangeFilters[PRICE_FIELD] as? RangeItem,
            feature,
            searchRequestModel.enumFilters[DONATION_FIELD] as? List<String>
        )
    }

    /**
     * Get the readable description of the value filtered by this [Feature] for the given
     * [SearchRequestModel]
     *
     * @return The value filtered by this [Feature] for the given [SearchRequestModel]
     *  if the feature is of other type than enum and contain filters in the given [SearchRequestModel]
     */
    private fun getDescriptionForRangeFilters(
        context: Context,
        feature: Feature,
        searchRequestModel: SearchRequestModel
    ): String {
        val rangeFilter = searchRequestModel.rangeFilters[feature.param] ?: return ""
        return when (feature.param) {
            LAND_SURFACE_FIELD ->
                displayRangeFilterWithPrefixAndSuffix(
                    context,
                    rangeFilter,
                    suffix = " ${feature.unit}${context.getString(R.string.recentsearches_recent_search_land_surface_suffix)}"
                )
            SQUARE_SURFACE_FIELD ->
                displayRangeFilterWithPrefixAndSuffix(
                    context,
                    rangeFilter,
                    suffix = " ${feature.unit}${context.getString(R.string.recentsearches_recent_search_square_suffix)}"
                )
            DATE_FIELD -> displayRangeFilterForDate(context, rangeFilter)
            else ->
                displayGenericDescriptionForRangeFilters(
                    context,
                    rangeFilter,
                    feature
                )
        }
    }

    /**
     * Display a simple description for a [RangeItem] filter, with a prefix or suffix derived from
     * the feature's label or unit
     */
    private fun displayGenericDescriptionForRangeFilters(
        context: Context,
        rangeFilter: RangeItem,
        feature: Feature
    ): String {
        val unitLabel = feature.unit
        val rawLabel = feature.label
        // The label is used as a prefix only when there is no unit. A feature with a unit shows
        // just the numbers and the unit, e.g. "20" + separator + "80 €". One without a unit reads
        // "label" + separator + numbers.
        val prefix = if (unitLabel != null) {
            ""
        } else {
            "$rawLabel${context.getString(R.string.recentsearches_recent_search_range_filter_no_unit_label_separator)}"
        }
        val suffix = unitLabel?.let { " $unitLabel" } ?: ""
        return displayRangeFilterWithPrefixAndSuffix(
            context,
            rangeFilter,
            prefix,
            suffix
        )
    }

    /**
     * Generic function to display [RangeItem] filter with additional parameters defining prefix and
     * suffix to display in the label
     */
    private fun displayRangeFilterWithPrefixAndSuffix(
        context: Context,
        rangeFilter: RangeItem,
        prefix: String = "",
        suffix: String = ""
    ): String {
        // The branch order matters. Both-null returns "" before the min == max check, so an empty
        // range never prints "null". An equal min and max prints one value, e.g. 50 and 50 with
        // suffix " m²" gives "50 m²".
        return when {
            rangeFilter.min == null && rangeFilter.max == null -> ""
            rangeFilter.min == null && rangeFilter.max != null ->
                prefix +
                    context.getString(R.string.recentsearches_recent_search_less_than) +
                    rangeFilter.max.toString() + suffix
            rangeFilter.min == rangeFilter.max -> prefix + rangeFilter.min.toString() + suffix
            rangeFilter.max == null && rangeFilter.min != null ->
                prefix + context.getString(R.string.recentsearches_recent_search_more_than) +
                    rangeFilter.min.toString() + suffix
            else -> {
                // Both ends are set and differ here. For example, min 20, max 80, unit "m²" gives
                // "20" + separator + "80 m²".
                prefix + rangeFilter.min.toString() +
                    context.getString(R.string.recentsearches_recent_search_unit_separator) +
                    rangeFilter.max.toString() + suffix
            }
        }
    }

    /**
     * Display the label defining the status of the range filter on the price field in the search
     */
    private fun displayRangeFilterForPriceAndDonation(
        context: Context,
        rangeFilter: RangeItem?,
        feature: Feature,
        donationEnumValue: List<String>?
    ): String {
        // An activated donation flag replaces any price range, so a search with both shows only
        // the donation label.
        return if (donationEnumValue?.contains(DONATION_VALUE_ACTIVATED) == true) {
            context.getString(R.string.recentsearches_recent_search_donation_label)
        } else {
            rangeFilter?.let { displayGenericDescriptionForRangeFilters(context, it, feature) } ?: ""
        }
    }

    /**
     * Display the label defining the status of the range filter on the date field in the search
     */
    private fun displayRangeFilterForDate(context: Context, rangeFilter: RangeItem): String {
        // The branch order matters. The both-null case must come before min == max, or two nulls
        // would be formatted as an equal single date.
        return when {
            rangeFilter.min == null && rangeFilter.max == null -> ""
            rangeFilter.min == null && rangeFilter.max != null ->
                context.getString(R.string.recentsearches_recent_search_less_than_for_date) +
                    fromRangeFilterDateValueToString(context, rangeFilter.max)
            rangeFilter.min == rangeFilter.max ->
                fromRangeFilterDateValueToString(
                    context,
                    rangeFilter.min
                )
            rangeFilter.max == null && rangeFilter.min != null ->
                context.getString(R.string.recentsearches_recent_search_more_than_for_date) +
                    fromRangeFilterDateValueToString(context, rangeFilter.min)
            else -> {
                fromRangeFilterDateValueToString(
                    context,
                    rangeFilter.min,
                    rangeFilter.max
                )
            }
        }
    }

    private fun fromRangeFilterDateValueToString(
        context: Context,
        value: Int?,
        otherValue: Int? = null
    ): String {
        // The value is read as its decimal digits, with the month at indices 4–5 and the day from
        // index 6. Only month and day are set, so the year, time and other fields stay at the
        // current instant.
        if (value == null) return ""
        try {
            val valueString = value.toString()
            val valueMonth = valueString.getMonth()
            val valueDay = valueString.getDay()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MONTH, valueMonth)
            calendar.set(Calendar.DAY_OF_MONTH, valueDay)
            return if (otherValue == null) {
                dayMonthFormatter.format(calendar.time)
            } else {
                val separator = context.getString(R.string.recentsearches_recent_search_unit_separator)
                val otherValueString = otherValue.toString()
                val otherValueMonth = otherValueString.getMonth()
                val otherValueDay = otherValueString.getDay()
                val otherCalendar = Calendar.getInstance()
                otherCalendar.set(Calendar.MONTH, otherValueMonth)
                otherCalendar.set(Calendar.DAY_OF_MONTH, otherValueDay)
                // When both ends share a month, the month is written only once. With 3 and 15
                // March the result is "3" + separator + "15 Mar" instead of "3 Mar" + separator +
                // "15 Mar".
                return if (valueMonth == otherValueMonth) {
                    "${dayFormatter.format(calendar.time)}$separator${dayMonthFormatter.format(otherCalendar.time)}"
                } else {
                    "${dayMonthFormatter.format(calendar.time)}$separator${dayMonthFormatter.format(otherCalendar.time)}"
                }
            }
        } catch (exception: StringIndexOutOfBoundsException) {
            // Invalid String passed
        }
        return ""
    }

    private fun String.getDay(): Int {
        // The day is everything from index 6 on. For "20240315" this is "15". A string shorter
        // than 6 characters throws StringIndexOutOfBoundsException, which the caller catches.
        val day = substring(RANGE_FILTER_DATE_STRING_DAY_INDEX)
        return day.toInt()
    }

    private fun String.getMonth(): Int {
        // Characters 4 and 5 hold a 1-based month. For "20240315", "03" gives 2, which is March in
        // Calendar's 0-based months.
        val month = substring(RANGE_FILTER_DATE_STRING_MONTH_BEGIN_INDEX, RANGE_FILTER_DATE_STRING_MONTH_END_INDEX)
        return month.toInt() - 1 // Calendar months indexing starts at 0
    }

    companion object {
        private const val PRICE_FIELD = "price"
        private const val DATE_FIELD = "date"
        private const val SQUARE_SURFACE_FIELD = "square"
        private const val LAND_SURFACE_FIELD = "land_plot_surface"
        private const val DONATION_FIELD = "donation"
        private const val DONATION_VALUE_ACTIVATED = "1"

        private const val RANGE_FILTER_DATE_STRING_MONTH_BEGIN_INDEX = 4
        private const val RANGE_FILTER_DATE_STRING_MONTH_END_INDEX = 6
        private const val RANGE_FILTER_DATE_STRING_DAY_INDEX = 6

        /**
         * The key is visible for tests so they can build the multiform map that getSecondLine
         * reads.
         */
        @VisibleForTesting
        internal const val CATEGORY_FIELDS_KEY = "categoryFields"
        private const val OFFER_AD_TYPE_KEY = "offer"
        private const val DEMAND_AD_TYPE_KEY = "demand"
    }
}
