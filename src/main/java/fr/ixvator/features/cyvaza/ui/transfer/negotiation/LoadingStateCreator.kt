/*
 * Rebuilds the Loading prices state from a parcel by returning the shared Loading instance; arrays
 * come back filled with nulls.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState.Loading

public class LoadingStateCreator : Parcelable.Creator<Loading> {
    override fun createFromParcel(parcel: Parcel): Loading {
        // The int is read only to move the parcel position past it, and its value is ignored.
        parcel.readInt()
        return TransferNegotiationPricesState.Loading
    }

    override fun newArray(size: Int): Array<Loading?> {
        return arrayOfNulls(size)
    }
}
