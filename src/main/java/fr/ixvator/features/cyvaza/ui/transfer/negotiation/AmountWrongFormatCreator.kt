/*
 * Restores the AmountWrongFormat singleton from a Parcel. It consumes one int and always returns
 * that same object.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.AmountWrongFormat

class AmountWrongFormatCreator : Parcelable.Creator<AmountWrongFormat> {
    override fun createFromParcel(parcel: Parcel): AmountWrongFormat {
        // The int is read only to move past it, and its value is not used.
        parcel.readInt()
        return AmountWrongFormat
    }
    override fun newArray(size: Int) = arrayOfNulls<AmountWrongFormat?>(size)
}
