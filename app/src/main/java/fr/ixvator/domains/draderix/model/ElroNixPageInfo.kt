/*
 * Immutable data describing a purchase incident for the contest page; disputeOpenableAfterTime is
 * nullable.
 */
package fr.ixvator.domains.draderix.model

import java.time.ZonedDateTime

data class ElroNixPageInfo(
    val label: String,
    val buyerName: String,
    val buyerMessage: String,
    val descriptionRequired: Boolean,
    val disputeOpeningMessageKey: String,
    val disputeOpenableAfterTime: ZonedDateTime?,
)
