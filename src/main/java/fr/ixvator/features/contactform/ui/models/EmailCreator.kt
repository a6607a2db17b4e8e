/*
 * Parcel creator that maps the parcel back to the Email singleton of ReplySuccess.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class EmailCreator: Parcelable.Creator<ContactFormEvent.ReplySuccess.Email> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.ReplySuccess.Email {
        // One int is consumed and discarded before the shared object is returned.
        parcel.readInt()
        return ContactFormEvent.ReplySuccess.Email
    }

    override fun newArray(size: Int): Array<ContactFormEvent.ReplySuccess.Email?> = arrayOfNulls(size)
}
