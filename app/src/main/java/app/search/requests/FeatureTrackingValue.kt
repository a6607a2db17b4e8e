/*
 * Pairs one feature parameter name with an untyped map of tracking values.
 */
package app.search.requests

data class FeatureTrackingValue(
    val featureParam: String,
    val values: Map<*, *>
)
