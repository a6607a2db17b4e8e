/*
 * Represents the shipping-label navigation result as one Parcelize singleton, Success.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface ShippingLabelNavigationState : Parcelable {
    @Parcelize
    data object Success : ShippingLabelNavigationState
}
