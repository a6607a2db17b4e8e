/*
 * Holds a feature parameter name with its string-to-string value map.
 */
package fr.ixvator.libraries.searchtracking.datalayer

data class FeatureTrackingValue(
    val featureParam: String,
    val values: Map<String, String>
)
