/*
 * Restores the AmountGreaterThanBalance object from a Parcel. It consumes one int and always
 * returns the same singleton instance.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.AmountGreaterThanBalance

class AmountGreaterThanBalanceCreator : Parcelable.Creator<AmountGreaterThanBalance> {
    override fun createFromParcel(parcel: Parcel): AmountGreaterThanBalance {
        // This reads past one int so the parcel position stays aligned. Its value is discarded.
        parcel.readInt()
        return AmountGreaterThanBalance
    }
    override fun newArray(size: Int) = arrayOfNulls<AmountGreaterThanBalance?>(size)
}
