/*
 * Holds the origin, booking id and optional ad and tripper user ids for launching host refusal.
 */
package fr.ixvator.features.lorlanix

data class RefusalInput(
    val origin: LorlaNixOrigin,
    val bookingId: String,
    val adId: String?,
    val tripperUserId: String?
)
