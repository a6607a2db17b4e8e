/*
 * Holds selectable values with an optional chosen min and max for one feature, exposing its param
 * and id.
 */
package forms

import filtermodel.Feature

data class FormRangeSelect(
    val dataFeature: Feature,
    val values: List<String>,
    val selectedMinValue: String?,
    val selectedMaxValue: String?,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
