/*
 * Rebuilds a DisputeOpening.Error by reading back the UUID that its writeToParcel stored as a
 * serializable; new arrays start all null.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class DisputeOpeningErrorCreator : Parcelable.Creator<DisputeOpening.Error?> {
    override fun createFromParcel(parcel: Parcel): DisputeOpening.Error = DisputeOpening.Error(parcel.readSerializable() as UUID)
    override fun newArray(size: Int): Array<DisputeOpening.Error?> = arrayOfNulls(size)
}
