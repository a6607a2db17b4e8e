/*
 * Returns the DisputeOpening.Success singleton after reading past the one int its writeToParcel
 * writes, which keeps the parcel position aligned for later reads.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

class DisputeOpeningSuccessCreator : Parcelable.Creator<DisputeOpening.Success?> {
    override fun createFromParcel(parcel: Parcel): DisputeOpening.Success {
        parcel.readInt()
        return DisputeOpening.Success
    }
    override fun newArray(size: Int): Array<DisputeOpening.Success?> = arrayOfNulls(size)
}
