package fr.ixvator.features.adoptions.models

/**
 * Ad Options tracking data.
 */
data class AdOptionsTrackingData(
    val userJourneyName: String,
    val subCategoryId: String
)
