package fr.ixvator.libraries.searchfilterscompose.mapper

/**
 * Filter object
 *
 * @param featureParam param of facet
 * @param featureValue value of facet
 */
data class Filter(
    val featureParam: String,
    val featureValue: String
)
