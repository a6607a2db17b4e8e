/*
 * Connects a caller to the booking host refusal activity through the ActivityResult contract API.
 * createIntent hands the four RefusalInput fields to the injected LorlaNixNavigator to build the
 * intent. parseResult maps the returned intent to RefusalOutput using the same result keys as the
 * approval contract. Success needs both RESULT_OK and a booking id extra; anything else falls
 * through to Cancel.
 */
package fr.ixvator.features.lorlanix.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel
import fr.ixvator.features.lorlanix.LorlaNixNavigator
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract
import fr.ixvator.features.lorlanix.RefusalInput
import fr.ixvator.features.lorlanix.RefusalOutput
import fr.ixvator.features.lorlanix.navigation.LorlaNixNavigatorImpl.Companion.BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_LEVEL_ARG
import fr.ixvator.features.lorlanix.navigation.LorlaNixNavigatorImpl.Companion.BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_PERCENT_ARG
import fr.ixvator.features.lorlanix.navigation.LorlaNixNavigatorImpl.Companion.BOOKING_HOST_MANAGEMENT_RESULT_BOOKING_ID_ARG
import javax.inject.Inject

class BookingHostRefusalActivityResultContractImpl @Inject constructor(
    private val lorlaNixNavigator: LorlaNixNavigator,
) : BookingHostRefusalActivityResultContract() {

    override fun createIntent(context: Context, input: RefusalInput): Intent =
        lorlaNixNavigator.getBookingHostRefusalActivityNewIntent(
            context,
            input.origin,
            input.bookingId,
            input.adId,
            input.tripperUserId,
        )

    /**
     * Example: RESULT_OK with a booking id, no level extra and a percent of 80 gives Success(id,
     * null, 80). RESULT_OK without a booking id gives Cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): RefusalOutput {
        return intent
            ?.getStringExtra(BOOKING_HOST_MANAGEMENT_RESULT_BOOKING_ID_ARG)
            .takeIf { resultCode == Activity.RESULT_OK }
            ?.let {
                // The safe cast maps a missing or differently typed level extra to null rather
                // than failing.
                val acceptanceRateLevel = intent?.getSerializableExtra(
                    BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_LEVEL_ARG,
                ) as? AcceptanceRateLevel
                // The -1 default marks the percent as missing and is turned into null, so a stored
                // -1 cannot be told apart from no value.
                val acceptanceRatePercent =
                    intent?.getIntExtra(BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_PERCENT_ARG, -1).takeIf { it != -1 }
                RefusalOutput.Success(it, acceptanceRateLevel, acceptanceRatePercent)
            }
            ?: RefusalOutput.Cancel
    }
}
