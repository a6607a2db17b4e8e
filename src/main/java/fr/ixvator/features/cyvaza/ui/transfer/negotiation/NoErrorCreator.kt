/*
 * Restores the NoError singleton from a Parcel. It consumes one int and always returns that same
 * object.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.NoError

class NoErrorCreator : Parcelable.Creator<NoError> {
    override fun createFromParcel(parcel: Parcel): NoError {
        // The int is skipped, not used.
        parcel.readInt()
        return NoError
    }
    override fun newArray(size: Int) = arrayOfNulls<NoError?>(size)
}
