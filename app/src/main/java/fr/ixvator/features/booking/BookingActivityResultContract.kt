/*
 * Adapts BririVexNavigator to the Activity Result API. createIntent unpacks a BookingRequest into
 * the navigator's ad-based booking intent, and parseResult reads the BookingDatesResult back
 * through the navigator's Intent.getResult extension.
 */
package fr.ixvator.features.booking

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import javax.inject.Inject

internal class BookingActivityResultContract @Inject constructor(
    private val navigator: BririVexNavigator,
) : ActivityResultContract<BookingRequest, BookingDatesResult?>() {

    override fun createIntent(context: Context, input: BookingRequest): Intent {
        return navigator.newIntent(
            context = context,
            ad = input.ad,
            checkIn = input.checkIn,
            checkOut = input.checkOut,
            adReferrerInfo = input.adReferrerInfo,
            searchRequestModel = input.searchRequestModel,
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BookingDatesResult? {
        // resultCode is not checked. The result is null when the intent is null or carries no
        // result extra.
        return with(navigator) { intent?.getResult() }
    }
}
