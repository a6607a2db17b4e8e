/*
 * Rebuilds the awaiting-label navigation state from a parcel by reading one string as the purchase
 * id and passing it to the state's constructor.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class NavigateToAwaitingLabelCreator :
    Parcelable.Creator<ConfirmationState.NavigateToAwaitingLabel> {
    override fun createFromParcel(source: Parcel): ConfirmationState.NavigateToAwaitingLabel {
        val purchaseId = source.readString()
        return ConfirmationState.NavigateToAwaitingLabel(purchaseId)
    }

    override fun newArray(size: Int): Array<ConfirmationState.NavigateToAwaitingLabel?> {
        return arrayOfNulls(size)
    }
}
