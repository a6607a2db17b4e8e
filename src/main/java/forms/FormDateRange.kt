/*
 * Holds string-keyed range filters for one feature, whose param and id supply featureParam and
 * subtitle.
 */
package forms

import filtermodel.Feature

data class FormDateRange(
    val dataFeature: Feature,
    val rangeFilters: Map<String, Any>,
) : LabelPair() {
    override val featureParam: String get() = dataFeature.param
    override val subtitle: String get() = dataFeature.id
}
