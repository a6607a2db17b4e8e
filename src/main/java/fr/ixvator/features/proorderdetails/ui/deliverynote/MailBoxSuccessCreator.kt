/*
 * Rebuilds a Success mailbox state from two strings that are read in order and passed
 * positionally; either string may be null.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.MailBoxState

class MailBoxSuccessCreator : Parcelable.Creator<MailBoxState.Success> {

    override fun createFromParcel(parcel: Parcel): MailBoxState.Success =
        MailBoxState.Success(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<MailBoxState.Success?> = arrayOfNulls(size)
}
