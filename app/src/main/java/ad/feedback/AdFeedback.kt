/*
 * Holds one feedback entry on an ad: author, comment text, date and a float rating.
 */
package ad.feedback

import java.time.LocalDate

internal data class AdFeedback(
    val id: String,
    val ownerId: String,
    val ownerName: String,
    val comment: String,
    val date: LocalDate,
    val ratingOutOf5: Float
)
