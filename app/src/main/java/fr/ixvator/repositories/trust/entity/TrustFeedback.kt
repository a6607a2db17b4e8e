/*
 * Holds one feedback entry's fields, every one nullable, as a data class.
 */
package fr.ixvator.repositories.trust.entity

import java.util.Date

data class TrustFeedback(
    val feedbackId: String?,
    val ownerId: String?,
    val authorName: String?,
    val feedbackText: String?,
    val givenAt: Date?,
    val isAutoRating: Boolean?,
    val score: Float?
)
