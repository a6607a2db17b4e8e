/*
 * Groups optional details for six ad features, any of which may be null.
 */
package app.ads7

data class ProAdOptions(
    val bumps: ProFeatureDetail?,
    val galleries: ProFeatureDetail?,
    val highlight: ProFeatureDetail?,
    val ldv: ProFeatureDetail?,
    val urgent: ProFeatureDetail?,
    val photosup: ProFeatureDetail?,
)
