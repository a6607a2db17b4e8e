/*
 * Holds a category id, image strings, a title and an optional attribute map.
 */
package ai

data class AdInformationForPrediction(
    val categoryId: String,
    val images: List<String>,
    val adTitle: String,
    val attributes: Map<String, String>?
)
