/*
 * Sealed set of parcelable results of checking the delivery address form: the form is not yet
 * complete, it is complete with a full address, or it is complete with a custom address.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class FullDeliveryAddressValidationEvent : Parcelable {

    /**
     * This is an object, so every not-completed event is the same instance and all of them compare
     * equal.
     */
    @Parcelize
    object FormNotCompleted : FullDeliveryAddressValidationEvent()

    @Parcelize
    data class OnFormFullyCompleted(
        val fullDeliveryAddress: DeliveryAddress.FullDeliveryAddress
    ) : FullDeliveryAddressValidationEvent()

    @Parcelize
    data class OnCustomFormCompleted(
        val customDeliveryAddress: DeliveryAddress.CustomDeliveryAddress
    ) : FullDeliveryAddressValidationEvent()
}
