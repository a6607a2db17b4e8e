/*
 * Restores the Failure event, an object, from a Parcel.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.Failure

class FailureEventCreator : Parcelable.Creator<Failure> {
    /**
     * One int is consumed and discarded so the parcel position stays aligned. The shared Failure
     * object is returned, never a new instance.
     */
    override fun createFromParcel(parcel: Parcel) = Failure.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
}
