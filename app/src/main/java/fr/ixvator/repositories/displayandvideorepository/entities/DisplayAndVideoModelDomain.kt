/*
 * Holds the same ad parameters as DisplayAndVideoModel, but with keywords as key-to-value-list
 * pairs and a consent string that may be null.
 */
package fr.ixvator.repositories.displayandvideorepository.entities

import kotlin.Pair

data class DisplayAndVideoModelDomain(
    val adId: String,
    val needChildTreatment: String,
    val allowRemarketing: Int,
    val pubTrackingKeywords: List<Pair<String, List<String>>>,
    val gdprConcerned: String,
    val consentString: String?
)
