/*
 * Holds enum filters and optional aggregations for one feature, whose param and id supply
 * featureParam and subtitle.
 */
package forms

import filtermodel.Feature

data class FormMultiCheckBox(
    val dataFeature: Feature,
    val enumFilters: Map<String, Any>,
    val aggregations: Map<String, Any>?,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
