/*
 * Holds optional min and max bounds plus a donation flag for one feature, exposing its param and
 * id.
 */
package forms

import filtermodel.Feature

data class FormPriceRangeInput(
    val dataFeature: Feature,
    val minValue: Int?,
    val maxValue: Int?,
    val donationIsSelected: Boolean,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
