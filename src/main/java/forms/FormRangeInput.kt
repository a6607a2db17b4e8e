/*
 * Holds optional integer min and max bounds for one feature, exposing its param and id.
 */
package forms

import filtermodel.Feature

data class FormRangeInput(
    val dataFeature: Feature,
    val minValue: Int?,
    val maxValue: Int?,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
