package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which flow opened the pickup points map; it travels in the map screen's intent.
 */
@Parcelize
enum class PickupPointsMapSource : Parcelable {
    SELLER_POST_PAYIN,
}
