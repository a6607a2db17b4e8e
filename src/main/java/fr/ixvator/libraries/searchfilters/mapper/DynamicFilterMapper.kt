/*
 * Turns form features into dynamic filter models for the search filter UI, seeding each with the
 * current selections from the search request. buildSubFeatures maps a feature list through
 * toDynamicFilter, which picks a DynamicFilter variant by the feature's format and reads enum
 * filters, range filters and optional aggregations.
 */
package fr.ixvator.libraries.searchfilters.mapper

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.filters.SelectFilterFeatureBuilder
import fr.ixvator.libraries.searchfilters.model.DynamicFilter
import fr.ixvator.libraries.searchfilters.views.FormMultiSelectType
import fr.ixvator.libraries.searchfilters.views.getFormMultiSelectViewTypeForFeature
import fr.ixvator.usecases.searchadcount.SearchAggregations

/**
 * Param name that routes a Range feature to the price input instead of the generic range input.
 */
internal const val PRICE_FIELD = "price"
/**
 * Enum filter key and value whose presence marks the price filter as a donation.
 */
internal const val DONATION_KEY = "donation"
internal const val DONATION_SELECTED_VALUE = "1"

internal fun buildSubFeatures(
    features: List<Feature>,
    searchRequestModel: SearchRequestModel,
    aggregations: SearchAggregations?,
): List<DynamicFilter> = features.mapNotNull {
    // Features whose conversion yields null, such as an unknown multi-select type, are dropped by
    // mapNotNull.
    val subFeatureFilter = it.toDynamicFilter(searchRequestModel, aggregations)
    subFeatureFilter
}

/**
 * Returns null only for a Multiple feature whose view type is UnknownFeature; that case is
 * reported to the logger rather than thrown.
 */
internal fun Feature.toDynamicFilter(
    searchRequestModel: SearchRequestModel,
    aggregations: SearchAggregations?,
): DynamicFilter? {
    val filter: DynamicFilter? = when (format) {
        Feature.Format.Single -> {
            // Values are resolved against the request's enum filters, and the entry under this
            // feature's param becomes the grouped selection.
            val values = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(this, searchRequestModel.enumFilters)
            DynamicFilter.SelectFiltersForm(
                feature = this,
                id = id,
                featureList = values,
                groupedFilters = values[param]?.toList(),
            )
        }

        Feature.Format.Multiple -> {
            val featureValues = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(this, searchRequestModel.enumFilters)
            // The view type depends on the param and its resolved values, so the same Multiple
            // format can render on a dedicated screen or inline as checkboxes.
            when (getFormMultiSelectViewTypeForFeature(param, featureValues)) {
                FormMultiSelectType.SelectFiltersFormDedicatedView -> {
                    val features = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(this, searchRequestModel.enumFilters)
                    DynamicFilter.SelectFiltersForm(
                        feature = this,
                        id = id,
                        featureList = featureValues,
                        groupedFilters = features[param]?.toList(),
                    )
                }

                FormMultiSelectType.SelectFiltersInsideParentView -> {
                    DynamicFilter.FormMultiCheckBox(
                        feature = this,
                        id = id,
                        selected = searchRequestModel.enumFilters,
                        aggregatedValues = aggregations?.map?.get(param),
                    )
                }

                FormMultiSelectType.UnknownFeature -> {
                    logger.report(IllegalArgumentException("Unknown select filters for feature $this"))
                    null
                }
            }
        }

        Feature.Format.RangeSelect -> {
            // Range-select selections are keyed by the feature id, whereas the Range branch below
            // uses param.
            val field = searchRequestModel.rangeFilters[id]
            val values = extractFormMultiSelectValues(this)
            // Null when the feature has no simple values; the upper
            // bound is the value, not the label, of the last entry.
            val lastValue = values.lastOrNull()?.second
            // For values (A,10),(B,20) with min 2 and no max, selectedValue is "2" and
            // selectedSecondValue is "20"; with neither set, both stay null.
            DynamicFilter.FormMultiSelect(
                feature = this,
                id = id,
                featureList = values,
                selectedValue = field?.min?.toString(),
                selectedSecondValue = when {
                    // Only a minimum is set: the upper bound falls back to the last available value
                    field?.min != null && field.max == null -> {
                        lastValue
                    }

                    else -> field?.max?.toString()
                },
            )
        }

        Feature.Format.Range -> {
            val field = searchRequestModel.rangeFilters[param]
            when {
                // isDonation is true only when the donation enum filter contains the selected
                // value; a missing key gives false.
                isPriceField(this) -> DynamicFilter.FormPriceRangeInput(
                    feature = this,
                    id = id,
                    valueMin = field?.min,
                    valueMax = field?.max,
                    isDonation = searchRequestModel.enumFilters[DONATION_KEY]?.contains(DONATION_SELECTED_VALUE) == true,
                )

                else -> DynamicFilter.FormRangeInput(
                    feature = this,
                    id = id,
                    valueMin = field?.min,
                    valueMax = field?.max,
                )
            }
        }

        // Date ranges receive the whole range filter map rather than a single entry.
        Feature.Format.Date -> DynamicFilter.FormDateRange(
            feature = this,
            id = id,
            searchRequestRangeFilters = searchRequestModel.rangeFilters,
        )
    }

    return filter
}

/**
 * Builds (label, value) pairs; values that are not the Simple variant, or are empty, yield an
 * empty list.
 */
internal fun extractFormMultiSelectValues(feature: Feature): List<Pair<String, String>> {
    val feats = mutableListOf<Feature.Data?>()
    val values = feature.values
    if (values is Feature.Values.Simple && values.isNotEmpty()) {
        feats.addAll(values)
    }
    val list = feats.map {
        // Each element is cast to non-null Feature.Data before its label and value are paired.
        it as Feature.Data
        Pair<String, String>(it.label, it.value)
    }

    return list
}

internal fun isPriceField(feature: Feature) = feature.param == PRICE_FIELD
