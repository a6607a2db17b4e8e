/*
 * Builds intents for the host approval and refusal screens of a booking, with the same parameters
 * as ApprovalInput and RefusalInput.
 */
package fr.ixvator.features.lorlanix

import android.content.Context
import android.content.Intent

interface LorlaNixNavigator {
    /**
     * adId and tripperUserId default to null, so only origin and bookingId are required.
     */
    fun getBookingHostApprovalActivityNewIntent(
        context: Context,
        origin: LorlaNixOrigin,
        bookingId: String,
        adId: String? = null,
        tripperUserId: String? = null
    ): Intent

    fun getBookingHostRefusalActivityNewIntent(
        context: Context,
        origin: LorlaNixOrigin,
        bookingId: String,
        adId: String? = null,
        tripperUserId: String? = null
    ): Intent
}
