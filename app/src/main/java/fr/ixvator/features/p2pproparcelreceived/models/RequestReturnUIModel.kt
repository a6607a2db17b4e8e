/*
 * Holds the date until which a return can be requested, for display.
 */
package fr.ixvator.features.p2pproparcelreceived.models

import java.time.ZonedDateTime

data class RequestReturnUIModel(
    val requestReturnUntil: ZonedDateTime
)
