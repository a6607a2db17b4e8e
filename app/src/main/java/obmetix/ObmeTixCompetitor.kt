package obmetix

import fr.ixvator.core.Price

import java.time.ZonedDateTime

/**
 * A class that represents a competitor on the Pro market.
 *
 * @property id Id of the competitor.
 * @property title Title of the competitor.
 * @property price Price of the competitor.
 * @property imageThumb Thumbnail image of the competitor.
 * @property createdAt Creation date of the competitor.
 * @property createdSinceDays Number of days since the competitor was created.
 */
data class ObmeTixCompetitor(
    val id: String,
    val title: String?,
    val price: Price?,
    val imageThumb: String?,
    val createdAt: ZonedDateTime?,
    val createdSinceDays: Int?,
)
