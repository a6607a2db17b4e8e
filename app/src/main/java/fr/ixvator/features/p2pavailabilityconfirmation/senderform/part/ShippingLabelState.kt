/*
 * Tracks the shipping-label request as idle, loading or failed, with Parcelize generating each
 * parcel implementation; a failure carries a UUID.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

sealed interface ShippingLabelState : Parcelable {
    @Parcelize
    object Undefined: ShippingLabelState

    @Parcelize
    object Loading: ShippingLabelState

    @Parcelize
    data class Error(val uuid: UUID): ShippingLabelState
}
