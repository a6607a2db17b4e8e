/*
 * Holds one selected filter: a feature parameter name and its chosen values.
 */
package app.search.filters

data class Filter(
    val featureParam: String,
    val featureValues: List<String>,
)
