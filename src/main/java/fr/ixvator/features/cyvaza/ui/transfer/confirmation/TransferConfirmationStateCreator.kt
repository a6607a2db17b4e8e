/*
 * Rebuilds the full confirmation state from a Parcel. It reads the prices state inline, then the
 * loading flag as an int, then the current event as a parcelable.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationPricesState

class TransferConfirmationStateCreator : Parcelable.Creator<TransferConfirmationState> {
    /**
     * The prices state has no presence flag, so it is always read first. isLoading is true for any
     * nonzero int, and a null event throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = TransferConfirmationState(
        pricesState = TransferConfirmationPricesState.CREATOR.createFromParcel(parcel),
        isLoading = parcel.readInt() != 0,
        event = parcel.readParcelable(TransferConfirmationState::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<TransferConfirmationState?> = arrayOfNulls(size)
}
