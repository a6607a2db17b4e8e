/*
 * Rebuilds the prepare-parcel navigation state from a parcel by reading one string as the purchase
 * id and passing it to the state's constructor.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class NavigateToPrepareParcelCreator :
    Parcelable.Creator<ConfirmationState.NavigateToPrepareParcel> {
    override fun createFromParcel(source: Parcel): ConfirmationState.NavigateToPrepareParcel {
        val purchaseId = source.readString()
        return ConfirmationState.NavigateToPrepareParcel(purchaseId)
    }

    override fun newArray(size: Int): Array<ConfirmationState.NavigateToPrepareParcel?> {
        return arrayOfNulls(size)
    }
}
