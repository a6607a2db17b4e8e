/*
 * Holds an optional list of selected enum filters for one feature, exposing its param and id.
 */
package forms

import filtermodel.Feature

data class SelectFiltersForm(
    val dataFeature: Feature,
    val selectedFilters: List<EnumFilterForm>?,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
