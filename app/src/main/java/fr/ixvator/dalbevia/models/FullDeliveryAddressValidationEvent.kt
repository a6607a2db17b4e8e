/*
 * Closed set of Parcelable results for validating a delivery address form: either not yet
 * complete, or complete and carrying a full or a custom DeliveryAddress.
 */
package fr.ixvator.dalbevia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fr.ixvator.p2pcore.models.DeliveryAddress

sealed class FullDeliveryAddressValidationEvent : Parcelable {
    /**
     * A singleton with no data, so every incomplete result is the same instance.
     */
    @Parcelize
    object FormNotCompleted : FullDeliveryAddressValidationEvent()

    @Parcelize
    data class OnFormFullyCompleted(
        val fullDeliveryAddress: DeliveryAddress.FullDeliveryAddress,
    ) : FullDeliveryAddressValidationEvent()

    @Parcelize
    data class OnCustomFormCompleted(
        val customDeliveryAddress: DeliveryAddress.CustomDeliveryAddress,
    ) : FullDeliveryAddressValidationEvent()
}
