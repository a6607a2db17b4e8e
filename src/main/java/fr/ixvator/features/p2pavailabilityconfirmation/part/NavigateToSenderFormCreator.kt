/*
 * Rebuilds the sender-form navigation state from a parcel by reading two strings, the purchase id
 * first and the shipping type second, in that fixed order.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class NavigateToSenderFormCreator :
    Parcelable.Creator<ConfirmationState.NavigateToSenderForm> {
    override fun createFromParcel(source: Parcel): ConfirmationState.NavigateToSenderForm {
        val purchaseId = source.readString()
        val shippingType = source.readString()
        return ConfirmationState.NavigateToSenderForm(purchaseId, shippingType)
    }

    override fun newArray(size: Int): Array<ConfirmationState.NavigateToSenderForm?> {
        return arrayOfNulls(size)
    }
}
