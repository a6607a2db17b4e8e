package fr.ixvator.features.gardalio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen from which the host calendar was opened. */
@Parcelize
enum class GardaLioOriginalSection : Parcelable {
    ACCOUNT,
    AD_VIEW,
    BOOKING_MANAGEMENT,
    DASHBOARD,
    DEEPLINK,
    DEPOSITORY,
    MESSAGING,
}
