package fr.ixvator.libraries.searchfilterscompose.mapper

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterFeatureBuilder
import fr.ixvator.libraries.searchfilterscompose.model.DynamicFilter
import fr.ixvator.libraries.searchfilterscompose.views.FormMultiSelectType
import fr.ixvator.libraries.searchfilterscompose.views.getFormMultiSelectViewTypeForFeature
import fr.ixvator.logger.logger
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchadcount.SearchAggregations

const val PRICE_FIELD = "price"
const val DONATION_KEY = "donation"
const val DONATION_SELECTED_VALUE = "1"

/**
 * Builds a list of [DynamicFilter] from a list of [Feature]s and their corresponding filter values.
 *
 * If the [SearchAggregations] is null then there are no aggregations for this list of [Feature]s and the
 * aggregation count will not be shown.
 *
 * @param features List of [Feature]s to build.
 * @param searchRequestModel SearchRequestModel containing the filters to apply.
 * @param aggregations Aggregations to prefill the UI with the correct number of results per filter value
 * @return a list of [DynamicFilter]s
 */
fun buildSubFeatures(
    features: List<Feature>,
    searchRequestModel: SearchRequestModel,
    aggregations: SearchAggregations?
): List<DynamicFilter> {
    // Features that map to null are left out instead of failing the list.
    return features.mapNotNull { feature ->
        feature.toDynamicFilter(searchRequestModel, aggregations)
    }
}

fun Feature.toDynamicFilter(
    searchRequestModel: SearchRequestModel,
    aggregations: SearchAggregations?
): DynamicFilter? = when (format) {
    Feature.Format.Range -> {
        val rangeItem = searchRequestModel.rangeFilters[param]
        // Only the feature whose param is exactly "price" gets the private-seller toggle.
        if (isPriceField(this)) {
            DynamicFilter.FormPriceRangeInput(
                uiFeature = this,
                formFeatureUiId = id,
                lowValue = rangeItem?.min,
                highValue = rangeItem?.max,
                enablePrivateSellerField = searchRequestModel.enumFilters[DONATION_KEY]?.contains(
                    DONATION_SELECTED_VALUE
                ) == true
            )
        } else {
            DynamicFilter.FormRangeInput(
                uiFeature = this,
                formFeatureUiId = id,
                lowValue = rangeItem?.min,
                highValue = rangeItem?.max
            )
        }
    }

    // The whole range filter map is passed, not just the entry for this feature.
    Feature.Format.Date -> DynamicFilter.FormDateRange(
        uiFeature = this,
        formFeatureUiId = id,
        filters = searchRequestModel.rangeFilters
    )

    Feature.Format.Multiple -> {
        val selectFilters = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
            feature = this,
            selectedFilters = searchRequestModel.enumFilters
        )
        // Build selection view based on UI display rules for each feature
        when (getFormMultiSelectViewTypeForFeature(param, selectFilters)) {
            FormMultiSelectType.SelectFiltersFormDedicatedView -> {
                // Repeats the lookup above with the same arguments, so both lists come from the
                // same enum filters.
                val subSelectFilters = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
                    feature = this,
                    selectedFilters = searchRequestModel.enumFilters
                )
                DynamicFilter.SelectFiltersForm(
                    uiFeature = this,
                    formFeatureUiId = this.id,
                    selectFilters = selectFilters,
                    subSelectFilters = subSelectFilters[param]?.toList()
                )
            }

            FormMultiSelectType.SelectFiltersInsideParentView -> {
                DynamicFilter.FormMultiCheckBox(
                    uiFeature = this,
                    formFeatureUiId = this.id,
                    filters = searchRequestModel.enumFilters,
                    aggregations = aggregations?.map?.get(param)
                )
            }

            FormMultiSelectType.UnknownFeature -> {
                logger.r(IllegalArgumentException("Unknown select filters for feature $this"))
                null // Skip this feature
            }
        }
    }

    Feature.Format.Single -> {
        val selectFilters = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
            feature = this,
            selectedFilters = searchRequestModel.enumFilters
        )
        DynamicFilter.SelectFiltersForm(
            uiFeature = this,
            formFeatureUiId = this.id,
            selectFilters = selectFilters,
            subSelectFilters = selectFilters[param]?.toList()
        )
    }

    Feature.Format.RangeSelect -> {
        // Range selects are keyed by feature id here, while plain ranges are keyed by param.
        val rangeItem = searchRequestModel.rangeFilters[this.id]
        val entries = extractFormMultiSelectValues(this)
        // Null when the feature has no simple values; the open-ended case reads the last entry,
        // e.g. entries [("10","10"),("50","50")] give "50".
        val lastValue = entries.lastOrNull()?.second
        // A range with a min but no max is bounded by the last available value
        val isOpenEnded = rangeItem?.min != null && rangeItem.max == null
        val highValue: Any? = if (isOpenEnded) lastValue else rangeItem?.max
        DynamicFilter.FormMultiSelect(
            this,
            this.id,
            entries,
            rangeItem?.min?.toString(),
            highValue?.toString()
        )
    }
}

/**
 * Extract available values list:<br></br>
 * FormMultiSelectUi(
 * entries = [
 * Pair(firstValue.label, firstValue.value),
 * Pair(secondValue.label, secondValue.value),
 * ...
 * ]
 * )
 */
fun extractFormMultiSelectValues(feature: Feature): List<Pair<String, String>> =
    (feature.values as? Feature.Values.Simple)
        .orEmpty()
        .map { Pair(it.label, it.value) }

fun isPriceField(feature: Feature): Boolean = feature.param == PRICE_FIELD
