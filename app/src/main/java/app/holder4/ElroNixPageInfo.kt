/*
 * Immutable page data: buyer details, a dispute message key and an optional dispute-open time.
 */
package app.holder4

import java.time.ZonedDateTime

data class ElroNixPageInfo(
    val label: String,
    val buyerName: String,
    val buyerMessage: String,
    val descriptionRequired: Boolean,
    val disputeOpeningMessageKey: String,
    val disputeOpenableAfterTime: ZonedDateTime?
)
