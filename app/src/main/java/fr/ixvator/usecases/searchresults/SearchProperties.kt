package fr.ixvator.usecases.searchresults

/**
 * Data class solely composed of boolean properties to alter search results
 */
data class SearchProperties(
    val defaultFormattedDateType: Boolean,
)
