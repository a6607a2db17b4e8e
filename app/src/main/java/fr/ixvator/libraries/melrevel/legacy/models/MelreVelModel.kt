/*
 * Bundles a list of day models, a bookable flag and a minimum-night rule into one Parcelable. The
 * rule is either Default or a night count above one.
 */
package fr.ixvator.libraries.melrevel.legacy.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MelreVelModel(
    val dates: List<BookingDayModel>,
    val isBookable: Boolean,
    val minNightBooking: MinNightBooking
) : Parcelable {
    sealed class MinNightBooking : Parcelable {

        @Parcelize
        object Default : MinNightBooking()

        @Parcelize
        data class MoreThanOneNight(val nightCount: Int) : MinNightBooking() {
            init {
                // Throws IllegalArgumentException for counts of one or less, so
                // MoreThanOneNight(1) and MoreThanOneNight(0) cannot be built.
                require(nightCount > 1)
            }
        }
    }
}
