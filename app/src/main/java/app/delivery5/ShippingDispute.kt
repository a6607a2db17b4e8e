/*
 * Dispute state: an open flag, a creation time and an investigation delay that may be null.
 */
package app.delivery5

import java.time.ZonedDateTime

public data class ShippingDispute(
    public val isOpened: Boolean,
    public val creationDate: ZonedDateTime,
    public val responseDelayForInvestigation: Int?,
)
