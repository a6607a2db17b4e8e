/*
 * Data for one lead row; adThumbnail and scoreTier are nullable, so a lead may have neither.
 */
package app.leads.list

import app.scoring.Score2 as ScoreTier
import java.time.Instant

data class LeadItemState(
	val id: String,
	val date: Instant,
	val senderName: String,
	val adThumbnail: String?,
	val isRead: Boolean,
	val isSelected: Boolean,
	val scoreTier: ScoreTier?,
)
