package fr.ixvator.features.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the origin of a booking
 * @param trackingTag Tag used for tracking
 */
@Parcelize
enum class BookingOrigin(val trackingTag: String) : Parcelable {
    /**
     * Tags are separate from the constant names, so tracking values stay fixed.
     */
    MESSAGING("messaging"),
    AD_VIEW("adview"),
    AD_REPLY("zalroren")
}
