/*
 * Models the kinds of search filter as a closed set of immutable variants, each pairing a data
 * feature with a form feature name plus the values that kind of filter holds. Because the class is
 * sealed, a `when` over it can be exhaustive.
 */
package fr.ixvator.libraries.searchfilters.model

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel

sealed class DynamicFilter {
    abstract val dataFeature: Feature
    abstract val formFeatureName: String

    /**
     * Both bounds are nullable, so either side of the range can be absent.
     */
    data class FormRangeInput(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val minValue: Int?,
        val maxValue: Int?,
    ) : DynamicFilter()

    /**
     * Adds a donation flag to the same nullable bounds; data-class equality compares all five
     * fields.
     */
    data class FormPriceRangeInput(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val minValue: Int?,
        val maxValue: Int?,
        val donationIsSelected: Boolean
    ) : DynamicFilter()

    /**
     * Data-class equality compares the arrays in enumFilters by reference, so two instances whose
     * arrays hold equal contents are still unequal.
     */
    data class SelectFiltersForm(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val enumFilters: Map<String, Array<SelectFilterUiModel>?>,
        val selectedFilters: List<SelectFilterUiModel>?
    ) : DynamicFilter()

    /**
     * The map values and their list entries may be null, and aggregations may be absent entirely.
     */
    data class FormMultiCheckBox(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val enumFilters: Map<String, List<String?>?>,
        val aggregations: Map<String, Long>?
    ) : DynamicFilter()

    data class FormDateRange(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val rangeFilters: Map<String, RangeItem>,
    ) : DynamicFilter()

    /**
     * The selected minimum and maximum are held as nullable strings.
     */
    data class FormMultiSelect(
        override val dataFeature: Feature,
        override val formFeatureName: String,
        val values: List<Pair<String, String>>,
        val selectedMinValue: String?,
        val selectedMaxValue: String?
    ) : DynamicFilter()
}
