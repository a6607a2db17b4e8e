/*
 * Rebuilds the relais colis XL availability-confirmed navigation state from a parcel by reading
 * one string as the purchase id; arrays from newArray start filled with nulls.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class NavigateToRelaisColisXLCreator :
    Parcelable.Creator<ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed> {
    override fun createFromParcel(source: Parcel): ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed {
        val purchaseId = source.readString()
        return ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed(purchaseId)
    }

    override fun newArray(size: Int): Array<ConfirmationState.NavigateToRelaisColisXLAvailabilityConfirmed?> {
        return arrayOfNulls(size)
    }
}
