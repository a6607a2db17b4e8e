/*
 * Pairs each navigation argument name with the NavType used to read it, so destinations declare
 * typed arguments from one closed set.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import androidx.navigation.NavType
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress

sealed class NavArgument(val argument: String, val type: NavType<*>) {

    data object ParcelIdKey : NavArgument("parcel_id", NavType.StringType)

    data object ShippingTypeKey : NavArgument("shipping_type", NavType.StringType)

    /**
     * The sender address is passed as a whole Parcelable object rather than a string, so
     * SenderShippingAddress must implement Parcelable for this NavType.
     */
    data object SenderAddressKey : NavArgument("sender_address_key", NavType.ParcelableType(SenderShippingAddress::class.java))
}
