package fr.ixvator.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The shipping filter of a search: hand delivery only, delivery only, either of them, or no filter.
 */
@Parcelize
enum class ShippableType : Parcelable {
    ShippingByHand,
    ShippingDeliveryOnly,
    ShippingByHandOrDelivery,
    ShippingOff,
}
