package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.MailBoxState

/**
 * Creator for the Failure singleton, so reading it back yields the same shared object.
 */
class MailBoxFailureCreator : Parcelable.Creator<MailBoxState.Failure> {

    /**
     * The int is consumed only to keep the parcel position aligned with what was written.
     */
    override fun createFromParcel(parcel: Parcel): MailBoxState.Failure {
        // Singleton: the marker int written for it is read and discarded
        parcel.readInt()
        return MailBoxState.Failure
    }

    override fun newArray(size: Int): Array<MailBoxState.Failure?> = arrayOfNulls(size)
}
