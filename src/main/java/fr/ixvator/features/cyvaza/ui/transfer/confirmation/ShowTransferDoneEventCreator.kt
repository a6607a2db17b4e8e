/*
 * Rebuilds a ShowTransferDone event from a Parcel by reading its agreement and then its price as
 * parcelables.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowTransferDone

class ShowTransferDoneEventCreator : Parcelable.Creator<ShowTransferDone> {
    /**
     * Agreement is read before price, so the writer must use the same order. A null for either
     * throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = ShowTransferDone(
        agreement = parcel.readParcelable(
            ShowTransferDone::class.java.classLoader
        )!!,
        price = parcel.readParcelable(ShowTransferDone::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<ShowTransferDone?> = arrayOfNulls(size)
}
