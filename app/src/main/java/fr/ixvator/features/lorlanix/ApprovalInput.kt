/*
 * Holds the origin, booking id and optional ad and tripper user ids for launching host approval.
 */
package fr.ixvator.features.lorlanix

data class ApprovalInput(
    val origin: LorlaNixOrigin,
    val bookingId: String,
    val adId: String?,
    val tripperUserId: String?
)
