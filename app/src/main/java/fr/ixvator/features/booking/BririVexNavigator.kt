package fr.ixvator.features.booking

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.CheckResult
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import java.util.Calendar
import javax.inject.Inject

/**
 * Builds launch and result intents for the booking availabilities activity, which is resolved by
 * class name at runtime.
 */
class BririVexNavigator @Inject constructor() {

    fun newIntent(context: Context, adId: String) =
        Intent(context, Class.forName(BOOKING_AVAILABILITIES_ACTIVITY_CLASS_NAME)).run {
            putExtra(EXTRA_AD_ID, adId)
            // The cast forces the Parcelable overload of putExtra, so the origin is read back as a
            // Parcelable.
            putExtra(EXTRA_ORIGIN, BookingOrigin.MESSAGING as Parcelable)
            this
        }

    /**
     * Launch from an ad view; check-in and check-out stay unset when null, so the receiver must
     * treat them as optional.
     */
    fun newIntent(
        context: Context,
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        adReferrerInfo: AdReferrerInfo? = null,
        searchRequestModel: SearchRequestModel? = null,
    ) = Intent(context, Class.forName(BOOKING_AVAILABILITIES_ACTIVITY_CLASS_NAME)).run {
        putExtra(EXTRA_AD, ad)
        putExtra(EXTRA_ORIGIN, BookingOrigin.AD_VIEW as Parcelable)
        checkIn?.let { putExtra(EXTRA_CHECK_IN, it) }
        checkOut?.let { putExtra(EXTRA_CHECK_OUT, it) }
        // Null referrer info or search model leaves the key absent rather than storing a null
        // extra.
        adReferrerInfo?.let { putExtra(EXTRA_AD_REFERRER_INFO, adReferrerInfo) }
        searchRequestModel?.let { putExtra(EXTRA_SEARCH_REQUEST_MODEL, searchRequestModel) }
        this
    }

    /**
     * Returns a new intent; the caller must pass it to setResult or the dates are lost.
     */
    @CheckResult
    fun newResultIntent(datesResult: BookingDatesResult): Intent {
        return Intent().putExtra(BOOKING_ACTIVITY_RESULT_KEY, datesResult)
    }

    /**
     * Declared as a member extension, so callers need the navigator in scope, for example
     * with(navigator).
     */
    internal fun Intent.getResult(): BookingDatesResult? {
        return getParcelableExtra<BookingDatesResult>(BOOKING_ACTIVITY_RESULT_KEY)
    }

    companion object {

        /**
         * Fully qualified class name of the booking availabilities activity, resolved by reflection.
         */
        const val BOOKING_AVAILABILITIES_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.bririvex.BririVexActivity"

        /**
         * A key for extra [Ad] when launching [BririVexActivity].
         */
        const val EXTRA_AD = "EXTRA_AD"

        /**
         * A key for extra [String] (ad Id) when launching [BririVexActivity] from [MessagingActivity].
         */
        const val EXTRA_AD_ID = "EXTRA_AD_ID"

        /**
         * A key for extra [Calendar] when launching [BririVexActivity].
         */
        const val EXTRA_CHECK_IN = "EXTRA_CHECK_IN"

        /**
         * A key for extra [Calendar] when launching [BririVexActivity].
         */
        const val EXTRA_CHECK_OUT = "EXTRA_CHECK_OUT"

        /**
         * A key for extra [AdReferrerInfo] when launching [BririVexActivity].
         */
        const val EXTRA_AD_REFERRER_INFO = "EXTRA_AD_REFERRER_INFO"

        /**
         * A key for extra [SearchRequestModel] when launching [BririVexActivity].
         */
        const val EXTRA_SEARCH_REQUEST_MODEL = "EXTRA_SEARCH_REQUEST_MODEL"

        /**
         * A key for extra [BookingOrigin] when launching [BririVexActivity].
         */
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        /**
         * Key for [BookingDatesResult] result in the [Intent] built by [newResultIntent].
         */
        const val BOOKING_ACTIVITY_RESULT_KEY = "fr.ixvator.navigation.booking.result"
    }
}
