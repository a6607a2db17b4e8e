/*
 * Activity result contract that builds the booking intent from a BookingRequest through
 * BririVexNavigator and reads the chosen dates back through it.
 */
package fr.ixvator.navigation.booking

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import javax.inject.Inject

class BookingActivityResultContract @Inject constructor(
    private val navigator: BririVexNavigator
) :
    ActivityResultContract<BookingRequest, BookingDatesResult?>() {

    override fun createIntent(context: Context, request: BookingRequest): Intent =
        navigator.newIntent(
            context = context,
            ad = request.ad,
            checkIn = request.checkIn,
            checkOut = request.checkOut,
            adReferrerInfo = request.adReferrerInfo,
            searchRequestModel = request.searchRequestModel
        )

    /**
     * A null intent yields null; resultCode is not consulted, so parsing depends only on the
     * intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): BookingDatesResult? = intent?.let(
        navigator::getResult
    )
}
