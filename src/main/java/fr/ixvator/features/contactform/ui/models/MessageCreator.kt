/*
 * Parcel creator that rebuilds a ReplySuccess Message from its single string field.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

public class MessageCreator: Parcelable.Creator<ContactFormEvent.ReplySuccess.Message> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.ReplySuccess.Message {
        // A null string read from the parcel reaches the constructor as is.
        return ContactFormEvent.ReplySuccess.Message(parcel.readString())
    }

    override fun newArray(size: Int): Array<ContactFormEvent.ReplySuccess.Message?> = arrayOfNulls(size)
}
