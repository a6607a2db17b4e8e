/*
 * Restores the AmountTooLow singleton from a Parcel. It consumes one int and always returns that
 * same object.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.AmountTooLow

class AmountTooLowCreator : Parcelable.Creator<AmountTooLow> {
    override fun createFromParcel(parcel: Parcel): AmountTooLow {
        // The int is read only to advance the parcel, and its value is ignored.
        parcel.readInt()
        return AmountTooLow
    }
    override fun newArray(size: Int) = arrayOfNulls<AmountTooLow?>(size)
}
