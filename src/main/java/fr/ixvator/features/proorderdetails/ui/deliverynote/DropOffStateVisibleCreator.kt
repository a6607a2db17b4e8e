/*
 * Parcelable creator that rebuilds a Visible drop-off state from the mailbox type, stored as its
 * enum name, followed by a nested MailBoxState parcelable; fields are read in the order they were
 * written.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import app.address.fields.MailboxType
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.DropOffState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.MailBoxState

class DropOffStateVisibleCreator : Parcelable.Creator<DropOffState.Visible> {
    override fun createFromParcel(parcel: Parcel): DropOffState.Visible {
        return DropOffState.Visible(
            mailboxType = MailboxType.valueOf(parcel.readString()!!),
            mailBoxState = parcel.readParcelable<MailBoxState>(DropOffState.Visible::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<DropOffState.Visible?> {
        return arrayOfNulls(size)
    }
}
