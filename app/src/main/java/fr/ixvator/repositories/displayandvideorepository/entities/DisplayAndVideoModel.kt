/*
 * Holds ad-request parameters, with tracking keywords kept as one string and a consent string that
 * is never null.
 */
package fr.ixvator.repositories.displayandvideorepository.entities

data class DisplayAndVideoModel(
    val adId: String,
    val needChildTreatment: String,
    val allowRemarketing: Int,
    val pubTrackingKeywords: String,
    val gdprConcerned: String,
    val consentString: String
)
